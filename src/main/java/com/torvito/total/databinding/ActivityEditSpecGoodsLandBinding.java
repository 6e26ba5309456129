/*
 * Declares the view fields that a binding of R.layout.activity_edit_spec_goods_land exposes,
 * together with static ways to get such a binding. Every field is final and set once by the
 * protected constructor, which a subclass calls with views it has already found in the inflated
 * tree. head is the binding of an included layout, not a plain view. The inflate overloads build
 * the views from the layout, while the bind overloads wrap a view tree that already exists. Each
 * overload that takes no component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin.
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

public abstract class ActivityEditSpecGoodsLandBinding extends ViewDataBinding {
  /**
   * Goods-code input is a TitleAndInput, unlike etMemberPrice, etMindiscount and etMinunitprice,
   * which are bare EditText views.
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
   * Binding of the included head layout rather than a View; the subclass registers it as a
   * contained binding, so head's changes reach this one.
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
   * Two TagFlowLayout containers from com.zhy.view.flowlayout, one for the color row and one for
   * the spec row.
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

  protected ActivityEditSpecGoodsLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleAndInput etGoodsCode, EditText etMemberPrice,
      EditText etMindiscount, EditText etMinunitprice, TitleAndInput etProductName,
      TitleAndInput etProductRemark, TitleAndInput etPurchasePrice, TitleAndInput etUnitPrice,
      ActivityHeadBinding head, ImageView ivSaomiao, ImageView ivSelectPic, LinearLayout llAddProduct,
      LinearLayout llProductNo, LinearLayout llProductStorage, LinearLayout llSelectCategory,
      LinearLayout llSelectColor, LinearLayout llSelectImage, LinearLayout llSelectSpec,
      LinearLayout llSelectSubcategory, LinearLayout llSelectUnit, LinearLayout llSubcategory,
      LinearLayout llXiangji, TagFlowLayout mflSelectColors, TagFlowLayout mflSelectSpecs,
      TextView tvProductNo, TextView tvSelectCategory, TextView tvSelectColor, TextView tvSelectSpec,
      TextView tvSelectUnit, TextView tvStorage, TextView tvSubcategory) {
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
   * Uses the default component; root and attachToRoot behave as they do in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityEditSpecGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component as a plain Object; inflateInternal inflates
   * R.layout.activity_edit_spec_goods_land and builds the binding over the new tree.
   */
  @NonNull
  @Deprecated
  public static ActivityEditSpecGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSpecGoodsLandBinding>inflateInternal(inflater, R.layout.activity_edit_spec_goods_land, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and the caller adds it
   * to a container.
   */
  @NonNull
  public static ActivityEditSpecGoodsLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSpecGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout_ params of the root are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityEditSpecGoodsLandBinding>inflateInternal(inflater, R.layout.activity_edit_spec_goods_land, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ActivityEditSpecGoodsLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSpecGoodsLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind returns a general ViewDataBinding for the layout id, so the result is cast
    // to this type here.
    return (ActivityEditSpecGoodsLandBinding)bind(component, view, R.layout.activity_edit_spec_goods_land);
  }
}
