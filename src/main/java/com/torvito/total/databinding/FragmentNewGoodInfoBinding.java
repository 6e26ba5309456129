/*
 * Holds typed references to the views of the fragment_new_good_info layout and offers the static
 * calls that inflate that layout or wrap an existing root of it. Both routes go through
 * ViewDataBinding, which builds a concrete subclass whose constructor hands the located views to
 * the protected constructor here. That constructor stores each view in a final field of the same
 * name, so after construction the binding is a fixed map from names to views. Apart from one
 * rounded image, four linear layouts, three relative layouts and one RecyclerView, every field is
 * a TextView.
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

public abstract class FragmentNewGoodInfoBinding extends ViewDataBinding {
  /**
   * The app's own RoundedImageView rather than a plain ImageView, so callers get that type without
   * a cast.
   */
  @NonNull
  public final RoundedImageView civProductImg;

  /**
   * llMoreInfo, rlMoreInfo, tvMoreInfo and tvMoreInfoDown share a stem but are four distinct views
   * of three types.
   */
  @NonNull
  public final LinearLayout llMoreInfo;

  /**
   * Likewise, llMoreMemberPrice, rlMemberPrice and the tvMemberPrice fields are separate views.
   */
  @NonNull
  public final LinearLayout llMoreMemberPrice;

  @NonNull
  public final LinearLayout llMoreSpec;

  /**
   * This is one of four LinearLayouts, with llMoreInfo, llMoreMemberPrice and llMoreSpec. They
   * share a type, so only the constructor order keeps them apart.
   */
  @NonNull
  public final LinearLayout llTopGoodDetail;

  @NonNull
  public final RelativeLayout rlMemberPrice;

  @NonNull
  public final RelativeLayout rlMoreInfo;

  /**
   * The third RelativeLayout, after rlMemberPrice and rlMoreInfo.
   */
  @NonNull
  public final RelativeLayout rllPeisong;

  /**
   * The only RecyclerView among the fields.
   */
  @NonNull
  public final RecyclerView rvMoreSpecInfo;

  /**
   * From here to tvZhuciCode every field is a TextView, listed alphabetically as in the
   * constructor.
   */
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExecuteStandand;

  @NonNull
  public final TextView tvFabric;

  @NonNull
  public final TextView tvGenderInfo;

  @NonNull
  public final TextView tvGoodBarCode;

  @NonNull
  public final TextView tvGoodPifaPrice;

  @NonNull
  public final TextView tvGoodSpec;

  @NonNull
  public final TextView tvGoodsUnitPrice;

  @NonNull
  public final TextView tvMemberPrice;

  /**
   * tvMemberPrice1 to tvMemberPrice5 are five separate fields, not an array, so code that fills
   * them must address each one by name.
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
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSafeStandand;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvShowHide;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvStock;

  /**
   * tvStock, tvStockCount and tvStockNum are three different views despite the close names.
   */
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
  public final TextView tvStyle;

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

  /**
   * tvTotalSellNum1 is a view of its own, distinct from tvTotalSellNum.
   */
  @NonNull
  public final TextView tvTotalSellNum1;

  @NonNull
  public final TextView tvTotalSellPrice;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZhuciCode;

  /**
   * Parameters follow alphabetical field order. With this many TextViews in a row, putting two of
   * them in the wrong places still compiles and leaves each field holding the other's view. The
   * subclass's arguments must therefore be kept in exactly this order whenever a view is added or
   * removed.
   */
  protected FragmentNewGoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView civProductImg, LinearLayout llMoreInfo, LinearLayout llMoreMemberPrice,
      LinearLayout llMoreSpec, LinearLayout llTopGoodDetail, RelativeLayout rlMemberPrice,
      RelativeLayout rlMoreInfo, RelativeLayout rllPeisong, RecyclerView rvMoreSpecInfo,
      TextView tvCreateTime, TextView tvExecuteStandand, TextView tvFabric, TextView tvGenderInfo,
      TextView tvGoodBarCode, TextView tvGoodPifaPrice, TextView tvGoodSpec,
      TextView tvGoodsUnitPrice, TextView tvMemberPrice, TextView tvMemberPrice1,
      TextView tvMemberPrice2, TextView tvMemberPrice3, TextView tvMemberPrice4,
      TextView tvMemberPrice5, TextView tvMemberPriceDown, TextView tvMoreInfo,
      TextView tvMoreInfoDown, TextView tvNeedStock, TextView tvNeedStockCount,
      TextView tvPeisongPrice, TextView tvProductBrand, TextView tvProductCategory,
      TextView tvProductIntegral, TextView tvProductName, TextView tvProductPercentage,
      TextView tvPurchasePrice, TextView tvRemark, TextView tvSafeStandand, TextView tvSeason,
      TextView tvShowHide, TextView tvSpecs, TextView tvStock, TextView tvStockCount,
      TextView tvStockNum, TextView tvStore, TextView tvStoreCount, TextView tvStorePurchar,
      TextView tvStyle, TextView tvSupplier, TextView tvTotal, TextView tvTotalMaoli,
      TextView tvTotalMaoliPrice, TextView tvTotalSell, TextView tvTotalSellCount,
      TextView tvTotalSellNum, TextView tvTotalSellNum1, TextView tvTotalSellPrice, TextView tvYear,
      TextView tvZhuciCode) {
    // The component, root and local field count go to ViewDataBinding first, as Java requires
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument goes to the field of the same name; this list and the parameter list must
    // change together.
    this.civProductImg = civProductImg;
    this.llMoreInfo = llMoreInfo;
    this.llMoreMemberPrice = llMoreMemberPrice;
    this.llMoreSpec = llMoreSpec;
    this.llTopGoodDetail = llTopGoodDetail;
    this.rlMemberPrice = rlMemberPrice;
    this.rlMoreInfo = rlMoreInfo;
    this.rllPeisong = rllPeisong;
    this.rvMoreSpecInfo = rvMoreSpecInfo;
    this.tvCreateTime = tvCreateTime;
    this.tvExecuteStandand = tvExecuteStandand;
    this.tvFabric = tvFabric;
    this.tvGenderInfo = tvGenderInfo;
    this.tvGoodBarCode = tvGoodBarCode;
    this.tvGoodPifaPrice = tvGoodPifaPrice;
    this.tvGoodSpec = tvGoodSpec;
    this.tvGoodsUnitPrice = tvGoodsUnitPrice;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMemberPrice1 = tvMemberPrice1;
    this.tvMemberPrice2 = tvMemberPrice2;
    this.tvMemberPrice3 = tvMemberPrice3;
    this.tvMemberPrice4 = tvMemberPrice4;
    this.tvMemberPrice5 = tvMemberPrice5;
    this.tvMemberPriceDown = tvMemberPriceDown;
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
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvRemark = tvRemark;
    this.tvSafeStandand = tvSafeStandand;
    this.tvSeason = tvSeason;
    this.tvShowHide = tvShowHide;
    this.tvSpecs = tvSpecs;
    this.tvStock = tvStock;
    this.tvStockCount = tvStockCount;
    this.tvStockNum = tvStockNum;
    this.tvStore = tvStore;
    this.tvStoreCount = tvStoreCount;
    this.tvStorePurchar = tvStorePurchar;
    this.tvStyle = tvStyle;
    this.tvSupplier = tvSupplier;
    this.tvTotal = tvTotal;
    this.tvTotalMaoli = tvTotalMaoli;
    this.tvTotalMaoliPrice = tvTotalMaoliPrice;
    this.tvTotalSell = tvTotalSell;
    this.tvTotalSellCount = tvTotalSellCount;
    this.tvTotalSellNum = tvTotalSellNum;
    this.tvTotalSellNum1 = tvTotalSellNum1;
    this.tvTotalSellPrice = tvTotalSellPrice;
    this.tvYear = tvYear;
    this.tvZhuciCode = tvZhuciCode;
  }

  @NonNull
  public static FragmentNewGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_new_good_info under parent; with attachToParent false the root is returned
    // unattached but still gets the parent's layout params.
    return ViewDataBinding.<FragmentNewGoodInfoBinding>inflateInternal(inflater, R.layout.fragment_new_good_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNewGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root is inflated unattached and with no parent layout params.
    return ViewDataBinding.<FragmentNewGoodInfoBinding>inflateInternal(inflater, R.layout.fragment_new_good_info, null, false, component);
  }

  public static FragmentNewGoodInfoBinding bind(@NonNull View view) {
    // Binds with the default component; the view should be the root of a fragment_new_good_info
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewGoodInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result for this layout to this type.
    return (FragmentNewGoodInfoBinding)bind(component, view, R.layout.fragment_new_good_info);
  }
}
