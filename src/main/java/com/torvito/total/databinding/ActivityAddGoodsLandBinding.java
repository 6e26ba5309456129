/*
 * Holds typed references to the views of the activity_add_goods_land layout and offers static
 * factories that inflate or bind that layout into an instance. Each inflate or bind overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin hands R.layout.activity_add_goods_land to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor only stores the views
 * it is given, so a subclass must find them and pass each one in the right position.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract because finding the views and tracking changes happen in a subclass. Callers hold this
 * type and read the public final fields, which are set once in the constructor and never
 * reassigned.
 */
public abstract class ActivityAddGoodsLandBinding extends ViewDataBinding {
  /**
   * Typed as TitleAndInput, a widget from the base module, unlike the plain EditText price fields
   * that follow. The subclass casts the found view to this type, so the layout must declare that
   * class at this id or construction fails with a ClassCastException.
   */
  @NonNull
  public final TitleAndInput etGoodsCode;

  @NonNull
  public final EditText etMemberPrice;

  @NonNull
  public final EditText etMindiscount;

  @NonNull
  public final EditText etMinunitprice;

  @NonNull
  public final TitleAndInput etProductName;

  @NonNull
  public final TitleAndInput etProductRemark;

  @NonNull
  public final TitleAndInput etPurchasePrice;

  @NonNull
  public final TitleAndInput etUnitPrice;

  /**
   * Not a View but the nested binding of the included header layout. Its own views are reached
   * through this object, and its root through head.getRoot().
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final ImageView ivSelectPic;

  @NonNull
  public final LinearLayout llAddProduct;

  @NonNull
  public final LinearLayout llProductNo;

  @NonNull
  public final LinearLayout llProductStorage;

  @NonNull
  public final LinearLayout llSelectCategory;

  @NonNull
  public final LinearLayout llSelectColor;

  @NonNull
  public final LinearLayout llSelectImage;

  @NonNull
  public final LinearLayout llSelectSpec;

  @NonNull
  public final LinearLayout llSelectSubcategory;

  @NonNull
  public final LinearLayout llSelectUnit;

  @NonNull
  public final LinearLayout llSubcategory;

  @NonNull
  public final LinearLayout llXiangji;

  /**
   * TagFlowLayout comes from the com.zhy flowlayout library. The binding only stores the
   * reference; filling it with tags is left to the caller.
   */
  @NonNull
  public final TagFlowLayout mflSelectColors;

  @NonNull
  public final TagFlowLayout mflSelectSpecs;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectColor;

  @NonNull
  public final TextView tvSelectSpec;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvSubcategory;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, so a caller must match this list exactly. Two views of the same type passed in swapped
   * order would still compile but wire the wrong widget to each field. _localFieldCount tells the
   * parent how many observed fields to track.
   */
  protected ActivityAddGoodsLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleAndInput etGoodsCode, EditText etMemberPrice, EditText etMindiscount,
      EditText etMinunitprice, TitleAndInput etProductName, TitleAndInput etProductRemark,
      TitleAndInput etPurchasePrice, TitleAndInput etUnitPrice, ActivityHeadBinding head,
      ImageView ivSaomiao, ImageView ivSelectPic, LinearLayout llAddProduct, LinearLayout llProductNo,
      LinearLayout llProductStorage, LinearLayout llSelectCategory, LinearLayout llSelectColor,
      LinearLayout llSelectImage, LinearLayout llSelectSpec, LinearLayout llSelectSubcategory,
      LinearLayout llSelectUnit, LinearLayout llSubcategory, LinearLayout llXiangji,
      TagFlowLayout mflSelectColors, TagFlowLayout mflSelectSpecs, TextView tvProductNo,
      TextView tvSelectCategory, TextView tvSelectColor, TextView tvSelectSpec, TextView tvSelectUnit,
      TextView tvStorage, TextView tvSubcategory) {
    // The parent receives the component, the root view and the field count before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etGoodsCode = etGoodsCode;
    this.etMemberPrice = etMemberPrice;
    this.etMindiscount = etMindiscount;
    this.etMinunitprice = etMinunitprice;
    this.etProductName = etProductName;
    this.etProductRemark = etProductRemark;
    this.etPurchasePrice = etPurchasePrice;
    this.etUnitPrice = etUnitPrice;
    this.head = head;
    this.ivSaomiao = ivSaomiao;
    this.ivSelectPic = ivSelectPic;
    this.llAddProduct = llAddProduct;
    this.llProductNo = llProductNo;
    this.llProductStorage = llProductStorage;
    this.llSelectCategory = llSelectCategory;
    this.llSelectColor = llSelectColor;
    this.llSelectImage = llSelectImage;
    this.llSelectSpec = llSelectSpec;
    this.llSelectSubcategory = llSelectSubcategory;
    this.llSelectUnit = llSelectUnit;
    this.llSubcategory = llSubcategory;
    this.llXiangji = llXiangji;
    this.mflSelectColors = mflSelectColors;
    this.mflSelectSpecs = mflSelectSpecs;
    this.tvProductNo = tvProductNo;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectColor = tvSelectColor;
    this.tvSelectSpec = tvSelectSpec;
    this.tvSelectUnit = tvSelectUnit;
    this.tvStorage = tvStorage;
    this.tvSubcategory = tvSubcategory;
  }

  /**
   * Uses the default component. When attachToRoot is false, the root only supplies layout params,
   * as LayoutInflater defines.
   */
  @NonNull
  public static ActivityAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding the data binding
    // library builds for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityAddGoodsLandBinding>inflateInternal(inflater, R.layout.activity_add_goods_land, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root params are not resolved against any container.
   */
  @NonNull
  public static ActivityAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated tree is never attached; the caller must add
    // binding.getRoot() to a window or parent.
    return ViewDataBinding.<ActivityAddGoodsLandBinding>inflateInternal(inflater, R.layout.activity_add_goods_land, null, false, component);
  }

  public static ActivityAddGoodsLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGoodsLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_goods_land. The layout id tells the
    // library which binding class to build for it, and the result is cast to this type.
    return (ActivityAddGoodsLandBinding)bind(component, view, R.layout.activity_add_goods_land);
  }
}
