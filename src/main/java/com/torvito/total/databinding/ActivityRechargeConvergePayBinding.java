/*
 * Holds typed, final references to the views of the activity_recharge_converge_pay layout and
 * offers the same inflate and bind entry points as ActivityRechargeBinding. Its fields match that
 * class except that there is no etMemberSearch, imgScan, tvBirthday, tvSearch or tvAlipayPayment.
 * Both classes extend ViewDataBinding directly and neither extends the other, so code written
 * against one does not take the other. The overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins, which call into ViewDataBinding with this layout's
 * id.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public abstract class ActivityRechargeConvergePayBinding extends ViewDataBinding {
  public final Button btnOk;

  public final RadioButton cbExpense;

  public final RadioButton cbRecharge;

  public final RadioButton cbReturns;

  public final EditText etChargeMoney;

  public final EditText etGiveMoney;

  public final EditText etRemark;

  /**
   * Binding of the included header layout; its widgets are reached through head's own fields, not
   * through this class.
   */
  public final ActivityHeadMemberBinding head;

  public final CircleImageView ivAvatar;

  public final LinearLayout llGive;

  public final LinearLayout llIntegral;

  public final LinearLayout llIntegralCount;

  public final LinearLayout llPay;

  public final LinearLayout llRecharge;

  public final LinearLayout llRechargeList;

  public final LinearLayout llYouhui;

  public final RelativeLayout rlUser;

  public final RelativeLayout rlUserInfo;

  public final RecyclerView rvRecharge;

  public final SwitchCompat switchBtn;

  public final TextView tvBalance;

  public final TextView tvBankCardPayment;

  public final TextView tvCashPayment;

  public final TextView tvChargeTitle;

  public final TextView tvChooseOperator;

  public final TextView tvDebt;

  public final TextView tvIntegral;

  public final TextView tvLeijiIntegral;

  public final TextView tvPrint;

  public final TextView tvSelectMember;

  public final TextView tvSell;

  public final TextView tvUserLevel;

  public final TextView tvUserName;

  public final TextView tvUserPhone;

  public final TextView tvViewMore;

  public final TextView tvWechatPayment;

  public final TextView tvYouhui;

  /**
   * Only stores references; the parameter order decides which view lands in which field, so a
   * subclass must pass the views in exactly this order. _localFieldCount is handed to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ActivityRechargeConvergePayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, RadioButton cbExpense, RadioButton cbRecharge,
      RadioButton cbReturns, EditText etChargeMoney, EditText etGiveMoney, EditText etRemark,
      ActivityHeadMemberBinding head, CircleImageView ivAvatar, LinearLayout llGive,
      LinearLayout llIntegral, LinearLayout llIntegralCount, LinearLayout llPay,
      LinearLayout llRecharge, LinearLayout llRechargeList, LinearLayout llYouhui,
      RelativeLayout rlUser, RelativeLayout rlUserInfo, RecyclerView rvRecharge,
      SwitchCompat switchBtn, TextView tvBalance, TextView tvBankCardPayment,
      TextView tvCashPayment, TextView tvChargeTitle, TextView tvChooseOperator, TextView tvDebt,
      TextView tvIntegral, TextView tvLeijiIntegral, TextView tvPrint, TextView tvSelectMember,
      TextView tvSell, TextView tvUserLevel, TextView tvUserName, TextView tvUserPhone,
      TextView tvViewMore, TextView tvWechatPayment, TextView tvYouhui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cbExpense = cbExpense;
    this.cbRecharge = cbRecharge;
    this.cbReturns = cbReturns;
    this.etChargeMoney = etChargeMoney;
    this.etGiveMoney = etGiveMoney;
    this.etRemark = etRemark;
    this.head = head;
    this.ivAvatar = ivAvatar;
    this.llGive = llGive;
    this.llIntegral = llIntegral;
    this.llIntegralCount = llIntegralCount;
    this.llPay = llPay;
    this.llRecharge = llRecharge;
    this.llRechargeList = llRechargeList;
    this.llYouhui = llYouhui;
    this.rlUser = rlUser;
    this.rlUserInfo = rlUserInfo;
    this.rvRecharge = rvRecharge;
    this.switchBtn = switchBtn;
    this.tvBalance = tvBalance;
    this.tvBankCardPayment = tvBankCardPayment;
    this.tvCashPayment = tvCashPayment;
    this.tvChargeTitle = tvChargeTitle;
    this.tvChooseOperator = tvChooseOperator;
    this.tvDebt = tvDebt;
    this.tvIntegral = tvIntegral;
    this.tvLeijiIntegral = tvLeijiIntegral;
    this.tvPrint = tvPrint;
    this.tvSelectMember = tvSelectMember;
    this.tvSell = tvSell;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvViewMore = tvViewMore;
    this.tvWechatPayment = tvWechatPayment;
    this.tvYouhui = tvYouhui;
  }

  @NonNull
  public static ActivityRechargeConvergePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeConvergePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true, the view is added to root.
    return ViewDataBinding.<ActivityRechargeConvergePayBinding>inflateInternal(inflater, R.layout.activity_recharge_converge_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeConvergePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeConvergePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view without a parent or its layout
    // parameters, so the caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityRechargeConvergePayBinding>inflateInternal(inflater, R.layout.activity_recharge_converge_pay, null, false, component);
  }

  public static ActivityRechargeConvergePayBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeConvergePayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding under R.layout.activity_recharge_converge_pay, and the cast relies on
    // that id's binding being of this type.
    return (ActivityRechargeConvergePayBinding)bind(component, view, R.layout.activity_recharge_converge_pay);
  }
}
