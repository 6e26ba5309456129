/*
 * Declares the typed view handles for the system settings layout and the static factories that
 * create them. The inflate overloads inflate R.layout.activity_system_setting through
 * ViewDataBinding.inflateInternal, while bind attaches to a view that is already inflated. Every
 * field is final and set once by the constructor, which a subclass calls with views it has already
 * looked up. The class holds no data and binds no values.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivitySystemSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMemberMoney;

  @NonNull
  public final EditText etMemberTimes;

  /**
   * This is a nested binding for the included header layout, not a plain view.
   * ActivitySystemSettingBindingImpl forwards invalidation, pending checks and the lifecycle owner
   * to it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RelativeLayout llChangeLanguage;

  @NonNull
  public final RelativeLayout llCheckUpdate;

  @NonNull
  public final RelativeLayout llSetPrintSwitch;

  @NonNull
  public final RelativeLayout llSetRefundPassword;

  @NonNull
  public final RelativeLayout rlGuadan;

  @NonNull
  public final RelativeLayout rlSunmiPay;

  /**
   * Switch state lives in the widget itself; this class keeps no copy, so reads and writes of the
   * checked state go straight to the view.
   */
  @NonNull
  public final SwitchCompat swAutoOpen;

  @NonNull
  public final SwitchCompat swLabelPrintSelect;

  @NonNull
  public final SwitchCompat swMainHostOpen;

  @NonNull
  public final SwitchCompat swPendingOpen;

  @NonNull
  public final SwitchCompat swPrintJifenQrcode;

  @NonNull
  public final SwitchCompat swReturnOpen;

  @NonNull
  public final SwitchCompat swSunmiPay;

  @NonNull
  public final SwitchCompat swVipMoneyTip;

  @NonNull
  public final SwitchCompat swVoicePay;

  @NonNull
  public final SwitchCompat swVoiceTip;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPrintTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only assigns fields. _localFieldCount goes to ViewDataBinding and says how many observed
   * fields the subclass tracks; ActivitySystemSettingBindingImpl passes 1, for head. The argument
   * order must match the subclass's super call one by one, because many parameters share a type
   * and a swap would still compile.
   */
  protected ActivitySystemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMemberMoney, EditText etMemberTimes, ActivityHeadBinding head,
      RelativeLayout llChangeLanguage, RelativeLayout llCheckUpdate,
      RelativeLayout llSetPrintSwitch, RelativeLayout llSetRefundPassword,
      RelativeLayout rlGuadan, RelativeLayout rlSunmiPay, SwitchCompat swAutoOpen,
      SwitchCompat swLabelPrintSelect, SwitchCompat swMainHostOpen, SwitchCompat swPendingOpen,
      SwitchCompat swPrintJifenQrcode, SwitchCompat swReturnOpen, SwitchCompat swSunmiPay,
      SwitchCompat swVipMoneyTip, SwitchCompat swVoicePay, SwitchCompat swVoiceTip,
      TextView tvLanguage, TextView tvPayTitle, TextView tvPrintTitle, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMemberMoney = etMemberMoney;
    this.etMemberTimes = etMemberTimes;
    this.head = head;
    this.llChangeLanguage = llChangeLanguage;
    this.llCheckUpdate = llCheckUpdate;
    this.llSetPrintSwitch = llSetPrintSwitch;
    this.llSetRefundPassword = llSetRefundPassword;
    this.rlGuadan = rlGuadan;
    this.rlSunmiPay = rlSunmiPay;
    this.swAutoOpen = swAutoOpen;
    this.swLabelPrintSelect = swLabelPrintSelect;
    this.swMainHostOpen = swMainHostOpen;
    this.swPendingOpen = swPendingOpen;
    this.swPrintJifenQrcode = swPrintJifenQrcode;
    this.swReturnOpen = swReturnOpen;
    this.swSunmiPay = swSunmiPay;
    this.swVipMoneyTip = swVipMoneyTip;
    this.swVoicePay = swVoicePay;
    this.swVoiceTip = swVoiceTip;
    this.tvLanguage = tvLanguage;
    this.tvPayTitle = tvPayTitle;
    this.tvPrintTitle = tvPrintTitle;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding. When attachToRoot is
    // false, root only supplies layout params and the view comes back unattached.
    return ViewDataBinding.<ActivitySystemSettingBinding>inflateInternal(inflater, R.layout.activity_system_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<ActivitySystemSettingBinding>inflateInternal(inflater, R.layout.activity_system_setting, null, false, component);
  }

  public static ActivitySystemSettingBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_system_setting, and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this binding type.
    return (ActivitySystemSettingBinding)bind(component, view, R.layout.activity_system_setting);
  }
}
