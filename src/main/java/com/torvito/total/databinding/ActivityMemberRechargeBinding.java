/*
 * Holds typed handles for the activity_member_recharge layout: three EditTexts, a LinearLayout,
 * seven TextViews and the nested binding of the included header. Each handle is set once in the
 * constructor. The inflate factories build a fresh tree from the layout and return its binding,
 * while the bind factories wrap a tree that is already inflated. Overloads without a component
 * supply DataBindingUtil's default one and delegate to the deprecated forms.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_member_recharge, with 11 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityMemberRechargeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMemberRechargeGiveMoney;

  @NonNull
  public final EditText etMemberRechargeMoney;

  @NonNull
  public final EditText etMemberRechargeRemasks;

  /**
   * This is a nested binding rather than a view; the header's widgets are reached through its own
   * fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llYouhui;

  @NonNull
  public final TextView tvAlipayPayment;

  @NonNull
  public final TextView tvBankCardPayment;

  @NonNull
  public final TextView tvCashPayment;

  @NonNull
  public final TextView tvMemberRechargeBalance;

  @NonNull
  public final TextView tvMemberRechargePaymentType;

  @NonNull
  public final TextView tvWechatPayment;

  @NonNull
  public final TextView tvYouhui;

  /**
   * Parameters are alphabetical by field, so head comes fourth here even though mapBindings stores
   * it in slot 1.
   */
  protected ActivityMemberRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMemberRechargeGiveMoney, EditText etMemberRechargeMoney,
      EditText etMemberRechargeRemasks, ActivityHeadBinding head, LinearLayout llYouhui,
      TextView tvAlipayPayment, TextView tvBankCardPayment, TextView tvCashPayment,
      TextView tvMemberRechargeBalance, TextView tvMemberRechargePaymentType,
      TextView tvWechatPayment, TextView tvYouhui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMemberRechargeGiveMoney = etMemberRechargeGiveMoney;
    this.etMemberRechargeMoney = etMemberRechargeMoney;
    this.etMemberRechargeRemasks = etMemberRechargeRemasks;
    this.head = head;
    this.llYouhui = llYouhui;
    this.tvAlipayPayment = tvAlipayPayment;
    this.tvBankCardPayment = tvBankCardPayment;
    this.tvCashPayment = tvCashPayment;
    this.tvMemberRechargeBalance = tvMemberRechargeBalance;
    this.tvMemberRechargePaymentType = tvMemberRechargePaymentType;
    this.tvWechatPayment = tvWechatPayment;
    this.tvYouhui = tvYouhui;
  }

  @NonNull
  public static ActivityMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false keeps it detached and uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout gets inflated; the type argument only fixes the return
    // type.
    return ViewDataBinding.<ActivityMemberRechargeBinding>inflateInternal(inflater, R.layout.activity_member_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the root is returned detached.
    return ViewDataBinding.<ActivityMemberRechargeBinding>inflateInternal(inflater, R.layout.activity_member_recharge, null, false, component);
  }

  public static ActivityMemberRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_member_recharge layout, or the cast fails.
   */
  @Deprecated
  public static ActivityMemberRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberRechargeBinding)bind(component, view, R.layout.activity_member_recharge);
  }
}
