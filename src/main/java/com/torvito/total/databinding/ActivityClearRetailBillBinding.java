/*
 * Exposes typed references to the views of the activity_clear_retail_bill layout, together with
 * static entry points that create or attach this binding. Callers either inflate the layout
 * through an inflate overload or wrap an existing hierarchy with bind. Both paths end in
 * ViewDataBinding helpers keyed by the layout id, which produce the concrete binding. That
 * concrete binding resolves each view and passes it to the protected constructor, which stores it
 * in a final field. No variables or observable state are declared, so the object only holds view
 * references.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.NiceImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so code can hold the binding by this type while the instance comes from its subclass;
 * every field is public final and assigned exactly once in the constructor.
 */
public abstract class ActivityClearRetailBillBinding extends ViewDataBinding {
    /**
     * Each view field is marked non-null and set only by the constructor, so a layout change that
     * drops or renames one of these ids has to be matched in the subclass's id table and
     * constructor arguments.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView btCommitOrder;
    @NonNull
    public final AppCompatCheckBox cbIntegral;
    @NonNull
    public final ImageView imgClearDisCount;
    @NonNull
    public final NiceImageView imgMember;
    @NonNull
    public final LinearLayout llIntegralCount;
    @NonNull
    public final LinearLayout llyChangeIntegral;
    @NonNull
    public final LinearLayout llyDiscount;
    @NonNull
    public final LinearLayout llyMember;
    @NonNull
    public final LinearLayout llyRemark;
    @NonNull
    public final LinearLayout llySelectCoupon;
    @NonNull
    public final LinearLayout llySeller;
    @NonNull
    public final LinearLayout llySetterView;
    @NonNull
    public final CoordinatorLayout orderView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rllDiscount;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddGoods;
    @NonNull
    public final TextView tvAllDiscount;
    @NonNull
    public final TextView tvClearAll;
    @NonNull
    public final TextView tvCouponName;
    /**
     * tvDiscount here and tvTotal below use the app's PriceTextView instead of a plain TextView,
     * so code that reaches them gets that subclass's methods without a cast.
     */
    @NonNull
    public final PriceTextView tvDiscount;
    @NonNull
    public final TextView tvMemberBalance;
    @NonNull
    public final TextView tvMemberBirthday;
    @NonNull
    public final TextView tvMemberClear;
    @NonNull
    public final TextView tvMemberConsumption;
    @NonNull
    public final TextView tvMemberDiscount;
    @NonNull
    public final TextView tvMemberIntegral;
    @NonNull
    public final TextView tvMemberLevel;
    @NonNull
    public final TextView tvMemberName;
    @NonNull
    public final TextView tvMemberPhone;
    @NonNull
    public final TextView tvMemberRecharge;
    @NonNull
    public final TextView tvOrderTotal;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSelectCoupon;
    @NonNull
    public final TextView tvSelectMember;
    @NonNull
    public final TextView tvSeller;
    @NonNull
    public final PriceTextView tvTotal;
    @NonNull
    public final TextView tvTotalTitle;
    @NonNull
    public final TextView tvUseIntegral;
    @NonNull
    public final View viewBg;

