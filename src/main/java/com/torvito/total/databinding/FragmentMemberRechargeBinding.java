/*
 * Holds one typed, final reference to each id-bearing view of the fragment_member_recharge layout,
 * so screen code reads views as fields instead of looking them up by id. The static inflate
 * overloads hand the layout resource to ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view tree that is already inflated. Either way a concrete subclass fills every field
 * through the protected constructor. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one, so
 * both paths end in the same library call.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.CircleImageView;

/**
 * Abstract because view lookup and rebinding live in a subclass; callers obtain instances from
 * inflate or bind rather than the protected constructor.
 */
public abstract class FragmentMemberRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatRadioButton cbExpense;

  @NonNull
  public final AppCompatRadioButton cbRecharge;

  @NonNull
  public final AppCompatRadioButton cbReturns;

  /**
   * Typed as the project's PriceTextView, not EditText, unlike etMemberSearch and etRemark; code
   * that reads the amount must use that type.
   */
  @NonNull
  public final PriceTextView etChargeMoney;

  /**
   * Also a PriceTextView, so it shares the amount field's type and not the EditText type of the
   * other et fields.
   */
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
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llGive;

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
  public final MaterialSpinner msDate;

  @NonNull
  public final CoordinatorLayout rechargeDetail;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RelativeLayout rlBilling;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvPayMethod;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final RecyclerView rvRechargeInfo;

  @NonNull
  public final SwitchCompat swPrint;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwitchCompat switchBtn;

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
   * Declared as ImageView despite its tv prefix, so casting it to TextView would throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvScanMember;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvUserDiscount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final TextView tvWechatPay;

  @NonNull
  public final TextView tvYouhui;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameter order is the contract with the subclass, which passes views by position. Swapping
   * two parameters of the same type, such as two TextViews, still compiles but binds the wrong
   * views.
   */
  protected FragmentMemberRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, AppCompatRadioButton cbExpense, AppCompatRadioButton cbRecharge,
      AppCompatRadioButton cbReturns, PriceTextView etChargeMoney, PriceTextView etGiveMoney,
      EditText etMemberSearch, EditText etRemark, CircleImageView ivAvatar, ImageView ivCancel,
      ImageView ivNodata, LinearLayout llGive, LinearLayout llIntegral,
      LinearLayout llIntegralCount, LinearLayout llRecharge, LinearLayout llRechargeList,
      LinearLayout llYouhui, LinearLayout llyGive, LinearLayout llyOk, LinearLayout llyPay,
      MaterialSpinner msDate, CoordinatorLayout rechargeDetail, RadioGroup rgType,
      RelativeLayout rlBilling, RelativeLayout rlUserInfo, RecyclerView rvPayMethod,
      RecyclerView rvRecharge, RecyclerView rvRechargeInfo, SwitchCompat swPrint,
      SwipeRefreshLayout swipeRefreshLayout, SwitchCompat switchBtn, TextView tvAliPay,
      TextView tvBalance, TextView tvBankPayment, TextView tvBirthday, TextView tvCashPayment,
      TextView tvChargeTitle, TextView tvChooseMember, TextView tvChooseOperator,
      TextView tvClearMember, TextView tvIntegral, TextView tvLeijiIntegral, TextView tvLevel,
      TextView tvPrint, ImageView tvScanMember, TextView tvSell, TextView tvUserDiscount,
      TextView tvUserName, TextView tvUserPhone, TextView tvViewMore, TextView tvWechatPay,
      TextView tvYouhui, View view1, View view2) {
    // The count of locally observed fields goes to ViewDataBinding before any view is stored;
    // FragmentMemberRechargeBindingImpl passes 0.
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
    this.ivNodata = ivNodata;
    this.llGive = llGive;
    this.llIntegral = llIntegral;
    this.llIntegralCount = llIntegralCount;
    this.llRecharge = llRecharge;
    this.llRechargeList = llRechargeList;
    this.llYouhui = llYouhui;
    this.llyGive = llyGive;
    this.llyOk = llyOk;
    this.llyPay = llyPay;
    this.msDate = msDate;
    this.rechargeDetail = rechargeDetail;
    this.rgType = rgType;
    this.rlBilling = rlBilling;
    this.rlUserInfo = rlUserInfo;
    this.rvPayMethod = rvPayMethod;
    this.rvRecharge = rvRecharge;
    this.rvRechargeInfo = rvRechargeInfo;
    this.swPrint = swPrint;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchBtn = switchBtn;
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
    this.tvUserDiscount = tvUserDiscount;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvViewMore = tvViewMore;
    this.tvWechatPay = tvWechatPay;
    this.tvYouhui = tvYouhui;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Uses the default binding component. Per LayoutInflater rules, root only supplies layout
   * parameters unless attachToRoot is true.
   */
  @NonNull
  public static FragmentMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping are delegated to ViewDataBinding.inflateInternal with this
    // layout's resource id. The generic type argument fixes the return type, and component may be
    // null.
    return ViewDataBinding.<FragmentMemberRechargeBinding>inflateInternal(inflater, R.layout.fragment_member_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the result is never attached and gets no parent layout parameters; the
    // overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view tree detached.
    return ViewDataBinding.<FragmentMemberRechargeBinding>inflateInternal(inflater, R.layout.fragment_member_recharge, null, false, component);
  }

  @NonNull
  public static FragmentMemberRechargeBinding bind(@NonNull View view) {
    // Suited to a view tree already inflated from this layout, such as a fragment's root view; the
    // default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) returns a general ViewDataBinding, so the cast here
    // assumes the view was inflated from fragment_member_recharge.
    return (FragmentMemberRechargeBinding)bind(component, view, R.layout.fragment_member_recharge);
  }
}
