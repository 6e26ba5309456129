/*
 * Holds typed, final references to the views of the activity_recharge layout, so callers reach
 * each widget through a field instead of looking it up by id. The static inflate overloads build a
 * new view tree from that layout and return its binding, while the bind overloads wrap a view tree
 * that already exists. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, and that twin does the work through ViewDataBinding. A
 * subclass supplies every view reference through the protected constructor, and head is the
 * binding of an included layout rather than a plain view.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  public final Button btnOk;

  public final RadioButton cbExpense;

  public final RadioButton cbRecharge;

  public final RadioButton cbReturns;

  public final EditText etChargeMoney;

  public final EditText etGiveMoney;

  public final EditText etMemberSearch;

  public final EditText etRemark;

  /**
   * Binding of an included layout rather than a single view, so the header's widgets are reached
   * through head's own fields, one level down.
   */
  public final ActivityHeadMemberBinding head;

  public final ImageView imgScan;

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

  public final TextView tvAlipayPayment;

  public final TextView tvBalance;

  public final TextView tvBankCardPayment;

  public final TextView tvBirthday;

  public final TextView tvCashPayment;

  public final TextView tvChargeTitle;

  public final TextView tvChooseOperator;

  public final TextView tvDebt;

  public final TextView tvIntegral;

  public final TextView tvLeijiIntegral;

  public final TextView tvPrint;

  public final TextView tvSearch;

  public final TextView tvSelectMember;

  public final TextView tvSell;

  public final TextView tvUserLevel;

  public final TextView tvUserName;

  public final TextView tvUserPhone;

  public final TextView tvViewMore;

  public final TextView tvWechatPayment;

  public final TextView tvYouhui;

  /**
   * Only stores the given references, so the parameter order alone decides which view lands in
   * which field, and a subclass must pass its views in exactly this order; _localFieldCount goes
   * to ViewDataBinding and sets how many observed local fields the binding tracks.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, RadioButton cbExpense, RadioButton cbRecharge, RadioButton cbReturns,
      EditText etChargeMoney, EditText etGiveMoney, EditText etMemberSearch, EditText etRemark,
      ActivityHeadMemberBinding head, ImageView imgScan, CircleImageView ivAvatar,
      LinearLayout llGive, LinearLayout llIntegral, LinearLayout llIntegralCount,
      LinearLayout llPay, LinearLayout llRecharge, LinearLayout llRechargeList,
      LinearLayout llYouhui, RelativeLayout rlUser, RelativeLayout rlUserInfo,
      RecyclerView rvRecharge, SwitchCompat switchBtn, TextView tvAlipayPayment,
      TextView tvBalance, TextView tvBankCardPayment, TextView tvBirthday, TextView tvCashPayment,
      TextView tvChargeTitle, TextView tvChooseOperator, TextView tvDebt, TextView tvIntegral,
      TextView tvLeijiIntegral, TextView tvPrint, TextView tvSearch, TextView tvSelectMember,
      TextView tvSell, TextView tvUserLevel, TextView tvUserName, TextView tvUserPhone,
      TextView tvViewMore, TextView tvWechatPayment, TextView tvYouhui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cbExpense = cbExpense;
    this.cbRecharge = cbRecharge;
    this.cbReturns = cbReturns;
    this.etChargeMoney = etChargeMoney;
    this.etGiveMoney = etGiveMoney;
    this.etMemberSearch = etMemberSearch;
    this.etRemark = etRemark;
    this.head = head;
    this.imgScan = imgScan;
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
    this.tvAlipayPayment = tvAlipayPayment;
    this.tvBalance = tvBalance;
    this.tvBankCardPayment = tvBankCardPayment;
    this.tvBirthday = tvBirthday;
    this.tvCashPayment = tvCashPayment;
    this.tvChargeTitle = tvChargeTitle;
    this.tvChooseOperator = tvChooseOperator;
    this.tvDebt = tvDebt;
    this.tvIntegral = tvIntegral;
    this.tvLeijiIntegral = tvLeijiIntegral;
    this.tvPrint = tvPrint;
    this.tvSearch = tvSearch;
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
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as calling the four-argument form with DataBindingUtil.getDefaultComponent() as
    // the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_recharge and returns its binding; with
    // attachToRoot false, root only supplies layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view with no parent and no layout
    // parameters from one, so the caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id, R.layout.activity_recharge, and the cast
    // relies on that id's binding being of this type.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
