/*
 * Declares the typed handle for the activity_new_edit_goods layout, with public final fields for
 * its views plus head for the included header binding, all set once by the protected constructor.
 * A concrete subclass resolves the views from the inflated tree and passes them in. Callers obtain
 * instances through the static inflate and bind methods, which hand
 * R.layout.activity_new_edit_goods and a binding component to ViewDataBinding. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Abstract, with no binding logic of its own: executeBindings and the dirty-flag handling belong
 * to the subclass, while outside code holds instances by this type.
 */
public abstract class ActivityNewEditGoodsBinding extends ViewDataBinding {
  /**
   * The 24 TitleAndInput fields, from etDistributionPrice to etZhuciCode, are distinct views.
   * Numbered ones such as etMemberPrice1 to etMemberPrice5 and etPifaPrice1 to etPifaPrice4 are
   * separate fields, not an array, so each must be read by its own name.
   */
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
   * This field holds a binding of the included activity_head layout rather than a View. Linking it
   * as a child and forwarding lifecycle to it happen in the subclass.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivSaomiao;

  /**
   * Several LinearLayout fields share a suffix with a TextView field, for example llSeason and
   * tvSeason, but each is a separate view held in its own field.
   */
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
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMoreInfo;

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
  public final LinearLayout llShowMoreInfo;

  @NonNull
  public final LinearLayout llStandard;

  @NonNull
  public final LinearLayout llTicheng;

  @NonNull
  public final LinearLayout llYears;

  /**
   * The two TagFlowLayout fields come from com.zhy.view.flowlayout and are distinct instances.
   */
  @NonNull
  public final TagFlowLayout mflSelectColors;

  @NonNull
  public final TagFlowLayout mflSelectSpecs;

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
  public final TextView tvMore;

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
   * Parameters arrive in the same order as the fields are declared, and the subclass must pass
   * each view in its position. Swapping two same-typed arguments, such as etMemberPrice1 and
   * etMemberPrice2, still compiles but binds the wrong view. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityNewEditGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleAndInput etDistributionPrice, TitleAndInput etGoodSpecs, TitleAndInput etGoodsCode,
      TitleAndInput etInitIntegral, TitleAndInput etInitStore, TitleAndInput etInitTicheng,
      TitleAndInput etMemberPrice, TitleAndInput etMemberPrice1, TitleAndInput etMemberPrice2,
      TitleAndInput etMemberPrice3, TitleAndInput etMemberPrice4, TitleAndInput etMemberPrice5,
      TitleAndInput etMinDiscount, TitleAndInput etMinPrice, TitleAndInput etPifaPrice,
      TitleAndInput etPifaPrice1, TitleAndInput etPifaPrice2, TitleAndInput etPifaPrice3,
      TitleAndInput etPifaPrice4, TitleAndInput etProductName, TitleAndInput etProductRemark,
      TitleAndInput etPurchasePrice, TitleAndInput etUnitPrice, TitleAndInput etZhuciCode,
      ActivityHeadBinding head, ImageView ivSaomiao, LinearLayout llAllCategory,
      LinearLayout llExecut, LinearLayout llGenderInfo, LinearLayout llGoodBrand,
      LinearLayout llGoodFabric, LinearLayout llGoodStyle, LinearLayout llIsShowColor,
      LinearLayout llIsShowSpec, LinearLayout llMore, LinearLayout llMoreInfo,
      LinearLayout llProductNo, LinearLayout llSeason, LinearLayout llSelectCategory,
      LinearLayout llSelectColor, LinearLayout llSelectSpec, LinearLayout llSelectSupplier,
      LinearLayout llSelectTichengType, LinearLayout llSelectUnit, LinearLayout llShowMoreInfo,
      LinearLayout llStandard, LinearLayout llTicheng, LinearLayout llYears,
      TagFlowLayout mflSelectColors, TagFlowLayout mflSelectSpecs, RecyclerView rvImg,
      TextView tvExecut, TextView tvGenderInfo, TextView tvGoodBrand, TextView tvGoodFabric,
      TextView tvGoodStyle, TextView tvMore, TextView tvProductNo, TextView tvSeason,
      TextView tvSelectCategory, TextView tvSelectColor, TextView tvSelectSpec,
      TextView tvSelectSupplier, TextView tvSelectTichengType, TextView tvSelectUnit,
      TextView tvStandard, TextView tvYears) {
    // The base constructor runs first and records the component, the root and the observed-field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no null check, so the @NonNull annotations rely on the
    // caller passing a resolved view for each field.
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
    // head is stored like any view, and linking it as a contained binding is left to the subclass
    // constructor.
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
    this.llMore = llMore;
    this.llMoreInfo = llMoreInfo;
    this.llProductNo = llProductNo;
    this.llSeason = llSeason;
    this.llSelectCategory = llSelectCategory;
    this.llSelectColor = llSelectColor;
    this.llSelectSpec = llSelectSpec;
    this.llSelectSupplier = llSelectSupplier;
    this.llSelectTichengType = llSelectTichengType;
    this.llSelectUnit = llSelectUnit;
    this.llShowMoreInfo = llShowMoreInfo;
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
    this.tvMore = tvMore;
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
   * Inflates with the default component. attachToRoot behaves as in LayoutInflater.inflate, so
   * with false the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityNewEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is passed through unchanged, including when null.
   */
  @NonNull
  @Deprecated
  public static ActivityNewEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed here by
    // the explicit type argument.
    return ViewDataBinding.<ActivityNewEditGoodsBinding>inflateInternal(inflater, R.layout.activity_new_edit_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the returned root
   * themselves.
   */
  @NonNull
  public static ActivityNewEditGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mirror the parentless two-argument form.
    return ViewDataBinding.<ActivityNewEditGoodsBinding>inflateInternal(inflater, R.layout.activity_new_edit_goods, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityNewEditGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of activity_new_edit_goods, since the inherited bind
   * looks up the binding by that layout id.
   */
  @Deprecated
  public static ActivityNewEditGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewEditGoodsBinding)bind(component, view, R.layout.activity_new_edit_goods);
  }
}
