/*
 * Holds typed references to the views of the goods detail layout, so callers reach them through
 * fields instead of looking each one up by id. A caller gets an instance from a static inflate
 * method, which builds the view tree from R.layout.activity_goods_detail, or from bind, which
 * wraps a tree that already exists. Both routes pass through ViewDataBinding. Because this class
 * is abstract, the object returned is always a subclass, and that subclass locates the views and
 * hands them to the protected constructor. The constructor stores them in final fields, so the
 * references stay the same for the life of the binding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Declares the field set that callers use and that the subclass must fill; locating the views and
 * running bindings are left to that subclass.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TitleAndInput etAcronymCode;
    /**
     * This field is the binding of the included header layout, not a plain view. It has its own
     * fields and its own pending bindings, and the subclass forwards invalidation, lifecycle owner
     * and execution to it.
     */
    @NonNull
    public final ActivityHeadBinding head;
    @NonNull
    public final RoundedImageView ivGoodsImg;
    /**
     * Container that holds the included header layout; the subclass reads it from the same slot
     * that the include table names as the include's parent.
     */
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llMultiprice;
    @NonNull
    public final LinearLayout llSpecInfo;
    /**
     * The numbered fields from 1 to 5 come in RelativeLayout and TextView pairs, for example
     * rlGoodsMemberPrice1 with tvGoodsMemberPrice1, and the trade price fields follow the same
     * pattern. The subclass passes them by position, so adding or removing a tier means changing
     * this constructor signature and that call together.
     */
    @NonNull
    public final RelativeLayout rlGoodsMemberPrice1;
    @NonNull
    public final RelativeLayout rlGoodsMemberPrice2;
    @NonNull
    public final RelativeLayout rlGoodsMemberPrice3;
    @NonNull
    public final RelativeLayout rlGoodsMemberPrice4;
    @NonNull
    public final RelativeLayout rlGoodsMemberPrice5;
    @NonNull
    public final RelativeLayout rlGoodsSpec;
    @NonNull
    public final RelativeLayout rlSubcategory;
    @NonNull
    public final RelativeLayout rlTradePrice1;
    @NonNull
    public final RelativeLayout rlTradePrice2;
    @NonNull
    public final RelativeLayout rlTradePrice3;
    @NonNull
    public final RelativeLayout rlTradePrice4;
    @NonNull
    public final RelativeLayout rlTradePrice5;
    @NonNull
    public final RecyclerView rvFzDetailSpec;
    @NonNull
    public final TextView tvColor;
    @NonNull
    public final TextView tvGoodsAddTime;
    @NonNull
    public final TextView tvGoodsCategory;
    @NonNull
    public final TextView tvGoodsCode;
    @NonNull
    public final TextView tvGoodsMemberPrice;
    @NonNull
    public final TextView tvGoodsMemberPrice1;
    @NonNull
    public final TextView tvGoodsMemberPrice2;
    @NonNull
    public final TextView tvGoodsMemberPrice3;
    @NonNull
    public final TextView tvGoodsMemberPrice4;
    @NonNull
    public final TextView tvGoodsMemberPrice5;
    @NonNull
    public final TextView tvGoodsName;
    /**
     * Typed as PriceTextView rather than TextView so callers can use that widget's own methods.
     * The subclass casts the located view to this type, so the layout must declare the same class
     * or construction fails with a ClassCastException.
     */
    @NonNull
    public final PriceTextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsPurchasePrice;
    @NonNull
    public final TextView tvGoodsRemark;
    @NonNull
    public final TextView tvGoodsRepertory;
    @NonNull
    public final TextView tvGoodsSpec;
    @NonNull
    public final TextView tvGoodsSupplier;
    @NonNull
    public final TextView tvGoodsUnit;
    @NonNull
    public final TextView tvMindiscount;
    @NonNull
    public final TextView tvMinunitprice;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final TextView tvStorage;
    @NonNull
    public final TextView tvSubcategory;
    @NonNull
    public final TextView tvTradePrice1;
    @NonNull
    public final TextView tvTradePrice2;
    @NonNull
    public final TextView tvTradePrice3;
    @NonNull
    public final TextView tvTradePrice4;
    @NonNull
    public final TextView tvTradePrice5;
    /**
     * Protected, so it is reached through a subclass constructor with every view already found.
     * The subclass passes all arguments by position, so this parameter order is part of the
     * contract. Every view argument is stored one to one in the field of the same name.
     */
    protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, TitleAndInput etAcronymCode, ActivityHeadBinding head,
        RoundedImageView ivGoodsImg, LinearLayout llContent, LinearLayout llMultiprice,
        LinearLayout llSpecInfo, RelativeLayout rlGoodsMemberPrice1,
        RelativeLayout rlGoodsMemberPrice2, RelativeLayout rlGoodsMemberPrice3,
        RelativeLayout rlGoodsMemberPrice4, RelativeLayout rlGoodsMemberPrice5,
        RelativeLayout rlGoodsSpec, RelativeLayout rlSubcategory, RelativeLayout rlTradePrice1,
        RelativeLayout rlTradePrice2, RelativeLayout rlTradePrice3, RelativeLayout rlTradePrice4,
        RelativeLayout rlTradePrice5, RecyclerView rvFzDetailSpec, TextView tvColor,
        TextView tvGoodsAddTime, TextView tvGoodsCategory, TextView tvGoodsCode,
        TextView tvGoodsMemberPrice, TextView tvGoodsMemberPrice1, TextView tvGoodsMemberPrice2,
        TextView tvGoodsMemberPrice3, TextView tvGoodsMemberPrice4, TextView tvGoodsMemberPrice5,
        TextView tvGoodsName, PriceTextView tvGoodsPrice, TextView tvGoodsPurchasePrice,
        TextView tvGoodsRemark, TextView tvGoodsRepertory, TextView tvGoodsSpec,
        TextView tvGoodsSupplier, TextView tvGoodsUnit, TextView tvMindiscount,
        TextView tvMinunitprice, TextView tvSpec, TextView tvStorage, TextView tvSubcategory,
        TextView tvTradePrice1, TextView tvTradePrice2, TextView tvTradePrice3,
        TextView tvTradePrice4, TextView tvTradePrice5) {
        // Must come first in the constructor. The base class records the root view and the number
        // of observed local fields given in _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.etAcronymCode = etAcronymCode;
        this.head = head;
        this.ivGoodsImg = ivGoodsImg;
        this.llContent = llContent;
        this.llMultiprice = llMultiprice;
        this.llSpecInfo = llSpecInfo;
        this.rlGoodsMemberPrice1 = rlGoodsMemberPrice1;
        this.rlGoodsMemberPrice2 = rlGoodsMemberPrice2;
        this.rlGoodsMemberPrice3 = rlGoodsMemberPrice3;
        this.rlGoodsMemberPrice4 = rlGoodsMemberPrice4;
        this.rlGoodsMemberPrice5 = rlGoodsMemberPrice5;
        this.rlGoodsSpec = rlGoodsSpec;
        this.rlSubcategory = rlSubcategory;
        this.rlTradePrice1 = rlTradePrice1;
        this.rlTradePrice2 = rlTradePrice2;
        this.rlTradePrice3 = rlTradePrice3;
        this.rlTradePrice4 = rlTradePrice4;
        this.rlTradePrice5 = rlTradePrice5;
        this.rvFzDetailSpec = rvFzDetailSpec;
        this.tvColor = tvColor;
        this.tvGoodsAddTime = tvGoodsAddTime;
        this.tvGoodsCategory = tvGoodsCategory;
        this.tvGoodsCode = tvGoodsCode;
        this.tvGoodsMemberPrice = tvGoodsMemberPrice;
        this.tvGoodsMemberPrice1 = tvGoodsMemberPrice1;
        this.tvGoodsMemberPrice2 = tvGoodsMemberPrice2;
        this.tvGoodsMemberPrice3 = tvGoodsMemberPrice3;
        this.tvGoodsMemberPrice4 = tvGoodsMemberPrice4;
        this.tvGoodsMemberPrice5 = tvGoodsMemberPrice5;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPurchasePrice = tvGoodsPurchasePrice;
        this.tvGoodsRemark = tvGoodsRemark;
        this.tvGoodsRepertory = tvGoodsRepertory;
        this.tvGoodsSpec = tvGoodsSpec;
        this.tvGoodsSupplier = tvGoodsSupplier;
        this.tvGoodsUnit = tvGoodsUnit;
        this.tvMindiscount = tvMindiscount;
        this.tvMinunitprice = tvMinunitprice;
        this.tvSpec = tvSpec;
        this.tvStorage = tvStorage;
        this.tvSubcategory = tvSubcategory;
        this.tvTradePrice1 = tvTradePrice1;
        this.tvTradePrice2 = tvTradePrice2;
        this.tvTradePrice3 = tvTradePrice3;
        this.tvTradePrice4 = tvTradePrice4;
        this.tvTradePrice5 = tvTradePrice5;
    }

    /**
     * Uses the default binding component. Under LayoutInflater rules, root supplies layout
     * parameters, and it becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the actual inflation for both parent-aware overloads. The layout id is fixed here, so
     * the binding returned always matches this class.
     */
    @NonNull
    @Deprecated
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, which is the same as calling the four-argument form with null and
     * false. The new root therefore gets no layout parameters from a parent.
     */
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the tree is created detached.
        return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from this layout instead of creating a new one.
     */
    public static ActivityGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns an untyped binding. The cast holds only when the view came from
        // R.layout.activity_goods_detail.
        return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
    }
}
