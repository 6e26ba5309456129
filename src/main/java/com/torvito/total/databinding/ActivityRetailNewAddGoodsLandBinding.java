/*
 * Holds typed references to the views of the activity_retail_new_add_goods_land layout and
 * provides the static entry points that inflate that layout or attach to an existing view of it.
 * Each view, plus the binding of the included header, arrives once through the protected
 * constructor and is kept in a final field, so callers read widgets directly instead of looking
 * them up by id. The inflate overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one, and those call
 * ViewDataBinding.inflateInternal. bind follows the same pattern for a view that is already
 * inflated.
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
 * The class is abstract, so instances come only from the static inflate and bind methods below,
 * which return a subclass holding the binding logic.
 */
public abstract class ActivityRetailNewAddGoodsLandBinding extends ViewDataBinding {
  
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
  public final TitleAndInput etProductArtno;
  
  @NonNull
  public final TitleAndInput etProductName;
  
  @NonNull
  public final TitleAndInput etProductRemark;
  
  @NonNull
  public final TitleAndInput etProductionPlace;
  
  @NonNull
  public final TitleAndInput etPurchasePrice;
  
  @NonNull
  public final TitleAndInput etUnitPrice;
  
  @NonNull
  public final TitleAndInput etZhibaoDay;
  
  @NonNull
  public final TitleAndInput etZhuciCode;
  
