/*
 * Holds typed references to the views of the activity_retail_new_add_goods layout, plus the
 * binding of its included head layout. Most fields are TitleAndInput rows for the product's text
 * and price entries. Alongside them are LinearLayout rows for choices, most with a TextView field
 * that shares its suffix. There are also two TagFlowLayouts, a RecyclerView of images and two
 * SwitchCompats. The static inflate overloads create a new view tree from the layout, and the bind
 * overloads wrap one that already exists; the forms without a component use DataBindingUtil's
 * default. The protected constructor only stores the views a concrete subclass resolves.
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
 * Abstract, so callers get the concrete subclass for this layout through the static inflate or
 * bind methods.
 */
public abstract class ActivityRetailNewAddGoodsBinding extends ViewDataBinding {
  /**
   * Every field prefixed et, through etZhuciCode, is a TitleAndInput from the modulebase widget
   * package, 28 in all.
   */
  @NonNull
  public final TitleAndInput etArtNo;

  @NonNull
  public final TitleAndInput etCreateDate;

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

  /**
   * Six member price rows: etMemberPrice plus etMemberPrice1 through etMemberPrice5.
   */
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

  /**
   * Five rows: etPifaPrice plus etPifaPrice1 through etPifaPrice4.
   */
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
   * Binding of the included header layout, with its own fields, rather than a plain view.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivSaomiao;

  /**
   * Fourteen LinearLayout fields follow. llGoodBrand, llMore, llProductNo and each llSelect row
   * have a TextView field with the same suffix further down.
   */
  @NonNull
  public final LinearLayout llAllCategory;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llGoodBrand;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llProductNo;

  /**
   * The six llSelect rows (Category, Color, Spec, Supplier, TichengType, Unit) pair by name with
   * tvSelectCategory through tvSelectUnit.
   */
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
  public final LinearLayout llShowMoreInfo;

  @NonNull
  public final LinearLayout llSize;

  /**
   * TagFlowLayout comes from the com.zhy flowlayout library and wraps its tag views onto new lines
   * as the width runs out.
   */
  @NonNull
  public final TagFlowLayout mflSelectColors;

  @NonNull
  public final TagFlowLayout mflSelectSpecs;

  /**
   * This class sets no adapter or layout manager on the RecyclerView, and a RecyclerView shows
   * nothing without both, so the owning screen must set them.
   */
  @NonNull
  public final RecyclerView rvImg;

  /**
   * Two SwitchCompat toggles. This class attaches no listeners, so their state only matters where
   * the owner reads it.
   */
  @NonNull
  public final SwitchCompat swIsMoreSpec;

  @NonNull
  public final SwitchCompat swIsWeight;

  /**
   * Nine TextView fields follow, each sharing its suffix with one of the LinearLayout rows above.
   */
  @NonNull
  public final TextView tvGoodBrand;