    /**
     * Arguments follow the field order, not the layout order; several parameters share a type, so
     * passing two of them out of order would still compile but bind the wrong views.
     */
    protected ActivityClearRetailBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, TextView btCommitOrder, AppCompatCheckBox cbIntegral,
        ImageView imgClearDisCount, NiceImageView imgMember, LinearLayout llIntegralCount,
        LinearLayout llyChangeIntegral, LinearLayout llyDiscount, LinearLayout llyMember,
        LinearLayout llyRemark, LinearLayout llySelectCoupon, LinearLayout llySeller,
        LinearLayout llySetterView, CoordinatorLayout orderView, RecyclerView recyclerView,
        RelativeLayout rllDiscount, NestedScrollView scrollView, Toolbar toolbar,
        TextView tvAddGoods, TextView tvAllDiscount, TextView tvClearAll, TextView tvCouponName,
        PriceTextView tvDiscount, TextView tvMemberBalance, TextView tvMemberBirthday,
        TextView tvMemberClear, TextView tvMemberConsumption, TextView tvMemberDiscount,
        TextView tvMemberIntegral, TextView tvMemberLevel, TextView tvMemberName,
        TextView tvMemberPhone, TextView tvMemberRecharge, TextView tvOrderTotal,
        TextView tvRemark, TextView tvSelectCoupon, TextView tvSelectMember, TextView tvSeller,
        PriceTextView tvTotal, TextView tvTotalTitle, TextView tvUseIntegral, View viewBg) {
        // The base class keeps the binding component, the root view and the count of observed
        // local fields; the subclass passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btCommitOrder = btCommitOrder;
        this.cbIntegral = cbIntegral;
        this.imgClearDisCount = imgClearDisCount;
        this.imgMember = imgMember;
        this.llIntegralCount = llIntegralCount;
        this.llyChangeIntegral = llyChangeIntegral;
        this.llyDiscount = llyDiscount;
        this.llyMember = llyMember;
        this.llyRemark = llyRemark;
        this.llySelectCoupon = llySelectCoupon;
        this.llySeller = llySeller;
        this.llySetterView = llySetterView;
        this.orderView = orderView;
        this.recyclerView = recyclerView;
        this.rllDiscount = rllDiscount;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvAddGoods = tvAddGoods;
        this.tvAllDiscount = tvAllDiscount;
        this.tvClearAll = tvClearAll;
        this.tvCouponName = tvCouponName;
        this.tvDiscount = tvDiscount;
        this.tvMemberBalance = tvMemberBalance;
        this.tvMemberBirthday = tvMemberBirthday;
        this.tvMemberClear = tvMemberClear;
        this.tvMemberConsumption = tvMemberConsumption;
        this.tvMemberDiscount = tvMemberDiscount;
        this.tvMemberIntegral = tvMemberIntegral;
        this.tvMemberLevel = tvMemberLevel;
        this.tvMemberName = tvMemberName;
        this.tvMemberPhone = tvMemberPhone;
        this.tvMemberRecharge = tvMemberRecharge;
        this.tvOrderTotal = tvOrderTotal;
        this.tvRemark = tvRemark;
        this.tvSelectCoupon = tvSelectCoupon;
        this.tvSelectMember = tvSelectMember;
        this.tvSeller = tvSeller;
        this.tvTotal = tvTotal;
        this.tvTotalTitle = tvTotalTitle;
        this.tvUseIntegral = tvUseIntegral;
        this.viewBg = viewBg;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, which is null unless one was
     * set, and passes root and attachToRoot unchanged to the four-argument form.
     */
    @NonNull
    public static ActivityClearRetailBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * Inflates activity_clear_retail_bill under the given parent; when attachToRoot is true the
     * new hierarchy is added to root, and when root is null attachToRoot has no effect.
     */
    @NonNull
    @Deprecated
    public static ActivityClearRetailBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityClearRetailBillBinding>inflateInternal(
                inflater, com.torvito.total.R.layout.activity_clear_retail_bill, root, attachToRoot, component);
    }

    /**
     * Delegates with the default component; the result is not attached to any parent.
     */
    @NonNull
    public static ActivityClearRetailBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * With a null parent and attachToRoot false, the inflater builds no layout parameters for the
     * root view from its layout_ attributes.
     */
    @NonNull
    @Deprecated
    public static ActivityClearRetailBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityClearRetailBillBinding>inflateInternal(
                inflater, com.torvito.total.R.layout.activity_clear_retail_bill, null, false, component);
    }

    /**
     * For a hierarchy already inflated from activity_clear_retail_bill, for example through
     * setContentView, instead of inflating a new one.
     */
    public static ActivityClearRetailBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * The layout id selects which concrete binding the lookup builds; the cast succeeds only when
     * the result is a binding of this type.
     */
    @Deprecated
    public static ActivityClearRetailBillBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityClearRetailBillBinding)bind(component, view, com.torvito.total.R.layout.activity_clear_retail_bill);
    }
}
