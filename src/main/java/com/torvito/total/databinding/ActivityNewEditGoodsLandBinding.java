/*
 * Holds typed references to the views of the activity_new_edit_goods_land layout, and the static
 * entry points that create or attach such a binding. The inflate overloads build the view tree
 * from that layout resource through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, so each path ends in a
 * single library call. The class is abstract: a subclass finds each view in the inflated tree and
 * passes it to the protected constructor, which stores it in a public final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Callers use these public final fields directly after inflate or bind, instead of looking views
 * up by id. Each field is set once in the constructor and never changes.
 */
public abstract class ActivityNewEditGoodsLandBinding extends ViewDataBinding {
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
   * Unlike the other fields, head is a nested binding object rather than a View. Its own views are
   * reached through its fields, and the subclass refreshes it whenever this binding refreshes.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final LinearLayout llAllCategory;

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
  public final LinearLayout llIsShowColor;

  @NonNull
  public final LinearLayout llIsShowSpec;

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
  public final LinearLayout llStandard;

  @NonNull
  public final LinearLayout llTicheng;

  @NonNull
  public final LinearLayout llYears;

  /**
   * Both TagFlowLayout fields are widgets from the com.zhy flowlayout library. They are typed as
   * that class so callers can use its API without casting.
   */
  @NonNull
  public final TagFlowLayout mflSelectColors;

  @NonNull
  public final TagFlowLayout mflSelectSpecs;

  /**
   * rvImg is the only RecyclerView in the layout. It needs an adapter and a layout manager from
   * the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView rvImg;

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
   * The parameters follow the alphabetical order of the fields. Most of them share the type
   * TitleAndInput or LinearLayout, so a subclass that passes two of them in the wrong order still
   * compiles but wires each field to the wrong view. For example, swapping etMemberPrice1 and
   * etMemberPrice2 would give no error. _localFieldCount is the number of observed sub-objects the
   * base class tracks.
   */
  protected ActivityNewEditGoodsLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TitleAndInput etDistributionPrice, TitleAndInput etGoodSpecs,
      TitleAndInput etGoodsCode, TitleAndInput etInitIntegral, TitleAndInput etInitStore,
      TitleAndInput etInitTicheng, TitleAndInput etMemberPrice, TitleAndInput etMemberPrice1,
      TitleAndInput etMemberPrice2, TitleAndInput etMemberPrice3, TitleAndInput etMemberPrice4,
      TitleAndInput etMemberPrice5, TitleAndInput etMinDiscount, TitleAndInput etMinPrice,
      TitleAndInput etPifaPrice, TitleAndInput etPifaPrice1, TitleAndInput etPifaPrice2,
      TitleAndInput etPifaPrice3, TitleAndInput etPifaPrice4, TitleAndInput etProductName,
      TitleAndInput etProductRemark, TitleAndInput etPurchasePrice, TitleAndInput etUnitPrice,
      TitleAndInput etZhuciCode, ActivityHeadBinding head, ImageView ivSaomiao,
      LinearLayout llAllCategory, LinearLayout llExecut, LinearLayout llGenderInfo,
      LinearLayout llGoodBrand, LinearLayout llGoodFabric, LinearLayout llGoodStyle,
      LinearLayout llIsShowColor, LinearLayout llIsShowSpec, LinearLayout llMoreMemberPrice,
      LinearLayout llMorePifaPrice, LinearLayout llProductNo, LinearLayout llSeason,
      LinearLayout llSelectCategory, LinearLayout llSelectColor, LinearLayout llSelectSpec,
      LinearLayout llSelectSupplier, LinearLayout llSelectTichengType, LinearLayout llSelectUnit,
      LinearLayout llStandard, LinearLayout llTicheng, LinearLayout llYears,
      TagFlowLayout mflSelectColors, TagFlowLayout mflSelectSpecs, RecyclerView rvImg,
      TextView tvExecut, TextView tvGenderInfo, TextView tvGoodBrand, TextView tvGoodFabric,
      TextView tvGoodStyle, TextView tvMoreMemberPrice, TextView tvMorePifaPrice,
      TextView tvProductNo, TextView tvSeason, TextView tvSelectCategory, TextView tvSelectColor,
      TextView tvSelectSpec, TextView tvSelectSupplier, TextView tvSelectTichengType,
      TextView tvSelectUnit, TextView tvStandard, TextView tvYears) {
    // The base constructor has to run before any field is assigned. It records the root view and
    // sizes the base class's table of local observers from _localFieldCount.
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
    this.llExecut = llExecut;
    this.llGenderInfo = llGenderInfo;
    this.llGoodBrand = llGoodBrand;
    this.llGoodFabric = llGoodFabric;
    this.llGoodStyle = llGoodStyle;
    this.llIsShowColor = llIsShowColor;
    this.llIsShowSpec = llIsShowSpec;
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
    this.llStandard = llStandard;
    this.llTicheng = llTicheng;
    this.llYears = llYears;
    this.mflSelectColors = mflSelectColors;
    this.mflSelectSpecs = mflSelectSpecs;
    this.rvImg = rvImg;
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
   * This is the simplest entry point. It produces a view tree with no parent, which the caller
   * then passes to setContentView or adds to a container itself.
   */
  @NonNull
  public static ActivityNewEditGoodsLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityNewEditGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and the false attachToRoot mean the layout's root gets no parent here. Its
    // layout parameters are not resolved against a container until the caller adds it to one.
    return ViewDataBinding.<ActivityNewEditGoodsLandBinding>inflateInternal(inflater, R.layout.activity_new_edit_goods_land, null, false, component);
  }

  @NonNull
  public static ActivityNewEditGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload lets the caller supply a parent. The parent resolves the root's layout
    // parameters, and when attachToRoot is true the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityNewEditGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the same library call as the parentless path, except that root and attachToRoot are
    // passed through. With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityNewEditGoodsLandBinding>inflateInternal(inflater, R.layout.activity_new_edit_goods_land, root, attachToRoot, component);
  }

  /**
   * Use this overload when the view already came from activity_new_edit_goods_land, for example
   * one inflated by other code. It wraps that existing tree instead of creating a new one.
   */
  @NonNull
  public static ActivityNewEditGoodsLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @Nullable
  public static ActivityNewEditGoodsLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind is given this layout's resource id so that it can check the view against
    // it. Its result is cast to this type. Unlike the inflate paths, the return value is annotated
    // as possibly null.
    return (ActivityNewEditGoodsLandBinding)bind(component, view, R.layout.activity_new_edit_goods_land);
  }
}
