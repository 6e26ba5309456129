/*
 * Holds the views of R.layout.activity_exchange_convergepay_setter that a binding exposes, and the
 * static ways to create or attach such a binding. A subclass passes views it has already found to
 * the protected constructor, which stores them in final fields. head and loading are bindings of
 * included layouts, not views. The inflate overloads build the tree from the layout, while bind
 * wraps a tree that already exists. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityExchangeConvergepaySetterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * editRemark and editWhy are ClearEditText, the app's own input widget from
   * com.torvito.total.view.widget, not a plain EditText.
   */
  @NonNull
  public final ClearEditText editRemark;

  @NonNull
  public final ClearEditText editWhy;

  /**
   * head and loading are bindings of included layouts, each with its own views and its own pending
   * work.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llyDetail;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final LinearLayout llyPay;

  @NonNull
  public final DialogLoadingBinding loading;

  @NonNull
  public final CoordinatorLayout rootView;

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
  public final TextView tvSaomaPay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Stores every argument as passed, with no null check; _localFieldCount goes to ViewDataBinding
   * to size its set of observed fields, such as included bindings.
   */
  protected ActivityExchangeConvergepaySetterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, AppCompatCheckBox checkbox, ClearEditText editRemark,
      ClearEditText editWhy, ActivityHeadBinding head, LinearLayout llyDetail,
      LinearLayout llyDiscount, LinearLayout llyPay, DialogLoadingBinding loading,
      CoordinatorLayout rootView, TextView tvBankPayment, TextView tvCashPayment,
      TextView tvCommodityName, TextView tvCommoditySpec, TextView tvMoney,
      TextView tvQuantityOfGoods, TextView tvSaomaPay, TextView tvTime, TextView tvUnitPrice,
      TextView tvWechatPay) {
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
    this.tvBankPayment = tvBankPayment;
    this.tvCashPayment = tvCashPayment;
    this.tvCommodityName = tvCommodityName;
    this.tvCommoditySpec = tvCommoditySpec;
    this.tvMoney = tvMoney;
    this.tvQuantityOfGoods = tvQuantityOfGoods;
    this.tvSaomaPay = tvSaomaPay;
    this.tvTime = tvTime;
    this.tvUnitPrice = tvUnitPrice;
    this.tvWechatPay = tvWechatPay;
  }

  /**
   * Uses the default component; root and attachToRoot work as they do in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityExchangeConvergepaySetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component as a plain Object and hands it straight to
   * inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityExchangeConvergepaySetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeConvergepaySetterBinding>inflateInternal(inflater, R.layout.activity_exchange_convergepay_setter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and the caller adds it to a
   * container.
   */
  @NonNull
  public static ActivityExchangeConvergepaySetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeConvergepaySetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeConvergepaySetterBinding>inflateInternal(inflater, R.layout.activity_exchange_convergepay_setter, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, using the default component.
   */
  public static ActivityExchangeConvergepaySetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding that the library returns for this layout id.
   */
  @Deprecated
  public static ActivityExchangeConvergepaySetterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExchangeConvergepaySetterBinding)bind(component, view, R.layout.activity_exchange_convergepay_setter);
  }

}
