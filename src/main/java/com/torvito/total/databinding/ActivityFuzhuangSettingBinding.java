/*
 * Declares the typed view fields for the fuzhuang setting layout and the static factories that
 * create its binding. Fields are final and set once by the constructor, which a concrete subclass
 * calls with views taken from the mapped tree. The header include is exposed as a nested
 * ActivityHeadBinding rather than as a view. The inflate and bind overloads all resolve to
 * ViewDataBinding helpers with the activity_fuzhuang_setting layout id, and those without a
 * component argument supply DataBindingUtil's default.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityFuzhuangSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMemberMoney;

  /**
   * Binding of the included header layout rather than a view; the header's own views are reached
   * through it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RelativeLayout llChangeLanguage;

  @NonNull
  public final RadioButton rgBiaozhun;

  @NonNull
  public final RadioButton rgDatu;

  @NonNull
  public final RadioGroup rgSelectView;

  @NonNull
  public final RadioButton rgWutu;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwitchCompat swAutoOpen;

  @NonNull
  public final SwitchCompat swLabelPrintSelect;

  @NonNull
  public final SwitchCompat swModelOpen;

  @NonNull
  public final SwitchCompat swOffline;

  @NonNull
  public final SwitchCompat swPendingOpen;

  @NonNull
  public final SwitchCompat swReturnOpen;

  @NonNull
  public final SwitchCompat swScanPay;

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
  public final TextView tvPreview;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass views in exactly this
   * order. The many SwitchCompat arguments would accept each other's views without a compile
   * error.
   */
  protected ActivityFuzhuangSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMemberMoney, ActivityHeadBinding head,
      RelativeLayout llChangeLanguage, RadioButton rgBiaozhun, RadioButton rgDatu,
      RadioGroup rgSelectView, RadioButton rgWutu, CoordinatorLayout rootView,
      SwitchCompat swAutoOpen, SwitchCompat swLabelPrintSelect, SwitchCompat swModelOpen,
      SwitchCompat swOffline, SwitchCompat swPendingOpen, SwitchCompat swReturnOpen,
      SwitchCompat swScanPay, SwitchCompat swSunmiPay, SwitchCompat swVipMoneyTip,
      SwitchCompat swVoicePay, SwitchCompat swVoiceTip, TextView tvLanguage, TextView tvPreview,
      TextView tvVersion) {
    // _localFieldCount is passed on to the base class as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMemberMoney = etMemberMoney;
    this.head = head;
    this.llChangeLanguage = llChangeLanguage;
    this.rgBiaozhun = rgBiaozhun;
    this.rgDatu = rgDatu;
    this.rgSelectView = rgSelectView;
    this.rgWutu = rgWutu;
    this.rootView = rootView;
    this.swAutoOpen = swAutoOpen;
    this.swLabelPrintSelect = swLabelPrintSelect;
    this.swModelOpen = swModelOpen;
    this.swOffline = swOffline;
    this.swPendingOpen = swPendingOpen;
    this.swReturnOpen = swReturnOpen;
    this.swScanPay = swScanPay;
    this.swSunmiPay = swSunmiPay;
    this.swVipMoneyTip = swVipMoneyTip;
    this.swVoicePay = swVoicePay;
    this.swVoiceTip = swVoiceTip;
    this.tvLanguage = tvLanguage;
    this.tvPreview = tvPreview;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityFuzhuangSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned tree is detached and gets no container
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuzhuangSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked deprecated; the overload above supplies the default component for it.
    return ViewDataBinding.<ActivityFuzhuangSettingBinding>inflateInternal(inflater, R.layout.activity_fuzhuang_setting, null, false, component);
  }

  @NonNull
  public static ActivityFuzhuangSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuzhuangSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFuzhuangSettingBinding>inflateInternal(inflater, R.layout.activity_fuzhuang_setting, root, attachToRoot, component);
  }

  /**
   * Binds an existing view inflated from this layout instead of inflating a new one.
   */
  public static ActivityFuzhuangSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFuzhuangSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_fuzhuang_setting.
    return (ActivityFuzhuangSettingBinding)bind(component, view, R.layout.activity_fuzhuang_setting);
  }
}
