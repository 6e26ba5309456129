/*
 * Holds typed references to the views of the activity_daily_account layout, so screen code reaches
 * them as fields instead of looking them up by id. Instances come from the static inflate and bind
 * methods, which hand the layout resource to ViewDataBinding and DataBindingUtil. A subclass then
 * passes every view, in a fixed order, to the protected constructor. The field head is itself a
 * binding for an included header layout, so its views sit one level deeper as head's own fields.
 * Every field is final and is set once, in the constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Abstract because the mapping of view slots to fields lives in a subclass. This class fixes the
 * public field set and the factory methods. Extending ViewDataBinding supplies the rebind
 * scheduling, lifecycle handling and root tagging that the subclass overrides hook into.
 */
public abstract class ActivityDailyAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrint;

  /**
   * This is the binding of an included header layout rather than a plain view, so its views are
   * reached as fields of head. The subclass registers it as a contained binding, so head's rebind
   * requests and lifecycle owner follow this binding's.
   */
  @NonNull
  public final ActivityHeadOperationsBinding head;

  /**
   * Row containers. Most share a suffix with tv fields filled from nearby slots. For example,
   * llReceivedCash comes from slot 15 and tvReceivedCash from slot 16, and llCashType comes from
   * slot 59 with tvCashCount and tvCashMoney from slots 60 and 61.
   */
  @NonNull
  public final LinearLayout llAlipayTally;

  @NonNull
  public final LinearLayout llAlipayType;

  @NonNull
  public final LinearLayout llBankType;

  @NonNull
  public final LinearLayout llCashType;

  @NonNull
  public final LinearLayout llChargeType;

  @NonNull
  public final LinearLayout llDiscountsMiandan;

  @NonNull
  public final LinearLayout llDiscountsMoling;

  @NonNull
  public final LinearLayout llDiscountsMoney;

  @NonNull
  public final LinearLayout llDiscountsSummary;

  @NonNull
  public final LinearLayout llDiscountsTotal;

  @NonNull
  public final LinearLayout llHandoverCount;

  @NonNull
  public final LinearLayout llHandoverMain;

  @NonNull
  public final LinearLayout llHandoverStaff;

  @NonNull
  public final LinearLayout llHandoverTime;

  @NonNull
  public final LinearLayout llPresentedDishMoney;

  @NonNull
  public final LinearLayout llPresenterMoney;

  @NonNull
  public final LinearLayout llReceived;

  @NonNull
  public final LinearLayout llReceivedAlipay;

  @NonNull
  public final LinearLayout llReceivedAlipayTally;

  @NonNull
  public final LinearLayout llReceivedBank;

  @NonNull
  public final LinearLayout llReceivedCash;

  @NonNull
  public final LinearLayout llReceivedKoubei;

  @NonNull
  public final LinearLayout llReceivedMeituan;

  @NonNull
  public final LinearLayout llReceivedOncredit;

  @NonNull
  public final LinearLayout llReceivedValue;

  @NonNull
  public final LinearLayout llReceivedWechat;

  @NonNull
  public final LinearLayout llReceivedWechatTally;

  @NonNull
  public final LinearLayout llTurnover;

  @NonNull
  public final LinearLayout llWechatTally;

  @NonNull
  public final LinearLayout llWechatType;

  /**
   * Both lists are bare RecyclerView references. Nothing in the binding sets an adapter or layout
   * manager on them, so the caller has to attach those before either list shows rows.
   */
  @NonNull
  public final RecyclerView rvProductContent;

  @NonNull
  public final RecyclerView rvRefund;

  /**
   * Text fields come as count and money pairs for each payment type row, including the Tally
   * variants, plus single values for the received, discount and handover rows. The binding never
   * writes text into any of them; every value shown is set by the caller.
   */
  @NonNull
  public final TextView tvAlipayCount;

  @NonNull
  public final TextView tvAlipayCountTally;

  @NonNull
  public final TextView tvAlipayMoney;

  @NonNull
  public final TextView tvAlipayMoneyTally;

  @NonNull
  public final TextView tvBankCount;

  @NonNull
  public final TextView tvBankMoney;

  @NonNull
  public final TextView tvCashCount;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final TextView tvChargeCount;

  @NonNull
  public final TextView tvChargeMoney;

  @NonNull
  public final TextView tvChargeSummary;

  @NonNull
  public final TextView tvCollectedAmountSummary;

  @NonNull
  public final TextView tvDiscountsMiandan;

  @NonNull
  public final TextView tvDiscountsMoling;

  @NonNull
  public final TextView tvDiscountsMoney;

  @NonNull
  public final TextView tvDiscountsSummary;

  @NonNull
  public final TextView tvDiscountsTotal;

  @NonNull
  public final TextView tvHandSummary;

  @NonNull
  public final TextView tvHandoverCount;

  @NonNull
  public final TextView tvHandoverName;

  @NonNull
  public final TextView tvHandoverTime;

  @NonNull
  public final TextView tvPresentedDishMoney;

  @NonNull
  public final TextView tvPresenterMoney;

  @NonNull
  public final TextView tvProductSummary;

  @NonNull
  public final TextView tvReceivedAlipay;

  @NonNull
  public final TextView tvReceivedAlipayTally;

  @NonNull
  public final TextView tvReceivedBank;

  @NonNull
  public final TextView tvReceivedCash;

  @NonNull
  public final TextView tvReceivedKb;

  @NonNull
  public final TextView tvReceivedMt;

  @NonNull
  public final TextView tvReceivedOncredit;

  @NonNull
  public final TextView tvReceivedValue;

  @NonNull
  public final TextView tvReceivedWechat;

  @NonNull
  public final TextView tvReceivedWechatTally;

  @NonNull
  public final TextView tvRefundSummary;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final TextView tvWechatCount;

  @NonNull
  public final TextView tvWechatCountTally;

  @NonNull
  public final TextView tvWechatMoney;

  @NonNull
  public final TextView tvWechatMoneyTally;

  /**
   * Plain View references mapped to slots 51, 12, 35, 48 and 54. Nothing in the binding configures
   * them.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Arguments are positional, and the subclass supplies each view in exactly this order. Many
   * parameters share a type, so swapping two of the same type would still compile and silently
   * cross the fields. _localFieldCount tells the base class how many observed local fields to
   * track; the subclass passes 1, for head.
   */
  protected ActivityDailyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrint, ActivityHeadOperationsBinding head, LinearLayout llAlipayTally,
      LinearLayout llAlipayType, LinearLayout llBankType, LinearLayout llCashType,
      LinearLayout llChargeType, LinearLayout llDiscountsMiandan, LinearLayout llDiscountsMoling,
      LinearLayout llDiscountsMoney, LinearLayout llDiscountsSummary, LinearLayout llDiscountsTotal,
      LinearLayout llHandoverCount, LinearLayout llHandoverMain, LinearLayout llHandoverStaff,
      LinearLayout llHandoverTime, LinearLayout llPresentedDishMoney, LinearLayout llPresenterMoney,
      LinearLayout llReceived, LinearLayout llReceivedAlipay, LinearLayout llReceivedAlipayTally,
      LinearLayout llReceivedBank, LinearLayout llReceivedCash, LinearLayout llReceivedKoubei,
      LinearLayout llReceivedMeituan, LinearLayout llReceivedOncredit, LinearLayout llReceivedValue,
      LinearLayout llReceivedWechat, LinearLayout llReceivedWechatTally, LinearLayout llTurnover,
      LinearLayout llWechatTally, LinearLayout llWechatType, RecyclerView rvProductContent,
      RecyclerView rvRefund, TextView tvAlipayCount, TextView tvAlipayCountTally,
      TextView tvAlipayMoney, TextView tvAlipayMoneyTally, TextView tvBankCount,
      TextView tvBankMoney, TextView tvCashCount, TextView tvCashMoney, TextView tvChargeCount,
      TextView tvChargeMoney, TextView tvChargeSummary, TextView tvCollectedAmountSummary,
      TextView tvDiscountsMiandan, TextView tvDiscountsMoling, TextView tvDiscountsMoney,
      TextView tvDiscountsSummary, TextView tvDiscountsTotal, TextView tvHandSummary,
      TextView tvHandoverCount, TextView tvHandoverName, TextView tvHandoverTime,
      TextView tvPresentedDishMoney, TextView tvPresenterMoney, TextView tvProductSummary,
      TextView tvReceivedAlipay, TextView tvReceivedAlipayTally, TextView tvReceivedBank,
      TextView tvReceivedCash, TextView tvReceivedKb, TextView tvReceivedMt,
      TextView tvReceivedOncredit, TextView tvReceivedValue, TextView tvReceivedWechat,
      TextView tvReceivedWechatTally, TextView tvRefundSummary, TextView tvTurnover,
      TextView tvWechatCount, TextView tvWechatCountTally, TextView tvWechatMoney,
      TextView tvWechatMoneyTally, View view01, View viewLine1, View viewLine2, View viewLine3,
      View viewLine4) {
    // Must come first. The base class records the component, the root view and the local field
    // count before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference as it is. Because the fields are final, a view can be
    // changed after construction but never replaced.
    this.btnPrint = btnPrint;
    this.head = head;
    this.llAlipayTally = llAlipayTally;
    this.llAlipayType = llAlipayType;
    this.llBankType = llBankType;
    this.llCashType = llCashType;
    this.llChargeType = llChargeType;
    this.llDiscountsMiandan = llDiscountsMiandan;
    this.llDiscountsMoling = llDiscountsMoling;
    this.llDiscountsMoney = llDiscountsMoney;
    this.llDiscountsSummary = llDiscountsSummary;
    this.llDiscountsTotal = llDiscountsTotal;
    this.llHandoverCount = llHandoverCount;
    this.llHandoverMain = llHandoverMain;
    this.llHandoverStaff = llHandoverStaff;
    this.llHandoverTime = llHandoverTime;
    this.llPresentedDishMoney = llPresentedDishMoney;
    this.llPresenterMoney = llPresenterMoney;
    this.llReceived = llReceived;
    this.llReceivedAlipay = llReceivedAlipay;
    this.llReceivedAlipayTally = llReceivedAlipayTally;
    this.llReceivedBank = llReceivedBank;
    this.llReceivedCash = llReceivedCash;
    this.llReceivedKoubei = llReceivedKoubei;
    this.llReceivedMeituan = llReceivedMeituan;
    this.llReceivedOncredit = llReceivedOncredit;
    this.llReceivedValue = llReceivedValue;
    this.llReceivedWechat = llReceivedWechat;
    this.llReceivedWechatTally = llReceivedWechatTally;
    this.llTurnover = llTurnover;
    this.llWechatTally = llWechatTally;
    this.llWechatType = llWechatType;
    this.rvProductContent = rvProductContent;
    this.rvRefund = rvRefund;
    this.tvAlipayCount = tvAlipayCount;
    this.tvAlipayCountTally = tvAlipayCountTally;
    this.tvAlipayMoney = tvAlipayMoney;
    this.tvAlipayMoneyTally = tvAlipayMoneyTally;
    this.tvBankCount = tvBankCount;
    this.tvBankMoney = tvBankMoney;
    this.tvCashCount = tvCashCount;
    this.tvCashMoney = tvCashMoney;
    this.tvChargeCount = tvChargeCount;
    this.tvChargeMoney = tvChargeMoney;
    this.tvChargeSummary = tvChargeSummary;
    this.tvCollectedAmountSummary = tvCollectedAmountSummary;
    this.tvDiscountsMiandan = tvDiscountsMiandan;
    this.tvDiscountsMoling = tvDiscountsMoling;
    this.tvDiscountsMoney = tvDiscountsMoney;
    this.tvDiscountsSummary = tvDiscountsSummary;
    this.tvDiscountsTotal = tvDiscountsTotal;
    this.tvHandSummary = tvHandSummary;
    this.tvHandoverCount = tvHandoverCount;
    this.tvHandoverName = tvHandoverName;
    this.tvHandoverTime = tvHandoverTime;
    this.tvPresentedDishMoney = tvPresentedDishMoney;
    this.tvPresenterMoney = tvPresenterMoney;
    this.tvProductSummary = tvProductSummary;
    this.tvReceivedAlipay = tvReceivedAlipay;
    this.tvReceivedAlipayTally = tvReceivedAlipayTally;
    this.tvReceivedBank = tvReceivedBank;
    this.tvReceivedCash = tvReceivedCash;
    this.tvReceivedKb = tvReceivedKb;
    this.tvReceivedMt = tvReceivedMt;
    this.tvReceivedOncredit = tvReceivedOncredit;
    this.tvReceivedValue = tvReceivedValue;
    this.tvReceivedWechat = tvReceivedWechat;
    this.tvReceivedWechatTally = tvReceivedWechatTally;
    this.tvRefundSummary = tvRefundSummary;
    this.tvTurnover = tvTurnover;
    this.tvWechatCount = tvWechatCount;
    this.tvWechatCountTally = tvWechatCountTally;
    this.tvWechatMoney = tvWechatMoney;
    this.tvWechatMoneyTally = tvWechatMoneyTally;
    this.view01 = view01;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. The overload that takes an
   * explicit component is deprecated.
   */
  @NonNull
  public static ActivityDailyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_daily_account and returns its binding. If
    // attachToRoot is false and root is non-null, root only supplies layout parameters, and the
    // caller adds the returned root view itself. If attachToRoot is true, the new tree is added to
    // root at once.
    return ViewDataBinding.<ActivityDailyAccountBinding>inflateInternal(inflater, R.layout.activity_daily_account, root, attachToRoot, component);
  }

  /**
   * For a tree that has no parent when it is inflated.
   */
  @NonNull
  public static ActivityDailyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the layout's root attributes unresolved against
    // any parent until the view is added to one.
    return ViewDataBinding.<ActivityDailyAccountBinding>inflateInternal(inflater, R.layout.activity_daily_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_daily_account instead of inflating a new tree.
   */
  public static ActivityDailyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for the view and this layout id, and
    // the result is cast to this type. The view must therefore come from activity_daily_account
    // for the cast to hold.
    return (ActivityDailyAccountBinding)bind(component, view, R.layout.activity_daily_account);
  }
}