  /**
   * This is the binding of the included header layout, not a View, so its widgets are reached
   * through its own fields.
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
  public final LinearLayout llCreateData;
  
  @NonNull
  public final LinearLayout llGoodBrand;
  
  @NonNull
  public final LinearLayout llMoreMemberPrice;
  
  @NonNull
  public final LinearLayout llMorePifaPrice;
  
  @NonNull
  public final LinearLayout llProductNo;
  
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
  public final TagFlowLayout mflSelectColors;
  
  @NonNull
  public final TagFlowLayout mflSelectSpecs;
  
  @NonNull
  public final RecyclerView rvImg;
  
  @NonNull
  public final SwitchCompat swIsMoreSpec;
  
  @NonNull
  public final SwitchCompat swIsWeight;
  
  @NonNull
  public final TextView tv1;
  
  @NonNull
  public final TextView tv2;
  
  @NonNull
  public final TextView tvCreateData;
  
  @NonNull
  public final TextView tvGoodBrand;
  
  @NonNull
  public final TextView tvMoreMemberPrice;
  
  @NonNull
  public final TextView tvMorePifaPrice;
  
  @NonNull
  public final TextView tvProductNo;
  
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
  
  /**
   * Arguments arrive in a fixed order, and a subclass must pass them in exactly this sequence.
   * Many share a type, so a swapped pair would still compile but would wire the wrong view to a
   * field. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityRetailNewAddGoodsLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, TitleAndInput etDistributionPrice,
      TitleAndInput etGoodSpecs, TitleAndInput etGoodsCode, TitleAndInput etInitIntegral,
      TitleAndInput etInitStore, TitleAndInput etInitTicheng, TitleAndInput etMemberPrice,
      TitleAndInput etMemberPrice1, TitleAndInput etMemberPrice2, TitleAndInput etMemberPrice3,
      TitleAndInput etMemberPrice4, TitleAndInput etMemberPrice5, TitleAndInput etMinDiscount,
      TitleAndInput etMinPrice, TitleAndInput etPifaPrice, TitleAndInput etPifaPrice1,
      TitleAndInput etPifaPrice2, TitleAndInput etPifaPrice3, TitleAndInput etPifaPrice4,
      TitleAndInput etProductArtno, TitleAndInput etProductName, TitleAndInput etProductRemark,
      TitleAndInput etProductionPlace, TitleAndInput etPurchasePrice, TitleAndInput etUnitPrice,
      TitleAndInput etZhibaoDay, TitleAndInput etZhuciCode, ActivityHeadBinding head,
      ImageView ivSaomiao, LinearLayout llAllCategory, LinearLayout llColor,
      LinearLayout llCreateData, LinearLayout llGoodBrand, LinearLayout llMoreMemberPrice,
      LinearLayout llMorePifaPrice, LinearLayout llProductNo, LinearLayout llSelectCategory,
      LinearLayout llSelectColor, LinearLayout llSelectSpec, LinearLayout llSelectSupplier,
      LinearLayout llSelectTichengType, LinearLayout llSelectUnit, LinearLayout llSize,
      TagFlowLayout mflSelectColors, TagFlowLayout mflSelectSpecs, RecyclerView rvImg,
      SwitchCompat swIsMoreSpec, SwitchCompat swIsWeight, TextView tv1, TextView tv2,
      TextView tvCreateData, TextView tvGoodBrand, TextView tvMoreMemberPrice,
      TextView tvMorePifaPrice, TextView tvProductNo, TextView tvSelectCategory,
      TextView tvSelectColor, TextView tvSelectSpec, TextView tvSelectSupplier,
      TextView tvSelectTichengType, TextView tvSelectUnit) {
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
    this.etProductArtno = etProductArtno;
    this.etProductName = etProductName;
    this.etProductRemark = etProductRemark;
    this.etProductionPlace = etProductionPlace;
    this.etPurchasePrice = etPurchasePrice;
    this.etUnitPrice = etUnitPrice;
    this.etZhibaoDay = etZhibaoDay;
    this.etZhuciCode = etZhuciCode;
    this.head = head;
    this.ivSaomiao = ivSaomiao;
    this.llAllCategory = llAllCategory;
    this.llColor = llColor;
    this.llCreateData = llCreateData;
    this.llGoodBrand = llGoodBrand;
    this.llMoreMemberPrice = llMoreMemberPrice;
    this.llMorePifaPrice = llMorePifaPrice;
    this.llProductNo = llProductNo;
    this.llSelectCategory = llSelectCategory;
    this.llSelectColor = llSelectColor;
    this.llSelectSpec = llSelectSpec;
    this.llSelectSupplier = llSelectSupplier;
    this.llSelectTichengType = llSelectTichengType;
    this.llSelectUnit = llSelectUnit;
    this.llSize = llSize;
    this.mflSelectColors = mflSelectColors;
    this.mflSelectSpecs = mflSelectSpecs;
    this.rvImg = rvImg;
    this.swIsMoreSpec = swIsMoreSpec;
    this.swIsWeight = swIsWeight;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCreateData = tvCreateData;
    this.tvGoodBrand = tvGoodBrand;
    this.tvMoreMemberPrice = tvMoreMemberPrice;
    this.tvMorePifaPrice = tvMorePifaPrice;
    this.tvProductNo = tvProductNo;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectColor = tvSelectColor;
    this.tvSelectSpec = tvSelectSpec;
    this.tvSelectSupplier = tvSelectSupplier;
    this.tvSelectTichengType = tvSelectTichengType;
    this.tvSelectUnit = tvSelectUnit;
  }

  /**
   * Inflates the layout under root using the default binding component. When attachToRoot is
   * false, root only supplies layout parameters and the returned binding's root is not yet added
   * to it.
   */
  @NonNull
  public static ActivityRetailNewAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. Both four-argument and two-argument inflate paths pass the same
   * layout id to inflateInternal, so changing the layout means changing both.
   */
  @NonNull
  @Deprecated
  public static ActivityRetailNewAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailNewAddGoodsLandBinding>inflateInternal(inflater, R.layout.activity_retail_new_add_goods_land, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the XML are not applied until
   * the view is added to a container.
   */
  @NonNull
  public static ActivityRetailNewAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailNewAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view tree detached from any hierarchy.
    return ViewDataBinding.<ActivityRetailNewAddGoodsLandBinding>inflateInternal(inflater, R.layout.activity_retail_new_add_goods_land, null, false, component);
  }

  /**
   * For a view already inflated from this same layout elsewhere; uses the default component.
   */
  public static ActivityRetailNewAddGoodsLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailNewAddGoodsLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class's bind with this layout's id and casts the result to this
    // binding type.
    return (ActivityRetailNewAddGoodsLandBinding)bind(component, view, R.layout.activity_retail_new_add_goods_land);
  }
}
