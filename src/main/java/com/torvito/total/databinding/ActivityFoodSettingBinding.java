/*
 * Declares typed handles for the food settings layout's views, plus the inflate and bind factories
 * for that layout. The protected constructor stores each view once in a final field, and a
 * subclass supplies those views in parameter order after it scans the tree. Every inflate overload
 * ends in inflateInternal with R.layout.activity_food_setting, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component use DataBindingUtil's
 * default.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.torvito.total.utils.PriceTextView;

/**
 * Abstract: dirty tracking and the rebind pass are left to a subclass.
 */
public abstract class ActivityFoodSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btSyncProduct;

  /**
   * Typed as the app's PriceTextView, so its own methods can be used without casting.
   */
  @NonNull
  public final PriceTextView etMemberMoney;

  /**
   * Binding of the included header layout, not a view; the containing binding has to forward
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RelativeLayout llChangeLanguage;

  @NonNull
  public final LinearLayout llyPaihao;

  @NonNull
  public final RadioButton rgBiaozhun;

  @NonNull
  public final RadioButton rgDatu;

  @NonNull
  public final RadioGroup rgSelectView;

  @NonNull
  public final RadioButton rgWutu;

  @NonNull
  public final RelativeLayout rlAutomatic;

  @NonNull
  public final RelativeLayout rllQuickDeduction;

  @NonNull
  public final RelativeLayout rllSyncProduct;

  /**
   * A mapped CoordinatorLayout kept in its own field, apart from the binding's getRoot(); nothing
   * here ties the two together.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwitchCompat swAutoOpen;

  @NonNull
  public final SwitchCompat swAutomaticTable;

  @NonNull
  public final SwitchCompat swGuestsOpen;

  @NonNull
  public final SwitchCompat swMainHostOpen;

  @NonNull
  public final SwitchCompat swModelOpen;

  @NonNull
  public final SwitchCompat swOffline;

  @NonNull
  public final SwitchCompat swPendingOpen;

  @NonNull
  public final SwitchCompat swScanPay;

  @NonNull
  public final SwitchCompat swSelectPaihao;

  @NonNull
  public final SwitchCompat swSunmiPay;

  @NonNull
  public final SwitchCompat swVipMoneyTip;

  @NonNull
  public final SwitchCompat swVoicePay;

  @NonNull
  public final SwitchCompat swVoiceTip;

  @NonNull
  public final TextView tvDeductionTitle;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPaihao;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass must
   * pass the views in exactly this order: same-typed neighbours, such as the thirteen SwitchCompat
   * parameters, would accept each other's views without a compile error.
   */
  protected ActivityFoodSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSyncProduct, PriceTextView etMemberMoney,
      ActivityHeadBinding head, RelativeLayout llChangeLanguage, LinearLayout llyPaihao,
      RadioButton rgBiaozhun, RadioButton rgDatu, RadioGroup rgSelectView, RadioButton rgWutu,
      RelativeLayout rlAutomatic, RelativeLayout rllQuickDeduction, RelativeLayout rllSyncProduct,
      CoordinatorLayout rootView, SwitchCompat swAutoOpen, SwitchCompat swAutomaticTable,
      SwitchCompat swGuestsOpen, SwitchCompat swMainHostOpen, SwitchCompat swModelOpen,
      SwitchCompat swOffline, SwitchCompat swPendingOpen, SwitchCompat swScanPay,
      SwitchCompat swSelectPaihao, SwitchCompat swSunmiPay, SwitchCompat swVipMoneyTip,
      SwitchCompat swVoicePay, SwitchCompat swVoiceTip, TextView tvDeductionTitle,
      TextView tvLanguage, TextView tvPaihao, TextView tvPreview, TextView tvVersion) {
    // The base class is built first, so the fields below are still unset while its constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSyncProduct = btSyncProduct;
    this.etMemberMoney = etMemberMoney;
    this.head = head;
    this.llChangeLanguage = llChangeLanguage;
    this.llyPaihao = llyPaihao;
    this.rgBiaozhun = rgBiaozhun;
    this.rgDatu = rgDatu;
    this.rgSelectView = rgSelectView;
    this.rgWutu = rgWutu;
    this.rlAutomatic = rlAutomatic;
    this.rllQuickDeduction = rllQuickDeduction;
    this.rllSyncProduct = rllSyncProduct;
    this.rootView = rootView;
    this.swAutoOpen = swAutoOpen;
    this.swAutomaticTable = swAutomaticTable;
    this.swGuestsOpen = swGuestsOpen;
    this.swMainHostOpen = swMainHostOpen;
    this.swModelOpen = swModelOpen;
    this.swOffline = swOffline;
    this.swPendingOpen = swPendingOpen;
    this.swScanPay = swScanPay;
    this.swSelectPaihao = swSelectPaihao;
    this.swSunmiPay = swSunmiPay;
    this.swVipMoneyTip = swVipMoneyTip;
    this.swVoicePay = swVoicePay;
    this.swVoiceTip = swVoiceTip;
    this.tvDeductionTitle = tvDeductionTitle;
    this.tvLanguage = tvLanguage;
    this.tvPaihao = tvPaihao;
    this.tvPreview = tvPreview;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityFoodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so a globally set component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityFoodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_food_setting into root; with attachToRoot false, root only provides layout
    // params.
    return ViewDataBinding.<ActivityFoodSettingBinding>inflateInternal(inflater, R.layout.activity_food_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityFoodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityFoodSettingBinding>inflateInternal(inflater, R.layout.activity_food_setting, null, false, component);
  }

  public static ActivityFoodSettingBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityFoodSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that is created, and the cast expects that binding to be of
    // this class.
    return (ActivityFoodSettingBinding)bind(component, view, R.layout.activity_food_setting);
  }
}
