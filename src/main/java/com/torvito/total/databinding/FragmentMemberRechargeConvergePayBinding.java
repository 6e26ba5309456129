/*
 * Holds typed, final references to the id-bearing views of the
 * fragment_member_recharge_converge_pay layout and offers the same inflate and bind factories as
 * FragmentMemberRechargeBinding, pointed at this layout's resource id. Compared with that class it
 * has no fields for ivNodata, llGive, msDate, rvPayMethod, rvRechargeInfo, swipeRefreshLayout,
 * switchBtn, tvUserDiscount or tvWechatPay, so code shared between the two screens cannot use
 * those. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overload, which hands the work to ViewDataBinding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.CircleImageView;

/**
 * Abstract, so instances come from inflate or bind, which return whatever subclass the library
 * maps to this layout.
 */
public abstract class FragmentMemberRechargeConvergePayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatRadioButton cbExpense;

  @NonNull
  public final AppCompatRadioButton cbRecharge;

  @NonNull
  public final AppCompatRadioButton cbReturns;

  /**
   * Typed as PriceTextView rather than EditText, the same as in the sibling binding class, so
   * amount code can be shared by type.
   */
  @NonNull
  public final PriceTextView etChargeMoney;

  @NonNull
  public final PriceTextView etGiveMoney;

  @NonNull
  public final EditText etMemberSearch;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llRechargeList;

  @NonNull
  public final LinearLayout llYouhui;

  @NonNull
  public final LinearLayout llyGive;

  @NonNull
  public final LinearLayout llyOk;

  @NonNull
  public final LinearLayout llyPay;

  @NonNull
  public final CoordinatorLayout rechargeDetail;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RelativeLayout rlBilling;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final SwitchCompat swPrint;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBankPayment;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCashPayment;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvChooseMember;

  @NonNull
  public final TextView tvChooseOperator;

  @NonNull
  public final TextView tvClearMember;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLeijiIntegral;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPrint;

  /**
   * An ImageView despite its tv prefix, so treating it as a TextView would fail with
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvScanMember;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final TextView tvYouhui;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * A subclass passes views by position in this order. Two adjacent parameters of the same type
   * can be swapped without a compile error, which would bind the wrong views.
   */
  protected FragmentMemberRechargeConvergePayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, AppCompatRadioButton cbExpense,
      AppCompatRadioButton cbRecharge, AppCompatRadioButton cbReturns, PriceTextView etChargeMoney,
      PriceTextView etGiveMoney, EditText etMemberSearch, EditText etRemark,
      CircleImageView ivAvatar, ImageView ivCancel, LinearLayout llIntegral,
      LinearLayout llIntegralCount, LinearLayout llRecharge, LinearLayout llRechargeList,
      LinearLayout llYouhui, LinearLayout llyGive, LinearLayout llyOk, LinearLayout llyPay,
      CoordinatorLayout rechargeDetail, RadioGroup rgType, RelativeLayout rlBilling,
      RelativeLayout rlUserInfo, RecyclerView rvRecharge, SwitchCompat swPrint, TextView tvAliPay,
      TextView tvBalance, TextView tvBankPayment, TextView tvBirthday, TextView tvCashPayment,
      TextView tvChargeTitle, TextView tvChooseMember, TextView tvChooseOperator,
      TextView tvClearMember, TextView tvIntegral, TextView tvLeijiIntegral, TextView tvLevel,
      TextView tvPrint, ImageView tvScanMember, TextView tvSell, TextView tvUserName,
      TextView tvUserPhone, TextView tvViewMore, TextView tvYouhui, View view1, View view2) {
    // Hands the observed-field count to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cbExpense = cbExpense;
    this.cbRecharge = cbRecharge;
    this.cbReturns = cbReturns;
    this.etChargeMoney = etChargeMoney;
    this.etGiveMoney = etGiveMoney;
    this.etMemberSearch = etMemberSearch;
    this.etRemark = etRemark;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.llIntegral = llIntegral;
    this.llIntegralCount = llIntegralCount;
    this.llRecharge = llRecharge;
    this.llRechargeList = llRechargeList;
    this.llYouhui = llYouhui;
    this.llyGive = llyGive;
    this.llyOk = llyOk;
    this.llyPay = llyPay;
    this.rechargeDetail = rechargeDetail;
    this.rgType = rgType;
    this.rlBilling = rlBilling;
    this.rlUserInfo = rlUserInfo;
    this.rvRecharge = rvRecharge;
    this.swPrint = swPrint;
    this.tvAliPay = tvAliPay;
    this.tvBalance = tvBalance;
    this.tvBankPayment = tvBankPayment;
    this.tvBirthday = tvBirthday;
    this.tvCashPayment = tvCashPayment;
    this.tvChargeTitle = tvChargeTitle;
    this.tvChooseMember = tvChooseMember;
    this.tvChooseOperator = tvChooseOperator;
    this.tvClearMember = tvClearMember;
    this.tvIntegral = tvIntegral;
    this.tvLeijiIntegral = tvLeijiIntegral;
    this.tvLevel = tvLevel;
    this.tvPrint = tvPrint;
    this.tvScanMember = tvScanMember;
    this.tvSell = tvSell;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvViewMore = tvViewMore;
    this.tvYouhui = tvYouhui;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Uses the default component. root supplies layout parameters and, when attachToRoot is true,
   * becomes the parent.
   */
  @NonNull
  public static FragmentMemberRechargeConvergePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRechargeConvergePayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's id; a null component is
    // allowed.
    return ViewDataBinding.<FragmentMemberRechargeConvergePayBinding>inflateInternal(inflater, R.layout.fragment_member_recharge_converge_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberRechargeConvergePayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Takes no parent, so the inflated tree comes back unattached, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRechargeConvergePayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach leave the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentMemberRechargeConvergePayBinding>inflateInternal(inflater, R.layout.fragment_member_recharge_converge_pay, null, false, component);
  }

  @NonNull
  public static FragmentMemberRechargeConvergePayBinding bind(@NonNull View view) {
    // Binds to an already inflated view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberRechargeConvergePayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_member_recharge_converge_pay, because the
    // inherited bind returns a general ViewDataBinding.
    return (FragmentMemberRechargeConvergePayBinding)bind(component, view, R.layout.fragment_member_recharge_converge_pay);
  }
}
