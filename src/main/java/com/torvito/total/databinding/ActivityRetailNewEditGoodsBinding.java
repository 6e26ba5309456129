/*
 * Exposes each view of the activity_retail_new_edit_goods layout as a public final field, set once
 * by a protected constructor that a concrete subclass calls. Static inflate overloads build a new
 * view tree and static bind overloads wrap one that already exists. The overloads without a
 * component take DataBindingUtil.getDefaultComponent and pass it to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with this layout id. Callers reach views
 * through the fields instead of looking them up by id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityRetailNewEditGoodsBinding extends ViewDataBinding {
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
   * head holds the binding of an included layout instead of a View; the header's views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  /**
   * ivSaomiao is the only ImageView here; every other field is a TitleAndInput, a layout
   * container, a switch, a list or a TextView.
   */
  @NonNull
  public final ImageView ivSaomiao;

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

  @NonNull
  public final LinearLayout llTicheng;

  /**
   * mflSelectColors and mflSelectSpecs are TagFlowLayout instances from the com.zhy flowlayout
   * library, separate from the LinearLayout rows declared above.
   */
  @NonNull
  public final TagFlowLayout mflSelectColors;

  @NonNull
  public final TagFlowLayout mflSelectSpecs;

  /**
   * rlMoreSpec is the only RelativeLayout, so a subclass must cast its slot to RelativeLayout and
   * not to LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlMoreSpec;

  /**
   * rvImg is a RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvImg;

  /**
   * Both switches are SwitchCompat from AppCompat, so their slots must hold that class and not the
   * platform Switch.
   */
  @NonNull
  public final SwitchCompat swIsMoreSpec;

  @NonNull
  public final SwitchCompat swIsWeight;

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
   * Parameters follow the field order, which is alphabetical by name. A subclass must pass views
   * in exactly this order; swapping two arguments of the same type still compiles but puts each
   * view in the other's field.
   */
  protected ActivityRetailNewEditGoodsBinding(Object _bindingComponent, View _root,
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
      LinearLayout llTicheng, TagFlowLayout mflSelectColors, TagFlowLayout mflSelectSpecs,
      RelativeLayout rlMoreSpec, RecyclerView rvImg, SwitchCompat swIsMoreSpec,
      SwitchCompat swIsWeight, TextView tvGoodBrand, TextView tvMore, TextView tvProductNo,
      TextView tvSelectCategory, TextView tvSelectColor, TextView tvSelectSpec,
      TextView tvSelectSupplier, TextView tvSelectTichengType, TextView tvSelectUnit) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
    // fields; that number must match the ids the subclass handles in onFieldChange.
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
    this.llTicheng = llTicheng;
    this.mflSelectColors = mflSelectColors;
    this.mflSelectSpecs = mflSelectSpecs;
    this.rlMoreSpec = rlMoreSpec;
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
  public static ActivityRetailNewEditGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false through the deprecated overload, so the root gets no layout
    // params from a parent and comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailNewEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The generic type argument makes inflateInternal return this type, so the layout id must be
    // one whose binding class extends this one.
    return ViewDataBinding.<ActivityRetailNewEditGoodsBinding>inflateInternal(inflater, R.layout.activity_retail_new_edit_goods, null, false, component);
  }

  @NonNull
  public static ActivityRetailNewEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout params for the root, and attachToParent set to true also adds
    // the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailNewEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Like the overload above, but it forwards the caller's parent, attach flag and component.
    return ViewDataBinding.<ActivityRetailNewEditGoodsBinding>inflateInternal(inflater, R.layout.activity_retail_new_edit_goods, parent, attachToParent, component);
  }

  public static ActivityRetailNewEditGoodsBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailNewEditGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a tree inflated from
    // activity_retail_new_edit_goods.
    return (ActivityRetailNewEditGoodsBinding)bind(component, view, R.layout.activity_retail_new_edit_goods);
  }
}