  @NonNull
  public final TextView tvMore;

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
   * Views are matched to fields by argument position alone. With 28 TitleAndInput, 14 LinearLayout
   * and 9 TextView arguments, two views of the same type could be swapped without a compile error,
   * so the order here must match what the subclass passes.
   */
  protected ActivityRetailNewAddGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleAndInput etArtNo, TitleAndInput etCreateDate,
      TitleAndInput etDistributionPrice, TitleAndInput etGoodSpecs, TitleAndInput etGoodsCode,
      TitleAndInput etInitIntegral, TitleAndInput etInitStore, TitleAndInput etInitTicheng,
      TitleAndInput etMemberPrice, TitleAndInput etMemberPrice1, TitleAndInput etMemberPrice2,
      TitleAndInput etMemberPrice3, TitleAndInput etMemberPrice4, TitleAndInput etMemberPrice5,
      TitleAndInput etMinDiscount, TitleAndInput etMinPrice, TitleAndInput etPifaPrice,
      TitleAndInput etPifaPrice1, TitleAndInput etPifaPrice2, TitleAndInput etPifaPrice3,
      TitleAndInput etPifaPrice4, TitleAndInput etProductName, TitleAndInput etProductRemark,
      TitleAndInput etProductionPlace, TitleAndInput etPurchasePrice, TitleAndInput etUnitPrice,
      TitleAndInput etZhibaoDay, TitleAndInput etZhuciCode, ActivityHeadBinding head,
      ImageView ivSaomiao, LinearLayout llAllCategory, LinearLayout llColor,
      LinearLayout llGoodBrand, LinearLayout llMore, LinearLayout llMoreInfo,
      LinearLayout llProductNo, LinearLayout llSelectCategory, LinearLayout llSelectColor,
      LinearLayout llSelectSpec, LinearLayout llSelectSupplier, LinearLayout llSelectTichengType,
      LinearLayout llSelectUnit, LinearLayout llShowMoreInfo, LinearLayout llSize,
      TagFlowLayout mflSelectColors, TagFlowLayout mflSelectSpecs, RecyclerView rvImg,
      SwitchCompat swIsMoreSpec, SwitchCompat swIsWeight, TextView tvGoodBrand, TextView tvMore,
      TextView tvProductNo, TextView tvSelectCategory, TextView tvSelectColor,
      TextView tvSelectSpec, TextView tvSelectSupplier, TextView tvSelectTichengType,
      TextView tvSelectUnit) {
    // The base class keeps the root view, the binding component and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etArtNo = etArtNo;
    this.etCreateDate = etCreateDate;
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
    this.etProductionPlace = etProductionPlace;
    this.etPurchasePrice = etPurchasePrice;
    this.etUnitPrice = etUnitPrice;
    this.etZhibaoDay = etZhibaoDay;
    this.etZhuciCode = etZhuciCode;
    this.head = head;
    this.ivSaomiao = ivSaomiao;
    this.llAllCategory = llAllCategory;
    this.llColor = llColor;
    this.llGoodBrand = llGoodBrand;
    this.llMore = llMore;
    this.llMoreInfo = llMoreInfo;
    this.llProductNo = llProductNo;
    this.llSelectCategory = llSelectCategory;
    this.llSelectColor = llSelectColor;
    this.llSelectSpec = llSelectSpec;
    this.llSelectSupplier = llSelectSupplier;
    this.llSelectTichengType = llSelectTichengType;
    this.llSelectUnit = llSelectUnit;
    this.llShowMoreInfo = llShowMoreInfo;
    this.llSize = llSize;
    this.mflSelectColors = mflSelectColors;
    this.mflSelectSpecs = mflSelectSpecs;
    this.rvImg = rvImg;
    this.swIsMoreSpec = swIsMoreSpec;
    this.swIsWeight = swIsWeight;
    this.tvGoodBrand = tvGoodBrand;
    this.tvMore = tvMore;
    this.tvProductNo = tvProductNo;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectColor = tvSelectColor;
    this.tvSelectSpec = tvSelectSpec;
    this.tvSelectSupplier = tvSelectSupplier;
    this.tvSelectTichengType = tvSelectTichengType;
    this.tvSelectUnit = tvSelectUnit;
  }

  @NonNull
  public static ActivityRetailNewAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailNewAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityRetailNewAddGoodsBinding>inflateInternal(inflater, R.layout.activity_retail_new_add_goods, null, false, component);
  }

  @NonNull
  public static ActivityRetailNewAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides the parent and whether the new tree is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailNewAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overloads are marked deprecated; the overloads without it reach the
    // same inflateInternal call with the default component.
    return ViewDataBinding.<ActivityRetailNewAddGoodsBinding>inflateInternal(inflater, R.layout.activity_retail_new_add_goods, root, attachToRoot, component);
  }

  public static ActivityRetailNewAddGoodsBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailNewAddGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_retail_new_add_goods, the layout id
    // passed to the base bind.
    return (ActivityRetailNewAddGoodsBinding)bind(component, view, R.layout.activity_retail_new_add_goods);
  }
}
