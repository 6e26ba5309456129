/*
 * Holds typed references to the views of the activity_edit_spec_goods layout, among them text
 * inputs, image views, clickable rows, labels and two TagFlowLayout containers, plus the included
 * header's binding. A caller gets an instance through inflate, which builds the tree from that
 * layout, or bind, which wraps a root that is already inflated; both return the concrete subclass,
 * which is the only place the fields get their values. Each field is final and assigned once in
 * the constructor, so the references hold for the life of the binding. The view types, and which
 * views carry an id, follow the layout, and changing either requires matching changes here and in
 * the concrete subclass.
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
 * Abstract so that only the concrete subclass, which knows each view's position in the mapped
 * tree, can pass the references in.
 */
public abstract class ActivityEditSpecGoodsBinding extends ViewDataBinding {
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
   * The header include is held as its own binding, not as a view, so its views are reached through
   * it and its update cycle can be driven by the concrete subclass.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final ImageView ivSelectPic;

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
   * Two TagFlowLayout containers; the binding only stores them and sets no adapter or selection.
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
   * After the component, root and observed-field count go to ViewDataBinding, each view is stored
   * in the declared order. Many arguments share a type (seven LinearLayouts and six TextViews
   * among them), so the subclass must pass them in exactly this order; a swap would compile and
   * point a field at the wrong view.
   */
  protected ActivityEditSpecGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleAndInput etGoodsCode, EditText etMemberPrice,
      EditText etMindiscount, EditText etMinunitprice, TitleAndInput etProductName,
      TitleAndInput etProductRemark, TitleAndInput etPurchasePrice, TitleAndInput etUnitPrice,
      ActivityHeadBinding head, ImageView ivSaomiao, ImageView ivSelectPic,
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
   * Uses the default binding component; attachToRoot follows LayoutInflater rules, and root may be
   * null when no parent is needed.
   */
  @NonNull
  public static ActivityEditSpecGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and a caller-chosen component to inflateInternal, which inflates and
   * returns the concrete binding.
   */
  @Deprecated
  @NonNull
  public static ActivityEditSpecGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSpecGoodsBinding>inflateInternal(inflater, R.layout.activity_edit_spec_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached.
   */
  @NonNull
  public static ActivityEditSpecGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditSpecGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSpecGoodsBinding>inflateInternal(inflater, R.layout.activity_edit_spec_goods, null, false, component);
  }

  /**
   * The view passed must be the root of a tree inflated from activity_edit_spec_goods.
   */
  public static ActivityEditSpecGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id passed to bind decides the binding class created for the
   * view.
   */
  @Deprecated
  public static ActivityEditSpecGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditSpecGoodsBinding)bind(component, view, R.layout.activity_edit_spec_goods);
  }
}
