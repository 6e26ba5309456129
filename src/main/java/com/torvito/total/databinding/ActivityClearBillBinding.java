/*
 * Holds typed, final references to the views that have ids in the activity_clear_bill layout, and
 * offers static factories that create or attach such a holder. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_clear_bill. The bind overloads pass an
 * existing view tree to ViewDataBinding.bind with the same layout id. Because the class is
 * abstract, the instance returned is a subclass that fills the fields through the protected
 * constructor. Callers get a binding from one of these factories and then read fields such as
 * recyclerView or btCommitOrder directly instead of looking views up. No data variables are
 * declared, so the layout serves only for view lookup.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.NiceImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract because only a subclass supplies the view instances. Every field is final and assigned
 * once in the constructor, so the references stay tied to one inflated tree for the life of the
 * binding.
 */
public abstract class ActivityClearBillBinding extends ViewDataBinding {

    /**
     * Field names follow the view ids in the layout; for example, R.id.app_bar_layout becomes
     * appBarLayout. Renaming an id in the XML therefore renames the field that activity code
     * compiles against.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView btCommitOrder;

    @NonNull
    public final AppCompatCheckBox cbIntegral;

    @NonNull
    public final ImageView imgClearDisCount;

    /**
     * imgMember uses the project's NiceImageView rather than a plain ImageView, so its own methods
     * are available without a cast.
     */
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
     * tvDiscount and tvTotal are typed as the project's PriceTextView, so callers that set amounts
     * reach that type's methods without casting.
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

    /**
     * viewBg is held only as a plain View, so just View methods are available on it.
     */
    @NonNull
    public final View viewBg;

    /**
     * Views arrive in alphabetical field order, not layout order. _localFieldCount tells the base
     * class how many observable fields to track; the implementation class passes 0.
     */
    protected ActivityClearBillBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, TextView btCommitOrder, AppCompatCheckBox cbIntegral
            , ImageView imgClearDisCount, NiceImageView imgMember, LinearLayout llIntegralCount
            , LinearLayout llyChangeIntegral, LinearLayout llyDiscount, LinearLayout llyMember
            , LinearLayout llyRemark, LinearLayout llySelectCoupon, LinearLayout llySeller
            , LinearLayout llySetterView, CoordinatorLayout orderView, RecyclerView recyclerView
            , RelativeLayout rllDiscount, NestedScrollView scrollView, Toolbar toolbar, TextView tvAddGoods
            , TextView tvAllDiscount, TextView tvClearAll, TextView tvCouponName, PriceTextView tvDiscount
            , TextView tvMemberBalance, TextView tvMemberBirthday, TextView tvMemberClear, TextView tvMemberConsumption
            , TextView tvMemberDiscount, TextView tvMemberIntegral, TextView tvMemberLevel, TextView tvMemberName
            , TextView tvMemberPhone, TextView tvMemberRecharge, TextView tvOrderTotal, TextView tvRemark
            , TextView tvSelectCoupon, TextView tvSelectMember, TextView tvSeller, PriceTextView tvTotal
            , TextView tvTotalTitle, TextView tvUseIntegral, View viewBg) {
        // The base constructor must run before anything else, so the assignments below only copy
        // references the caller already looked up.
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
     * Uses the default component and delegates to the component overload, which inflates with a
     * null parent and attachToParent false. The returned root is detached, so the caller must
     * place it, for example with setContentView(getRoot()).
     */
    @NonNull
    public static ActivityClearBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Supplying a parent lets the inflater use that parent's layout params. With attachToParent
     * true, the new root is also added to parent straight away.
     */
    @NonNull
    public static ActivityClearBillBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the overloads without a component. Passing
     * R.layout.activity_clear_bill lets the framework pick the binding class that matches this
     * layout.
     */
    @NonNull
    @Deprecated
    public static ActivityClearBillBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.view.ViewGroup parent, boolean attachToParent
            , @Nullable Object component) {
        return ViewDataBinding.<ActivityClearBillBinding>inflateInternal(inflater, R.layout.activity_clear_bill, parent, attachToParent, component);
    }

    /**
     * Same as the overload above, but with no parent and attachToParent fixed to false.
     */
    @NonNull
    @Deprecated
    public static ActivityClearBillBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return ViewDataBinding.<ActivityClearBillBinding>inflateInternal(inflater, R.layout.activity_clear_bill, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated, such as one set through setContentView, instead
     * of inflating a new one. The view must be the root of an activity_clear_bill layout.
     */
    public static ActivityClearBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClearBillBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general ViewDataBinding type, so the cast narrows it. The
        // layout id tells the framework which subclass to build.
        return (ActivityClearBillBinding)bind(component, view, R.layout.activity_clear_bill);
    }
}
