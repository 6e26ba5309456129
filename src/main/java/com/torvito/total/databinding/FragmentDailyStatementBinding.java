/*
 * Holds typed handles to the views of the daily statement fragment layout and provides static
 * methods that create or attach a binding. A generated implementation subclass finds each view in
 * the inflated layout and passes it to the protected constructor. The constructor stores each view
 * in a public final field, so callers read fields such as btnPrint or rvRefund directly instead of
 * calling findViewById. The inflate methods build a new view tree from
 * R.layout.fragment_daily_statement, while bind wraps a tree that already exists. Nothing in this
 * class sets text, adapters or listeners; the code holding the binding pushes all content into
 * these views.
 */
package com.torvito.total.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvito.total.R;

public abstract class FragmentDailyStatementBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPrint;
    /**
     * The LinearLayout fields, from llAlipayTally through llWechatType, are stored exactly as
     * passed. This class changes neither their visibility nor their children, so any showing,
     * hiding or filling of these containers happens in the code that uses the binding.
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
     * Neither RecyclerView gets an adapter or layout manager here; a RecyclerView without them
     * shows nothing, so the caller must attach both before rvProductContent or rvRefund display
     * items.
     */
    @NonNull
    public final RecyclerView rvProductContent;
    @NonNull
    public final RecyclerView rvRefund;
    /**
     * The TextView fields are the main output surface. Their text stays whatever the layout
     * declares until the caller sets it, and no field here is refreshed automatically when data
     * changes.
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
    /**
     * tvHandSummary and tvHandoverName are distinct fields despite the similar names, so check the
     * exact field before writing to one of them.
     */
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
     * These are typed as plain View rather than a subclass, so the layout may use any view class
     * for them; only View methods are available without a cast.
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
     * The parameter order is the contract with the implementation subclass. Many parameters share
     * a type, so swapping two TextView or LinearLayout arguments still compiles but silently wires
     * a field to the wrong view. _localFieldCount is passed to the base class, which uses it to
     * size its table of observed fields.
     */
    protected FragmentDailyStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            Button btnPrint, LinearLayout llAlipayTally, LinearLayout llAlipayType,
                                            LinearLayout llBankType, LinearLayout llCashType, LinearLayout llChargeType,
                                            LinearLayout llDiscountsMiandan, LinearLayout llDiscountsMoling, LinearLayout llDiscountsMoney,
                                            LinearLayout llDiscountsSummary, LinearLayout llDiscountsTotal, LinearLayout llHandoverCount,
                                            LinearLayout llHandoverMain, LinearLayout llHandoverStaff, LinearLayout llHandoverTime,
                                            LinearLayout llPresentedDishMoney, LinearLayout llPresenterMoney, LinearLayout llReceived,
                                            LinearLayout llReceivedAlipay, LinearLayout llReceivedAlipayTally, LinearLayout llReceivedBank,
                                            LinearLayout llReceivedCash, LinearLayout llReceivedKoubei, LinearLayout llReceivedMeituan,
                                            LinearLayout llReceivedOncredit, LinearLayout llReceivedValue, LinearLayout llReceivedWechat,
                                            LinearLayout llReceivedWechatTally, LinearLayout llTurnover, LinearLayout llWechatTally,
                                            LinearLayout llWechatType, RecyclerView rvProductContent, RecyclerView rvRefund,
                                            TextView tvAlipayCount, TextView tvAlipayCountTally, TextView tvAlipayMoney,
                                            TextView tvAlipayMoneyTally, TextView tvBankCount, TextView tvBankMoney,
                                            TextView tvCashCount, TextView tvCashMoney, TextView tvChargeCount,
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
                                            TextView tvWechatMoneyTally, View view01, View viewLine1,
                                            View viewLine2, View viewLine3, View viewLine4) {
        // The base constructor has to run first, as Java requires; it records the binding
        // component and the root view before the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments follow the parameter order, one per field, so adding a view to the
        // layout means adding a parameter, a field and an assignment together.
        this.btnPrint = btnPrint;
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
        // llTurnover and tvTurnover are separate fields: one holds the LinearLayout, the other the
        // TextView.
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
        // view01 and the four viewLine fields come last in the parameter list, so the subclass
        // passes them last as well.
        this.view01 = view01;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
    }

    /**
     * Each inflate overload leads to inflateInternal with the fragment_daily_statement layout id.
     * Overloads without a component argument fill it in from
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static FragmentDailyStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, LayoutInflater adds the new tree to root. When it is false,
        // root only supplies layout parameters, and a null root supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDailyStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument sets the return type only. The library decides which binding
        // class to build from the layout id, so passing a different id here would return a binding
        // of another class under this type.
        return ViewDataBinding.<FragmentDailyStatementBinding>inflateInternal(inflater, R.layout.fragment_daily_statement, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDailyStatementBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the new root view has no layout parameters from a
        // container; the caller must add binding.getRoot() to its view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDailyStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot mean the tree is created detached, as in the
        // overload above.
        return ViewDataBinding.<FragmentDailyStatementBinding>inflateInternal(inflater, R.layout.fragment_daily_statement, null, false, component);
    }
    /**
     * Use bind for a view that was inflated from fragment_daily_statement elsewhere, such as a
     * fragment's own view, to get typed fields without inflating again.
     */
    public static FragmentDailyStatementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDailyStatementBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view. The view must
        // come from this layout; the cast assumes the result is a FragmentDailyStatementBinding.
        return (FragmentDailyStatementBinding)bind(component, view, R.layout.fragment_daily_statement);
    }
}
