/*
 * Holds non-null references to every named view of the activity_exchange_setter layout, plus
 * nested bindings for its included header and loading layouts. Static factories create or attach
 * an instance. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id, and each bind overload passes an existing view to the base bind. A concrete subclass
 * supplies all view references through the protected constructor. The deprecated overloads let a
 * caller pass its own binding component instead of the default one.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class ActivityExchangeSetterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ClearEditText editRemark;

  @NonNull
  public final ClearEditText editWhy;

  /**
   * Nested binding for the included header layout. The header's own views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llyDetail;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final LinearLayout llyPay;

  /**
   * Nested binding for the included loading layout, driven by its own binding object.
   */
  @NonNull
  public final DialogLoadingBinding loading;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvBankPayment;

  @NonNull
  public final TextView tvCashPayment;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommoditySpec;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvQuantityOfGoods;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Receives views that the subclass has already located. The local field count goes to the base
   * class, which sizes its table of observed fields from it.
   */
  protected ActivityExchangeSetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, AppCompatCheckBox checkbox, ClearEditText editRemark,
      ClearEditText editWhy, ActivityHeadBinding head, LinearLayout llyDetail,
      LinearLayout llyDiscount, LinearLayout llyPay, DialogLoadingBinding loading,
      CoordinatorLayout rootView, TextView tvAliPay, TextView tvBankPayment,
      TextView tvCashPayment, TextView tvCommodityName, TextView tvCommoditySpec, TextView tvMoney,
      TextView tvQuantityOfGoods, TextView tvTime, TextView tvUnitPrice, TextView tvWechatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.checkbox = checkbox;
    this.editRemark = editRemark;
    this.editWhy = editWhy;
    this.head = head;
    this.llyDetail = llyDetail;
    this.llyDiscount = llyDiscount;
    this.llyPay = llyPay;
    this.loading = loading;
    this.rootView = rootView;
    this.tvAliPay = tvAliPay;
    this.tvBankPayment = tvBankPayment;
    this.tvCashPayment = tvCashPayment;
    this.tvCommodityName = tvCommodityName;
    this.tvCommoditySpec = tvCommoditySpec;
    this.tvMoney = tvMoney;
    this.tvQuantityOfGoods = tvQuantityOfGoods;
    this.tvTime = tvTime;
    this.tvUnitPrice = tvUnitPrice;
    this.tvWechatPay = tvWechatPay;
  }

  @NonNull
  public static ActivityExchangeSetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself. When it is true, the root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeSetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeSetterBinding>inflateInternal(inflater, R.layout.activity_exchange_setter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeSetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view gets its layout parameters only
    // once a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeSetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeSetterBinding>inflateInternal(inflater, R.layout.activity_exchange_setter, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityExchangeSetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeSetterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class registered for this layout id. The cast assumes the
    // view was inflated from activity_exchange_setter.
    return (ActivityExchangeSetterBinding)bind(component, view, R.layout.activity_exchange_setter);
  }
}
