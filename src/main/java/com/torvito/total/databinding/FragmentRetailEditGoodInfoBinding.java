/*
 * Holds typed references to the views of the fragment_retail_edit_good_info layout and provides
 * static entry points that either inflate that layout or attach to a copy that is already
 * inflated. Each inflate or bind call passes R.layout.fragment_retail_edit_good_info to
 * ViewDataBinding. FragmentRetailEditGoodInfoBindingImpl, defined below, is the class whose
 * constructor casts the mapped views and hands them to the protected constructor here. Every view
 * field is final and is set once during construction, so screens read views straight from the
 * binding instead of calling findViewById. The class declares no binding variables and no
 * observable state.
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

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

/**
 * Abstract, so an instance can only come from a subclass that supplies every mapped view to the
 * protected constructor.
 */
public abstract class FragmentRetailEditGoodInfoBinding extends ViewDataBinding {
  /**
   * Bound from the view with id civ_product_img, which the subclass maps to index 2 of its
   * bindings array. It is declared as a RoundedImageView, so callers get that type without
   * casting.
   */
  @NonNull
  public final RoundedImageView civProductImg;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llMoreMemberPrice;

  @NonNull
  public final LinearLayout llMoreSpec;

  @NonNull
  public final LinearLayout llTopGoodDetail;

  @NonNull
  public final RelativeLayout rlMemberPrice;

  @NonNull
  public final RelativeLayout rlMoreInfo;

  /**
   * The spec list's RecyclerView. Nothing in this class sets an adapter or layout manager on it,
   * so the owning screen has to do that before any rows appear.
   */
  @NonNull
  public final RecyclerView rvMoreSpecInfo;

  @NonNull
  public final TextView tvArtno;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodBarCode;

  @NonNull
  public final TextView tvGoodPifaPrice;

  @NonNull
  public final TextView tvGoodSpec;

  @NonNull
  public final TextView tvGoodsUnitPrice;

  @NonNull
  public final TextView tvGuaranteeperiod;

  @NonNull
  public final TextView tvMemberPrice;

  /**
   * tvMemberPrice1 through tvMemberPrice5 come from consecutive indices 32 to 36 in the subclass,
   * and tvTradeprice1 through tvTradeprice4 come from 51 to 54. They are separate fields, not an
   * array, so code must address each one by name.
   */
  @NonNull
  public final TextView tvMemberPrice1;

  @NonNull
  public final TextView tvMemberPrice2;

  @NonNull
  public final TextView tvMemberPrice3;

  @NonNull
  public final TextView tvMemberPrice4;

  @NonNull
  public final TextView tvMemberPrice5;

  @NonNull
  public final TextView tvMemberPriceDown;

  @NonNull
  public final TextView tvMinDiscount;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvMoreInfoDown;

  @NonNull
  public final TextView tvNeedStock;

  @NonNull
  public final TextView tvNeedStockCount;

  @NonNull
  public final TextView tvPeisongPrice;

  @NonNull
  public final TextView tvProductBrand;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvProductIntegral;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPercentage;

  @NonNull
  public final TextView tvProductTime;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvShowHide;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockCount;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreCount;

  @NonNull
  public final TextView tvStorePurchar;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalMaoli;

  @NonNull
  public final TextView tvTotalMaoliPrice;

  @NonNull
  public final TextView tvTotalSell;

  @NonNull
  public final TextView tvTotalSellCount;

  @NonNull
  public final TextView tvTotalSellNum;

  @NonNull
  public final TextView tvTotalSellNum1;

  @NonNull
  public final TextView tvTotalSellPrice;

  @NonNull
  public final TextView tvTradeprice;

  @NonNull
  public final TextView tvTradeprice1;

  @NonNull
  public final TextView tvTradeprice2;

  @NonNull
  public final TextView tvTradeprice3;

  @NonNull
  public final TextView tvTradeprice4;

  @NonNull
  public final TextView tvZhuciCode;

