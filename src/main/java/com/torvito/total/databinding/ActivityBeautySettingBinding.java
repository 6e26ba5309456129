/*
 * Gives typed access to the views of activity_beauty_setting: an amount EditText, a RadioGroup,
 * three RadioButtons, ten SwitchCompat toggles, three TextViews and the binding of the included
 * header. The inflate overloads without a component take DataBindingUtil's default one and forward
 * to inflateInternal with R.layout.activity_beauty_setting. bind forwards to the base bind and
 * casts the result. The fields are final, and the protected constructor assigns them once after
 * the subclass has mapped the view tree.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_beauty_setting, with 18 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityBeautySettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMemberMoney;

  /**
   * head is a binding object, not a View. It wraps the included activity_head layout, and the
   * subclass links it so that header rebinds pass through this binding.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RadioButton rgBiaozhun;

  @NonNull
  public final RadioButton rgDatu;

  @NonNull
  public final RadioGroup rgSelectView;

  @NonNull
  public final RadioButton rgWutu;

  @NonNull
  public final SwitchCompat swAutoOpen;

  @NonNull
  public final SwitchCompat swGuestsOpen;

  @NonNull
  public final SwitchCompat swHandBrand;

  @NonNull
  public final SwitchCompat swPendingOpen;

  @NonNull
  public final SwitchCompat swRapidCashier;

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
   * With 19 parameters after the count, order matters. The subclass passes bindings[2] first and
   * head's slot 1 second, because arguments follow field-name order while slots put the include
   * first.
   */
  protected ActivityBeautySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMemberMoney, ActivityHeadBinding head, RadioButton rgBiaozhun, RadioButton rgDatu,
      RadioGroup rgSelectView, RadioButton rgWutu, SwitchCompat swAutoOpen,
      SwitchCompat swGuestsOpen, SwitchCompat swHandBrand, SwitchCompat swPendingOpen,
      SwitchCompat swRapidCashier, SwitchCompat swScanPay, SwitchCompat swSunmiPay,
      SwitchCompat swVipMoneyTip, SwitchCompat swVoicePay, SwitchCompat swVoiceTip,
      TextView tvLanguage, TextView tvPreview, TextView tvVersion) {
    // The subclass passes 1 here; head is the only local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMemberMoney = etMemberMoney;
    // Stored like the views; the header's own views are reached through head, for example
    // head.getRoot().
    this.head = head;
    this.rgBiaozhun = rgBiaozhun;
    this.rgDatu = rgDatu;
    this.rgSelectView = rgSelectView;
    this.rgWutu = rgWutu;
    this.swAutoOpen = swAutoOpen;
    this.swGuestsOpen = swGuestsOpen;
    this.swHandBrand = swHandBrand;
    this.swPendingOpen = swPendingOpen;
    this.swRapidCashier = swRapidCashier;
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
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Plain callers get the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeautySettingBinding>inflateInternal(inflater, R.layout.activity_beauty_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ActivityBeautySettingBinding>inflateInternal(inflater, R.layout.activity_beauty_setting, null, false, component);
  }

  public static ActivityBeautySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_beauty_setting layout, or the cast fails.
   */
  @Deprecated
  public static ActivityBeautySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBeautySettingBinding)bind(component, view, R.layout.activity_beauty_setting);
  }
}
