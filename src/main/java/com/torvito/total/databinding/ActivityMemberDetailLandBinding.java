/*
 * Gives typed access to every view of the activity_member_detail_land layout. Each public final
 * field holds one view, set once through the protected constructor and never reassigned. A caller
 * gets an instance in one of two ways: an inflate overload builds a new view tree, or bind wraps a
 * tree that already exists. The shorter overloads pass DataBindingUtil's default component, while
 * the deprecated ones take a component from the caller. Every inflate path ends in
 * ViewDataBinding.inflateInternal with the same layout id, and every field is annotated NonNull.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Abstract, so it is never built directly; ActivityMemberDetailLandBindingImpl in this package
 * extends it and supplies the constructor's views from its mapped view array. Since every field is
 * final and set only in that constructor, a view reference never changes for the life of the
 * binding.
 */
public abstract class ActivityMemberDetailLandBinding extends ViewDataBinding {
    /**
     * Typed as LinearLayout, so code that casts or styles it must use that type.
     */
    @NonNull
    public final LinearLayout cvUserInfo;
    @NonNull
    public final FrameLayout flContainer;
    /**
     * flCumulativeConsumption, flDebt, llMemberDebt and llPay are all RelativeLayouts whatever
     * their prefix, so child layout parameters built in code for them must be
     * RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout flCumulativeConsumption;
    @NonNull
    public final RelativeLayout flDebt;
    /**
     * Typed as the app's own CircleImageView, so callers reach that widget's methods without a
     * cast.
     */
    @NonNull
    public final CircleImageView ivAvatar;
    /**
     * ivNodata and the three ivNodata variants below are separate ImageViews; showing or hiding
     * one leaves the others unchanged.
     */
    @NonNull
    public final ImageView ivNodata;
    @NonNull
    public final ImageView ivNodataDebt;
    @NonNull
    public final ImageView ivNodataMeter;
    @NonNull
    public final ImageView ivNodataRecharge;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llCostRecord;
    @NonNull
    public final LinearLayout llDebtState;
    @NonNull
    public final LinearLayout llIntegral;
    @NonNull
    public final LinearLayout llIntegralCount;
    @NonNull
    public final LinearLayout llItemAssociator;
    @NonNull
    public final RelativeLayout llMemberDebt;
    @NonNull
    public final LinearLayout llMeterRecord;
    @NonNull
    public final RelativeLayout llPay;
    @NonNull
    public final LinearLayout llRechargeRecord;
    @NonNull
    public final LinearLayout llSummaryLeft;
    @NonNull
    public final LinearLayout llSummaryRight;
    /**
     * msDate, msDateRecharge and msState are three independent MaterialSpinner views, so a
     * selection made on one is not mirrored on the others.
     */
    @NonNull
    public final MaterialSpinner msDate;
    @NonNull
    public final MaterialSpinner msDateRecharge;
    @NonNull
    public final MaterialSpinner msState;
    /**
     * refresh, swipeRefreshLayout and swiperlDebt are three separate SwipeRefreshLayouts; each
     * needs its own listener and its own setRefreshing(false) call to stop its spinner.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlAssociatorSummary;
    @NonNull
    public final RelativeLayout rlUser;
    @NonNull
    public final RelativeLayout rlUserInfo;
    /**
     * Four separate RecyclerViews, each of which needs its own adapter and layout manager before
     * it shows any rows.
     */
    @NonNull
    public final RecyclerView rvAssociatorCostRecord;
    @NonNull
    public final RecyclerView rvDebt;
    @NonNull
    public final RecyclerView rvMeterRecord;
    @NonNull
    public final RecyclerView rvRechargeInfo;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final SwipeRefreshLayout swiperlDebt;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvAssociatorIntegral;
    @NonNull
    public final TextView tvAssociatorLevel;
    @NonNull
    public final TextView tvAssociatorName;
    @NonNull
    public final TextView tvAssociatorPhone;
    @NonNull
    public final TextView tvBackSettle;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvCardNum;
    @NonNull
    public final TextView tvChargeTotal;
    /**
     * A CheckBox despite the tv prefix; tvHistoryCost, tvMemberDebt, tvRechargeRecord and
     * tvSummary are CheckBoxes as well, so these five carry checked state and accept
     * checked-change listeners.
     */
    @NonNull
    public final CheckBox tvChongciRecord;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView tvCostMoney;
    @NonNull
    public final TextView tvCreditMoney;
    @NonNull
    public final TextView tvDebtMoney;
    @NonNull
    public final TextView tvDebtState;
    @NonNull
    public final TextView tvDebtTitle;
    @NonNull
    public final TextView tvExpense;
    @NonNull
    public final TextView tvExpenseCount;
    @NonNull
    public final TextView tvExpenseTotal;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final CheckBox tvHistoryCost;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvLeijiIntegral;
    @NonNull
    public final CheckBox tvMemberDebt;
    @NonNull
    public final TextView tvMeter;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvOrderNumberDebt;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvPayedMoney;
    @NonNull
    public final TextView tvPaymentMethod;
    @NonNull
    public final CheckBox tvRechargeRecord;
    @NonNull
    public final TextView tvRechargeTitle;
    @NonNull
    public final TextView tvRefundConfirm;
    @NonNull
    public final TextView tvRefundMoney;
    @NonNull
    public final TextView tvRemarkInfo;
    @NonNull
    public final TextView tvSelectMember;
    @NonNull
    public final TextView tvShoppingAccount;
    @NonNull
    public final TextView tvShoppingTime;
    @NonNull
    public final CheckBox tvSummary;
    @NonNull
    public final TextView tvSummaryName;
    @NonNull
    public final TextView tvSummaryPhone;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalIntegral;
    @NonNull
    public final TextView tvUserLevel;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserPhone;
    /**
     * A plain View with no more specific type.
     */
    @NonNull
    public final View view;
    /**
     * Stores each view argument into the field of the same name, in parameter order. The subclass
     * must pass views in exactly this order: two neighbouring parameters of the same type, such as
     * the many TextViews, can be swapped without a compile error and would silently bind the wrong
     * view.
     */
    protected ActivityMemberDetailLandBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cvUserInfo, FrameLayout flContainer, RelativeLayout flCumulativeConsumption, RelativeLayout flDebt, CircleImageView ivAvatar, ImageView ivNodata, ImageView ivNodataDebt, ImageView ivNodataMeter, ImageView ivNodataRecharge, LinearLayout llBottom, LinearLayout llCostRecord, LinearLayout llDebtState, LinearLayout llIntegral, LinearLayout llIntegralCount, LinearLayout llItemAssociator, RelativeLayout llMemberDebt, LinearLayout llMeterRecord, RelativeLayout llPay, LinearLayout llRechargeRecord, LinearLayout llSummaryLeft, LinearLayout llSummaryRight, MaterialSpinner msDate, MaterialSpinner msDateRecharge, MaterialSpinner msState, SwipeRefreshLayout refresh, RelativeLayout rlAssociatorSummary, RelativeLayout rlUser, RelativeLayout rlUserInfo, RecyclerView rvAssociatorCostRecord, RecyclerView rvDebt, RecyclerView rvMeterRecord, RecyclerView rvRechargeInfo, SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout swiperlDebt, TextView tvAll, TextView tvAssociatorIntegral, TextView tvAssociatorLevel, TextView tvAssociatorName, TextView tvAssociatorPhone, TextView tvBackSettle, TextView tvBalance, TextView tvBirthday, TextView tvCardNum, TextView tvChargeTotal, CheckBox tvChongciRecord, TextView tvCost, TextView tvCostMoney, TextView tvCreditMoney, TextView tvDebtMoney, TextView tvDebtState, TextView tvDebtTitle, TextView tvExpense, TextView tvExpenseCount, TextView tvExpenseTotal, TextView tvGroup, CheckBox tvHistoryCost, TextView tvIntegral, TextView tvLeijiIntegral, CheckBox tvMemberDebt, TextView tvMeter, TextView tvNumber, TextView tvOrderNumber, TextView tvOrderNumberDebt, TextView tvOrderTime, TextView tvPayedMoney, TextView tvPaymentMethod, CheckBox tvRechargeRecord, TextView tvRechargeTitle, TextView tvRefundConfirm, TextView tvRefundMoney, TextView tvRemarkInfo, TextView tvSelectMember, TextView tvShoppingAccount, TextView tvShoppingTime, CheckBox tvSummary, TextView tvSummaryName, TextView tvSummaryPhone, TextView tvTitle, TextView tvTotalIntegral, TextView tvUserLevel, TextView tvUserName, TextView tvUserPhone, View view) {
        // Hands the component, root view and count of observed local fields to ViewDataBinding
        // before any field is set, as Java requires; the subclass passes 0 for the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvUserInfo = cvUserInfo;
        this.flContainer = flContainer;
        this.flCumulativeConsumption = flCumulativeConsumption;
        this.flDebt = flDebt;
        this.ivAvatar = ivAvatar;
        this.ivNodata = ivNodata;
        this.ivNodataDebt = ivNodataDebt;
        this.ivNodataMeter = ivNodataMeter;
        this.ivNodataRecharge = ivNodataRecharge;
        this.llBottom = llBottom;
        this.llCostRecord = llCostRecord;
        this.llDebtState = llDebtState;
        this.llIntegral = llIntegral;
        this.llIntegralCount = llIntegralCount;
        this.llItemAssociator = llItemAssociator;
        this.llMemberDebt = llMemberDebt;
        this.llMeterRecord = llMeterRecord;
        this.llPay = llPay;
        this.llRechargeRecord = llRechargeRecord;
        this.llSummaryLeft = llSummaryLeft;
        this.llSummaryRight = llSummaryRight;
        this.msDate = msDate;
        this.msDateRecharge = msDateRecharge;
        this.msState = msState;
        this.refresh = refresh;
        this.rlAssociatorSummary = rlAssociatorSummary;
        this.rlUser = rlUser;
        this.rlUserInfo = rlUserInfo;
        this.rvAssociatorCostRecord = rvAssociatorCostRecord;
        this.rvDebt = rvDebt;
        this.rvMeterRecord = rvMeterRecord;
        this.rvRechargeInfo = rvRechargeInfo;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swiperlDebt = swiperlDebt;
        this.tvAll = tvAll;
        this.tvAssociatorIntegral = tvAssociatorIntegral;
        this.tvAssociatorLevel = tvAssociatorLevel;
        this.tvAssociatorName = tvAssociatorName;
        this.tvAssociatorPhone = tvAssociatorPhone;
        this.tvBackSettle = tvBackSettle;
        this.tvBalance = tvBalance;
        this.tvBirthday = tvBirthday;
        this.tvCardNum = tvCardNum;
        this.tvChargeTotal = tvChargeTotal;
        this.tvChongciRecord = tvChongciRecord;
        this.tvCost = tvCost;
        this.tvCostMoney = tvCostMoney;
        this.tvCreditMoney = tvCreditMoney;
        this.tvDebtMoney = tvDebtMoney;
        this.tvDebtState = tvDebtState;
        this.tvDebtTitle = tvDebtTitle;
        this.tvExpense = tvExpense;
        this.tvExpenseCount = tvExpenseCount;
        this.tvExpenseTotal = tvExpenseTotal;
        this.tvGroup = tvGroup;
        this.tvHistoryCost = tvHistoryCost;
        this.tvIntegral = tvIntegral;
        this.tvLeijiIntegral = tvLeijiIntegral;
        this.tvMemberDebt = tvMemberDebt;
        this.tvMeter = tvMeter;
        this.tvNumber = tvNumber;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderNumberDebt = tvOrderNumberDebt;
        this.tvOrderTime = tvOrderTime;
        this.tvPayedMoney = tvPayedMoney;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvRechargeRecord = tvRechargeRecord;
        this.tvRechargeTitle = tvRechargeTitle;
        this.tvRefundConfirm = tvRefundConfirm;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRemarkInfo = tvRemarkInfo;
        this.tvSelectMember = tvSelectMember;
        this.tvShoppingAccount = tvShoppingAccount;
        this.tvShoppingTime = tvShoppingTime;
        this.tvSummary = tvSummary;
        this.tvSummaryName = tvSummaryName;
        this.tvSummaryPhone = tvSummaryPhone;
        this.tvTitle = tvTitle;
        this.tvTotalIntegral = tvTotalIntegral;
        this.tvUserLevel = tvUserLevel;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
        this.view = view;
    }

    /**
     * Inflates activity_member_detail_land with the default component. As with LayoutInflater, a
     * non-null root with attachToRoot true adds the new tree to root, while attachToRoot false
     * uses root only for layout parameters.
     */
    @NonNull
    public static ActivityMemberDetailLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument form ends here. inflateInternal inflates the fixed layout id and returns
     * the binding built for it, passing component through unchanged, null included.
     */
    @NonNull
    @Deprecated
    public static ActivityMemberDetailLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMemberDetailLandBinding>inflateInternal(inflater, R.layout.activity_member_detail_land, root, attachToRoot, component);
    }

    /**
     * Shortcut for inflating with no parent; the resulting root is unattached and must be placed
     * by the caller, for example with setContentView(getRoot()).
     */
    @NonNull
    public static ActivityMemberDetailLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberDetailLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so nothing is attached and no parent layout parameters
        // are applied to the root.
        return ViewDataBinding.<ActivityMemberDetailLandBinding>inflateInternal(inflater, R.layout.activity_member_detail_land, null, false, component);
    }

    /**
     * Wraps a tree that is already inflated instead of inflating a new one; view should be the
     * root of activity_member_detail_land, because the layout id used for the lookup is fixed.
     */
    public static ActivityMemberDetailLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberDetailLandBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind of ViewDataBinding returns the base type, so the result is cast to this
        // class; the fixed layout id decides which binding class is built for the view.
        return (ActivityMemberDetailLandBinding)bind(component, view, R.layout.activity_member_detail_land);
    }
}