  /**
   * Takes the binding component, the root view, the observed-field count and one argument per
   * view, all by position. The subclass passes them in exactly this order. Adding, removing or
   * reordering a parameter means changing the matching cast in that super call, or two TextViews
   * can end up silently swapped.
   */
  protected FragmentRetailEditGoodInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView civProductImg, LinearLayout llMoreInfo,
      LinearLayout llMoreMemberPrice, LinearLayout llMoreSpec, LinearLayout llTopGoodDetail,
      RelativeLayout rlMemberPrice, RelativeLayout rlMoreInfo, RecyclerView rvMoreSpecInfo,
      TextView tvArtno, TextView tvCreateTime, TextView tvGoodBarCode, TextView tvGoodPifaPrice,
      TextView tvGoodSpec, TextView tvGoodsUnitPrice, TextView tvGuaranteeperiod,
      TextView tvMemberPrice, TextView tvMemberPrice1, TextView tvMemberPrice2,
      TextView tvMemberPrice3, TextView tvMemberPrice4, TextView tvMemberPrice5,
      TextView tvMemberPriceDown, TextView tvMinDiscount, TextView tvMinPrice, TextView tvMoreInfo,
      TextView tvMoreInfoDown, TextView tvNeedStock, TextView tvNeedStockCount,
      TextView tvPeisongPrice, TextView tvProductBrand, TextView tvProductCategory,
      TextView tvProductIntegral, TextView tvProductName, TextView tvProductPercentage,
      TextView tvProductTime, TextView tvPurchasePrice, TextView tvShowHide, TextView tvSpecs,
      TextView tvStock, TextView tvStockCount, TextView tvStockNum, TextView tvStore,
      TextView tvStoreCount, TextView tvStorePurchar, TextView tvSupplier, TextView tvTotal,
      TextView tvTotalMaoli, TextView tvTotalMaoliPrice, TextView tvTotalSell,
      TextView tvTotalSellCount, TextView tvTotalSellNum, TextView tvTotalSellNum1,
      TextView tvTotalSellPrice, TextView tvTradeprice, TextView tvTradeprice1,
      TextView tvTradeprice2, TextView tvTradeprice3, TextView tvTradeprice4, TextView tvZhuciCode) {
    // Java requires this call to come before any field assignment. It records the component, the
    // root view and the number of observed local fields, which the subclass gives as 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored unchanged in the final field of the same name, and each field is
    // assigned exactly once.
    this.civProductImg = civProductImg;
    this.llMoreInfo = llMoreInfo;
    this.llMoreMemberPrice = llMoreMemberPrice;
    this.llMoreSpec = llMoreSpec;
    this.llTopGoodDetail = llTopGoodDetail;
    this.rlMemberPrice = rlMemberPrice;
    this.rlMoreInfo = rlMoreInfo;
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
    this.tvProductTime = tvProductTime;
    this.tvPurchasePrice = tvPurchasePrice;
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
    this.tvZhuciCode = tvZhuciCode;
  }

  /**
   * Inflates under a non-null parent by forwarding to the four-argument overload with the
   * library's default binding component.
   */
  @NonNull
  public static FragmentRetailEditGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass its own component, and here root may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentRetailEditGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentRetailEditGoodInfoBinding>inflateInternal(inflater, R.layout.fragment_retail_edit_good_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all and uses the default component.
   */
  @NonNull
  public static FragmentRetailEditGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailEditGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view whose layout_ attributes are not resolved until
    // it is added to a parent.
    return ViewDataBinding.<FragmentRetailEditGoodInfoBinding>inflateInternal(inflater, R.layout.fragment_retail_edit_good_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentRetailEditGoodInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetailEditGoodInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view was built from, and the cast
    // narrows the library's general return type to this class.
    return (FragmentRetailEditGoodInfoBinding)bind(component, view, R.layout.fragment_retail_edit_good_info);
  }
}
