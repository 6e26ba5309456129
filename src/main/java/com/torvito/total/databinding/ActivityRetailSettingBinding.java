/*
 * Declares final typed references for the activity_retail_setting layout: eleven SwitchCompat
 * toggles, two EditText inputs, a RadioGroup with three RadioButton fields, and several text and
 * layout views. It also provides the inflate and bind entry points that return a binding for that
 * layout id. The head field is itself a binding object of type ActivityHeadBinding rather than a
 * view, so its views are reached through it. All fields are final and set once by the protected
 * constructor, which a subclass calls with views it has already cast.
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

/**
 * Abstract with a protected constructor, so only a subclass that maps the inflated tree can create
 * it; callers use this type.
 */
public abstract class ActivityRetailSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMemberMoney;

  @NonNull
  public final EditText etMemberTimes;

  /**
   * A child binding, not a View: the subclass passes it in already built, and its own fields hold
   * the views it covers.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RelativeLayout llChangeLanguage;

  /**
   * One of three RadioButton fields stored beside rgSelectView; this class keeps no selection
   * state, so which button is checked is read from the views.
   */
  @NonNull
  public final RadioButton rgBiaozhun;

  @NonNull
  public final RadioButton rgDatu;

  @NonNull
  public final RadioGroup rgSelectView;

  @NonNull
  public final RadioButton rgWutu;

  /**
   * A CoordinatorLayout field; the binding's root, as returned by getRoot, is whatever View the
   * subclass passes as _root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The switch fields only hold references; this class sets no checked state or listener on them.
   */
  @NonNull
  public final SwitchCompat swAutoOpen;

  @NonNull
  public final SwitchCompat swMainHostOpen;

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
   * _localFieldCount tells ViewDataBinding how many observable fields to watch. The views follow
   * field order, and neighbours of one type, such as etMemberMoney and etMemberTimes, compile when
   * swapped but then cross the fields.
   */
  protected ActivityRetailSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMemberMoney, EditText etMemberTimes, ActivityHeadBinding head,
      RelativeLayout llChangeLanguage, RadioButton rgBiaozhun, RadioButton rgDatu,
      RadioGroup rgSelectView, RadioButton rgWutu, CoordinatorLayout rootView,
      SwitchCompat swAutoOpen, SwitchCompat swMainHostOpen, SwitchCompat swModelOpen,
      SwitchCompat swOffline, SwitchCompat swPendingOpen, SwitchCompat swReturnOpen,
      SwitchCompat swScanPay, SwitchCompat swSunmiPay, SwitchCompat swVipMoneyTip,
      SwitchCompat swVoicePay, SwitchCompat swVoiceTip, TextView tvLanguage, TextView tvPreview,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMemberMoney = etMemberMoney;
    this.etMemberTimes = etMemberTimes;
    this.head = head;
    this.llChangeLanguage = llChangeLanguage;
    this.rgBiaozhun = rgBiaozhun;
    this.rgDatu = rgDatu;
    this.rgSelectView = rgSelectView;
    this.rgWutu = rgWutu;
    this.rootView = rootView;
    this.swAutoOpen = swAutoOpen;
    this.swMainHostOpen = swMainHostOpen;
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
  public static ActivityRetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set, and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached and without
    // parent layout params.
    return ViewDataBinding.<ActivityRetailSettingBinding>inflateInternal(inflater, R.layout.activity_retail_setting, null, false, component);
  }

  @NonNull
  public static ActivityRetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityRetailSettingBinding>inflateInternal(inflater, R.layout.activity_retail_setting, root, attachToRoot, component);
  }

  public static ActivityRetailSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (ActivityRetailSettingBinding)bind(component, view, R.layout.activity_retail_setting);
  }
}
