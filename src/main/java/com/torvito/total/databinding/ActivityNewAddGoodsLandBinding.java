/*
 * Declares the typed handle for the activity_new_add_goods_land layout. It has one public final
 * field for each view with an id there, plus the nested binding of the included head layout, so
 * callers reach views without findViewById. The protected constructor hands the binding component,
 * root view and observed-field count to ViewDataBinding, then stores each view it is given. Each
 * inflate overload goes through ViewDataBinding.inflateInternal with the layout resource id, and
 * each bind overload goes through ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract, so the factory methods can hand back the concrete implementation while callers depend
 * only on the field list below. Every field is final and is set once in the constructor.
 */
public abstract class ActivityNewAddGoodsLandBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order by name, and the constructor parameters follow
     * that same order. A subclass must pass its arguments in exactly this order: many share the
     * type TitleAndInput, so a swap would still compile but wire the wrong view.
     */
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TitleAndInput etDistributionPrice;
    @NonNull
    public final TitleAndInput etGoodSpecs;
    @NonNull
    public final TitleAndInput etGoodsCode;
    @NonNull
    public final TitleAndInput etInitIntegral;
    @NonNull
    public final TitleAndInput etInitStore;
    @NonNull
    public final TitleAndInput etInitTicheng;
    @NonNull
    public final TitleAndInput etMemberPrice;
    /**
     * etMemberPrice1 to etMemberPrice5 and etPifaPrice1 to etPifaPrice4 are separate fields, not
     * an array. Code that handles them all must name each field.
     */
    @NonNull
    public final TitleAndInput etMemberPrice1;
    @NonNull
    public final TitleAndInput etMemberPrice2;
    @NonNull
    public final TitleAndInput etMemberPrice3;
    @NonNull
    public final TitleAndInput etMemberPrice4;
    @NonNull
    public final TitleAndInput etMemberPrice5;
    @NonNull
    public final TitleAndInput etMinDiscount;
    @NonNull
    public final TitleAndInput etMinPrice;
    @NonNull
    public final TitleAndInput etPifaPrice;
    @NonNull
    public final TitleAndInput etPifaPrice1;
    @NonNull
    public final TitleAndInput etPifaPrice2;
    @NonNull
    public final TitleAndInput etPifaPrice3;
    @NonNull
    public final TitleAndInput etPifaPrice4;
    @NonNull
    public final TitleAndInput etProductName;
    @NonNull
    public final TitleAndInput etProductRemark;
    @NonNull
    public final TitleAndInput etPurchasePrice;
    @NonNull
    public final TitleAndInput etUnitPrice;
    @NonNull
    public final TitleAndInput etZhuciCode;
    /**
     * This is not a View but the binding object of the included head layout, so reach its views
     * through its own fields. The subclass forwards the lifecycle owner and rebinds to it.
     */
    @NonNull
    public final ActivityHeadBinding head;
    @NonNull
    public final ImageView ivSaomiao;
    @NonNull
    public final LinearLayout llAllCategory;
    @NonNull
    public final LinearLayout llColor;
    @NonNull
    public final LinearLayout llExecut;
    @NonNull
    public final LinearLayout llGenderInfo;
    @NonNull
    public final LinearLayout llGoodBrand;
    @NonNull
    public final LinearLayout llGoodFabric;
    @NonNull
    public final LinearLayout llGoodStyle;
    @NonNull
    public final LinearLayout llMoreMemberPrice;
    @NonNull
    public final LinearLayout llMorePifaPrice;
    @NonNull
    public final LinearLayout llProductNo;
    @NonNull
    public final LinearLayout llSeason;
    @NonNull
    public final LinearLayout llSelectCategory;
    @NonNull
    public final LinearLayout llSelectColor;
    @NonNull
    public final LinearLayout llSelectSpec;
    @NonNull
    public final LinearLayout llSelectSupplier;
    @NonNull
    public final LinearLayout llSelectTichengType;
    @NonNull
    public final LinearLayout llSelectUnit;
    @NonNull
    public final LinearLayout llSize;
    @NonNull
    public final LinearLayout llStandard;
    @NonNull
    public final LinearLayout llYears;
    /**
     * Tag containers from the com.zhy flow layout library. Nothing in this class gives them an
     * adapter or items, and the same holds for rvImg below.
     */
    @NonNull
    public final TagFlowLayout mflSelectColors;
    @NonNull
    public final TagFlowLayout mflSelectSpecs;
    @NonNull
    public final RecyclerView rvImg;
    /**
     * A plain widget reference: this class attaches no checked-state listener or binding
     * expression to it.
     */
    @NonNull
    public final SwitchCompat swIsMoreSpec;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvExecut;
    @NonNull
    public final TextView tvGenderInfo;
    @NonNull
    public final TextView tvGoodBrand;
    @NonNull
    public final TextView tvGoodFabric;
    @NonNull
    public final TextView tvGoodStyle;
    @NonNull
    public final TextView tvMoreMemberPrice;
    @NonNull
    public final TextView tvMorePifaPrice;
    @NonNull
    public final TextView tvProductNo;
    @NonNull
    public final TextView tvSeason;
    @NonNull
    public final TextView tvSelectCategory;
    @NonNull
    public final TextView tvSelectColor;
    @NonNull
    public final TextView tvSelectSpec;
    @NonNull
    public final TextView tvSelectSupplier;
    @NonNull
    public final TextView tvSelectTichengType;
    @NonNull
    public final TextView tvSelectUnit;
    @NonNull
    public final TextView tvStandard;
    @NonNull
    public final TextView tvYears;
    /**
     * _localFieldCount is how many observable local fields the base class tracks; the subclass
     * passes 1, for its head binding. Each view argument is stored unchanged, with no null checks.
     */
    protected ActivityNewAddGoodsLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnOk, TitleAndInput etDistributionPrice, TitleAndInput etGoodSpecs,
            TitleAndInput etGoodsCode, TitleAndInput etInitIntegral, TitleAndInput etInitStore,
            TitleAndInput etInitTicheng, TitleAndInput etMemberPrice, TitleAndInput etMemberPrice1,
            TitleAndInput etMemberPrice2, TitleAndInput etMemberPrice3, TitleAndInput etMemberPrice4,
            TitleAndInput etMemberPrice5, TitleAndInput etMinDiscount, TitleAndInput etMinPrice,
            TitleAndInput etPifaPrice, TitleAndInput etPifaPrice1, TitleAndInput etPifaPrice2,
            TitleAndInput etPifaPrice3, TitleAndInput etPifaPrice4, TitleAndInput etProductName,
            TitleAndInput etProductRemark, TitleAndInput etPurchasePrice, TitleAndInput etUnitPrice,
            TitleAndInput etZhuciCode, ActivityHeadBinding head, ImageView ivSaomiao,
            LinearLayout llAllCategory, LinearLayout llColor, LinearLayout llExecut,
            LinearLayout llGenderInfo, LinearLayout llGoodBrand, LinearLayout llGoodFabric,
            LinearLayout llGoodStyle, LinearLayout llMoreMemberPrice, LinearLayout llMorePifaPrice,
            LinearLayout llProductNo, LinearLayout llSeason, LinearLayout llSelectCategory,
            LinearLayout llSelectColor, LinearLayout llSelectSpec, LinearLayout llSelectSupplier,
            LinearLayout llSelectTichengType, LinearLayout llSelectUnit, LinearLayout llSize,
            LinearLayout llStandard, LinearLayout llYears, TagFlowLayout mflSelectColors,
            TagFlowLayout mflSelectSpecs, RecyclerView rvImg, SwitchCompat swIsMoreSpec, TextView tv1,
            TextView tvExecut, TextView tvGenderInfo, TextView tvGoodBrand, TextView tvGoodFabric,
            TextView tvGoodStyle, TextView tvMoreMemberPrice, TextView tvMorePifaPrice,
            TextView tvProductNo, TextView tvSeason, TextView tvSelectCategory,
            TextView tvSelectColor, TextView tvSelectSpec, TextView tvSelectSupplier,
            TextView tvSelectTichengType, TextView tvSelectUnit, TextView tvStandard,
            TextView tvYears) {
        // Java requires this call first, so the base class holds the root and component before any
        // field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.etDistributionPrice = etDistributionPrice;
        this.etGoodSpecs = etGoodSpecs;
        this.etGoodsCode = etGoodsCode;
        this.etInitIntegral = etInitIntegral;
        this.etInitStore = etInitStore;
        this.etInitTicheng = etInitTicheng;
        this.etMemberPrice = etMemberPrice;
        this.etMemberPrice1 = etMemberPrice1;
        this.etMemberPrice2 = etMemberPrice2;
        this.etMemberPrice3 = etMemberPrice3;
        this.etMemberPrice4 = etMemberPrice4;
        this.etMemberPrice5 = etMemberPrice5;
        this.etMinDiscount = etMinDiscount;
        this.etMinPrice = etMinPrice;
        this.etPifaPrice = etPifaPrice;
        this.etPifaPrice1 = etPifaPrice1;
        this.etPifaPrice2 = etPifaPrice2;
        this.etPifaPrice3 = etPifaPrice3;
        this.etPifaPrice4 = etPifaPrice4;
        this.etProductName = etProductName;
        this.etProductRemark = etProductRemark;
        this.etPurchasePrice = etPurchasePrice;
        this.etUnitPrice = etUnitPrice;
        this.etZhuciCode = etZhuciCode;
        this.head = head;
        this.ivSaomiao = ivSaomiao;
        this.llAllCategory = llAllCategory;
        this.llColor = llColor;
        this.llExecut = llExecut;
        this.llGenderInfo = llGenderInfo;
        this.llGoodBrand = llGoodBrand;
        this.llGoodFabric = llGoodFabric;
        this.llGoodStyle = llGoodStyle;
        this.llMoreMemberPrice = llMoreMemberPrice;
        this.llMorePifaPrice = llMorePifaPrice;
        this.llProductNo = llProductNo;
        this.llSeason = llSeason;
        this.llSelectCategory = llSelectCategory;
        this.llSelectColor = llSelectColor;
        this.llSelectSpec = llSelectSpec;
        this.llSelectSupplier = llSelectSupplier;
        this.llSelectTichengType = llSelectTichengType;
        this.llSelectUnit = llSelectUnit;
        this.llSize = llSize;
        this.llStandard = llStandard;
        this.llYears = llYears;
        this.mflSelectColors = mflSelectColors;
        this.mflSelectSpecs = mflSelectSpecs;
        this.rvImg = rvImg;
        this.swIsMoreSpec = swIsMoreSpec;
        this.tv1 = tv1;
        this.tvExecut = tvExecut;
        this.tvGenderInfo = tvGenderInfo;
        this.tvGoodBrand = tvGoodBrand;
        this.tvGoodFabric = tvGoodFabric;
        this.tvGoodStyle = tvGoodStyle;
        this.tvMoreMemberPrice = tvMoreMemberPrice;
        this.tvMorePifaPrice = tvMorePifaPrice;
        this.tvProductNo = tvProductNo;
        this.tvSeason = tvSeason;
        this.tvSelectCategory = tvSelectCategory;
        this.tvSelectColor = tvSelectColor;
        this.tvSelectSpec = tvSelectSpec;
        this.tvSelectSupplier = tvSelectSupplier;
        this.tvSelectTichengType = tvSelectTichengType;
        this.tvSelectUnit = tvSelectUnit;
        this.tvStandard = tvStandard;
        this.tvYears = tvYears;
    }
    /**
     * Uses the process-wide default binding component. root supplies layout params for the
     * inflated root view, and attachToRoot decides whether that view is also added to root as a
     * child.
     */
    @NonNull
    public static ActivityNewAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit binding component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityNewAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_new_add_goods_land and returns the binding
        // built for it, typed by the explicit type argument.
        return ViewDataBinding.<ActivityNewAddGoodsLandBinding>inflateInternal(inflater, R.layout.activity_new_add_goods_land, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view comes back detached and its layout params are not
     * resolved against any ViewGroup. The caller must add it to a hierarchy, for example with
     * setContentView.
     */
    @NonNull
    public static ActivityNewAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot set to false is the detached case, so there is no parent
        // to take layout params from.
        return ViewDataBinding.<ActivityNewAddGoodsLandBinding>inflateInternal(inflater, R.layout.activity_new_add_goods_land, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, for a
     * hierarchy created elsewhere.
     */
    public static ActivityNewAddGoodsLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewAddGoodsLandBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call works from the layout id and returns a plain ViewDataBinding, so the
        // cast narrows it. The view passed in should be the root of activity_new_add_goods_land.
        return (ActivityNewAddGoodsLandBinding)bind(component, view, R.layout.activity_new_add_goods_land);
    }
}
