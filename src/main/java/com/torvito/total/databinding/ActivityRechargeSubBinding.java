/*
 * Holds typed references to the recharge sub layout's views: its included head, an EditText, an
 * avatar ImageView, a Switch and a run of fourteen text views. Instances come from inflate, which
 * builds the tree from the layout, or from bind, which wraps a tree already inflated. The
 * protected constructor stores each reference once in a final field, and the overloads without a
 * component pass DataBindingUtil's default component to the deprecated variants that call
 * ViewDataBinding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_recharge_sub, with 17 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityRechargeSubBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not EditText, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView etRechargeMoney;

  @NonNull
  public final EditText etRemark;

  /**
   * Binding of the included head layout rather than a view; its views are its own fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A platform Switch from android.widget, not an AndroidX SwitchCompat.
   */
  @NonNull
  public final Switch switchSend;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBankPayment;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCashPayment;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLeijiIntegral;

  @NonNull
  public final TextView tvScanPay;

  @NonNull
  public final TextView tvSelectCard;

  @NonNull
  public final TextView tvSelectMember;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvValueCard;

  /**
   * _localFieldCount goes to the base class, which uses it to size its tracking of observed
   * fields.
   */
  protected ActivityRechargeSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etRechargeMoney, EditText etRemark, ActivityHeadBinding head, ImageView ivAvatar,
      Switch switchSend, TextView tvBalance, TextView tvBankPayment, TextView tvBirthday,
      TextView tvCashPayment, TextView tvIntegral, TextView tvLeijiIntegral, TextView tvScanPay,
      TextView tvSelectCard, TextView tvSelectMember, TextView tvSeller, TextView tvUserName,
      TextView tvUserPhone, TextView tvValueCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRechargeMoney = etRechargeMoney;
    this.etRemark = etRemark;
    this.head = head;
    this.ivAvatar = ivAvatar;
    this.switchSend = switchSend;
    this.tvBalance = tvBalance;
    this.tvBankPayment = tvBankPayment;
    this.tvBirthday = tvBirthday;
    this.tvCashPayment = tvCashPayment;
    this.tvIntegral = tvIntegral;
    this.tvLeijiIntegral = tvLeijiIntegral;
    this.tvScanPay = tvScanPay;
    this.tvSelectCard = tvSelectCard;
    this.tvSelectMember = tvSelectMember;
    this.tvSeller = tvSeller;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvValueCard = tvValueCard;
  }

  @NonNull
  public static ActivityRechargeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; root gives layout parameters and, if attachToRoot is true, receives
    // the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeSubBinding>inflateInternal(inflater, R.layout.activity_recharge_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeSubBinding>inflateInternal(inflater, R.layout.activity_recharge_sub, null, false, component);
  }

  public static ActivityRechargeSubBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_recharge_sub layout, or the cast fails.
   */
  @Deprecated
  public static ActivityRechargeSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeSubBinding)bind(component, view, R.layout.activity_recharge_sub);
  }
}
