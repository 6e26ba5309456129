/*
 * Declares the binding type for the fragment_retail_new_good_info layout. It exposes one public
 * final reference per view with an id and offers static entry points that produce an instance. The
 * inflate overloads without a component, and bind(View), fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. Those deprecated overloads pass
 * R.layout.fragment_retail_new_good_info to the ViewDataBinding helpers. The protected constructor
 * receives the views from a subclass in one fixed order and stores each in its field; after
 * construction the fields never change.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

/**
 * A wrapper class to generate proxy objects for a layout file.
 *
 * @see androidx.databinding.DataBindingUtil
 */
public abstract class FragmentRetailNewGoodInfoBinding extends ViewDataBinding {
    /**
     * The view will be automatically inflated by passing the parent view to DataBindingUtil#inflate.
     * @param root The root on which the layout will be inflated.
     * @param attachToRoot ,whether the view will be attached to root or not.
     * @param bindingComponent The bindingComponent passed to DataBindingUtil#inflate
     * @return The newly instantiated FragmentRetailNewGoodInfoBinding
     */
    @Deprecated
    public static FragmentRetailNewGoodInfoBinding inflate(LayoutInflater inflater, ViewGroup
                root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        // Inflates the layout and builds its binding in one step. With attachToRoot true the new
        // view is added to root; with false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentRetailNewGoodInfoBinding>inflateInternal(inflater,
                    R.layout.fragment_retail_new_good_info, root, attachToRoot, bindingComponent);
    }
    /**
     * @param bindingComponent The bindingComponent passed to DataBindingUtil#inflate.
     * @return The newly instantiated FragmentRetailNewGoodInfoBinding
     */
    @Deprecated
    public static FragmentRetailNewGoodInfoBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // Passes a null parent and false, so the inflated view is not attached anywhere and gets
        // no layout parameters from a parent; the caller must add binding.getRoot() to a container
        // itself.
        return ViewDataBinding.<FragmentRetailNewGoodInfoBinding>inflateInternal(inflater,
                    R.layout.fragment_retail_new_good_info, null, false, bindingComponent);
    }
    /**
     * The view will be automatically inflated by passing the parent view to DataBindingUtil#inflate.
     * @param root The root on which the layout will be inflated.
     * @param attachToRoot ,whether the view will be attached to root or not.
     * @return The newly instantiated FragmentRetailNewGoodInfoBinding
     */
    public static FragmentRetailNewGoodInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
                boolean attachToRoot)
    {
        // Forwards to the deprecated four-argument overload with DataBindingUtil's default
        // component, so both paths end in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @return The newly instantiated FragmentRetailNewGoodInfoBinding
     */
    public static FragmentRetailNewGoodInfoBinding inflate(LayoutInflater inflater)
    {
        // Same forwarding as above, ending in the parentless inflate with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param view The root of the layout file.
     * @param bindingComponent The bindingComponent passed to DataBindingUtil#bind.
     * @return The binding that binds the root of the given view.
     */
    @Deprecated
    public static FragmentRetailNewGoodInfoBinding bind(View view, @Nullable Object
                bindingComponent)
    {
        // The layout id tells the binding lookup which binding type to create for the view. The
        // cast assumes the view's root was inflated from fragment_retail_new_good_info, so that
        // the lookup yields this type.
        return (FragmentRetailNewGoodInfoBinding)bind(bindingComponent, view, R.layout.fragment_retail_new_good_info);
    }
    /**
     * @param view The root of the layout
     * @return The binding that binds the root of the given view.
     */
    public static FragmentRetailNewGoodInfoBinding bind(View view)
    {
        // Uses DataBindingUtil's default component, matching what the inflate overloads without a
        // component pass.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Typed as the project's RoundedImageView rather than a plain ImageView, so a subclass must
     * pass that widget type; the implementation fills it from slot 2.
     */
    public final RoundedImageView civProductImg;
    public final LinearLayout llMoreInfo;
    public final LinearLayout llMoreMemberPrice;
    public final LinearLayout llMoreSpec;
    /**
     * Filled from slot 1, the lowest view slot, which the implementation reserves for
     * R.id.ll_top_good_detail.
     */
    public final LinearLayout llTopGoodDetail;
    public final RelativeLayout rlMemberPrice;
    public final RelativeLayout rlMoreInfo;
    public final RelativeLayout rllPeisong;
    /**
     * Receives the view for R.id.rv_more_spec_info, the last slot (62) in the implementation's
     * table. This class sets no adapter or layout manager on it.
     */
    public final RecyclerView rvMoreSpecInfo;
    public final TextView tvArtno;
    public final TextView tvCreateTime;
    public final TextView tvGoodBarCode;
    public final TextView tvGoodPifaPrice;
    public final TextView tvGoodSpec;
    public final TextView tvGoodsUnitPrice;
    public final TextView tvGuaranteeperiod;
    public final TextView tvMemberPrice;
    /**
     * tvMemberPrice1 to tvMemberPrice5 hold the views for R.id.tv_member_price1 to
     * tv_member_price5, which the implementation places in consecutive slots 32 to 36.
     */
    public final TextView tvMemberPrice1;
    public final TextView tvMemberPrice2;
    public final TextView tvMemberPrice3;
    public final TextView tvMemberPrice4;
    public final TextView tvMemberPrice5;
    public final TextView tvMemberPriceDown;
    public final TextView tvMinDiscount;
    public final TextView tvMinPrice;
    /**
     * tvMoreInfo and tvMoreInfoDown are separate views, from slots 42 and 43; the second comes
     * from the id tv_more_info_down.
     */
    public final TextView tvMoreInfo;
    public final TextView tvMoreInfoDown;
    public final TextView tvNeedStock;
    public final TextView tvNeedStockCount;
    public final TextView tvPeisongPrice;
    public final TextView tvProductBrand;
    public final TextView tvProductCategory;
    public final TextView tvProductIntegral;
    public final TextView tvProductName;
    public final TextView tvProductPercentage;
    public final TextView tvProductPlace;
    public final TextView tvProductTime;
    public final TextView tvPurchasePrice;
    public final TextView tvRemark;
    public final TextView tvShowHide;
    public final TextView tvSpecs;
    public final TextView tvStock;
    public final TextView tvStockCount;
    /**
     * tvStock, tvStockCount and tvStockNum come from slots 12, 11 and 13. Their field order here
     * is alphabetical, not slot order.
     */
    public final TextView tvStockNum;
    public final TextView tvStore;
    public final TextView tvStoreCount;
    public final TextView tvStorePurchar;
    public final TextView tvSupplier;
    public final TextView tvTotal;
    public final TextView tvTotalMaoli;
    public final TextView tvTotalMaoliPrice;
    public final TextView tvTotalSell;
    public final TextView tvTotalSellCount;
    /**
     * tvTotalSellNum comes from R.id.tv_total_sell_num (slot 10), while tvTotalSellNum1 comes from
     * R.id.tv_total_sell_num_1 (slot 18). The field name drops the underscore before the digit.
     */
    public final TextView tvTotalSellNum;
    public final TextView tvTotalSellNum1;
    public final TextView tvTotalSellPrice;
    /**
     * tvTradeprice through tvTradeprice4 map to R.id.tv_tradeprice and tv_tradeprice1 to
     * tv_tradeprice4, slots 52 to 56.
     */
    public final TextView tvTradeprice;
    public final TextView tvTradeprice1;
    public final TextView tvTradeprice2;
    public final TextView tvTradeprice3;
    public final TextView tvTradeprice4;
    /**
     * Last parameter and field, filled from slot 40 (R.id.tv_zhuci_code).
     */
    public final TextView tvZhuciCode;
    protected FragmentRetailNewGoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView civProductImg
        , LinearLayout llMoreInfo
        , LinearLayout llMoreMemberPrice
        , LinearLayout llMoreSpec
        , LinearLayout llTopGoodDetail
        , RelativeLayout rlMemberPrice
        , RelativeLayout rlMoreInfo
        , RelativeLayout rllPeisong
        , RecyclerView rvMoreSpecInfo
        , TextView tvArtno
        , TextView tvCreateTime
        , TextView tvGoodBarCode
        , TextView tvGoodPifaPrice
        , TextView tvGoodSpec
        , TextView tvGoodsUnitPrice
        , TextView tvGuaranteeperiod
        , TextView tvMemberPrice
        , TextView tvMemberPrice1
        , TextView tvMemberPrice2
        , TextView tvMemberPrice3
        , TextView tvMemberPrice4
        , TextView tvMemberPrice5
        , TextView tvMemberPriceDown
        , TextView tvMinDiscount
        , TextView tvMinPrice
        , TextView tvMoreInfo
        , TextView tvMoreInfoDown
        , TextView tvNeedStock
        , TextView tvNeedStockCount
        , TextView tvPeisongPrice
        , TextView tvProductBrand
        , TextView tvProductCategory
        , TextView tvProductIntegral
        , TextView tvProductName
        , TextView tvProductPercentage
        , TextView tvProductPlace
        , TextView tvProductTime
        , TextView tvPurchasePrice
        , TextView tvRemark
        , TextView tvShowHide
        , TextView tvSpecs
        , TextView tvStock
        , TextView tvStockCount
        , TextView tvStockNum
        , TextView tvStore
        , TextView tvStoreCount
        , TextView tvStorePurchar
        , TextView tvSupplier
        , TextView tvTotal
        , TextView tvTotalMaoli
        , TextView tvTotalMaoliPrice
        , TextView tvTotalSell
        , TextView tvTotalSellCount
        , TextView tvTotalSellNum
        , TextView tvTotalSellNum1
        , TextView tvTotalSellPrice
        , TextView tvTradeprice
        , TextView tvTradeprice1
        , TextView tvTradeprice2
        , TextView tvTradeprice3
        , TextView tvTradeprice4
        , TextView tvZhuciCode
    ) {
        // _localFieldCount tells the base class how many observable fields it tracks; the
        // implementation passes 0. The view parameters are in alphabetical field order, and most
        // share the type TextView. A subclass that swaps two of them still compiles but puts each
        // view into the wrong field.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one constructor argument into its same-named field, so whatever a
        // subclass passes, including null for a view missing from the inflated tree, is what
        // callers read.
        this.civProductImg = civProductImg;
        this.llMoreInfo = llMoreInfo;
        this.llMoreMemberPrice = llMoreMemberPrice;
        this.llMoreSpec = llMoreSpec;
        this.llTopGoodDetail = llTopGoodDetail;
        this.rlMemberPrice = rlMemberPrice;
        this.rlMoreInfo = rlMoreInfo;
        this.rllPeisong = rllPeisong;
        this.rvMoreSpecInfo = rvMoreSpecInfo;
        this.tvArtno = tvArtno;
        this.tvCreateTime = tvCreateTime;
        this.tvGoodBarCode = tvGoodBarCode;
        this.tvGoodPifaPrice = tvGoodPifaPrice;
        this.tvGoodSpec = tvGoodSpec;
        this.tvGoodsUnitPrice = tvGoodsUnitPrice;
        this.tvGuaranteeperiod = tvGuaranteeperiod;
        this.tvMemberPrice = tvMemberPrice;
        this.tvMemberPrice1 = tvMemberPrice1;
        this.tvMemberPrice2 = tvMemberPrice2;
        this.tvMemberPrice3 = tvMemberPrice3;
        this.tvMemberPrice4 = tvMemberPrice4;
        this.tvMemberPrice5 = tvMemberPrice5;
        this.tvMemberPriceDown = tvMemberPriceDown;
        this.tvMinDiscount = tvMinDiscount;
        this.tvMinPrice = tvMinPrice;
        this.tvMoreInfo = tvMoreInfo;
        this.tvMoreInfoDown = tvMoreInfoDown;
        this.tvNeedStock = tvNeedStock;
        this.tvNeedStockCount = tvNeedStockCount;
        this.tvPeisongPrice = tvPeisongPrice;
        this.tvProductBrand = tvProductBrand;
        this.tvProductCategory = tvProductCategory;
        this.tvProductIntegral = tvProductIntegral;
        this.tvProductName = tvProductName;
        this.tvProductPercentage = tvProductPercentage;
        this.tvProductPlace = tvProductPlace;
        this.tvProductTime = tvProductTime;
        this.tvPurchasePrice = tvPurchasePrice;
        this.tvRemark = tvRemark;
        this.tvShowHide = tvShowHide;
        this.tvSpecs = tvSpecs;
        this.tvStock = tvStock;
        this.tvStockCount = tvStockCount;
        this.tvStockNum = tvStockNum;
        this.tvStore = tvStore;
        this.tvStoreCount = tvStoreCount;
        this.tvStorePurchar = tvStorePurchar;
        this.tvSupplier = tvSupplier;
        this.tvTotal = tvTotal;
        this.tvTotalMaoli = tvTotalMaoli;
        this.tvTotalMaoliPrice = tvTotalMaoliPrice;
        this.tvTotalSell = tvTotalSell;
        this.tvTotalSellCount = tvTotalSellCount;
        this.tvTotalSellNum = tvTotalSellNum;
        this.tvTotalSellNum1 = tvTotalSellNum1;
        this.tvTotalSellPrice = tvTotalSellPrice;
        this.tvTradeprice = tvTradeprice;
        this.tvTradeprice1 = tvTradeprice1;
        this.tvTradeprice2 = tvTradeprice2;
        this.tvTradeprice3 = tvTradeprice3;
        this.tvTradeprice4 = tvTradeprice4;
        // Last assignment. After this the view references are fixed for the binding's lifetime
        // because every field is final.
        this.tvZhuciCode = tvZhuciCode;
    }
}
