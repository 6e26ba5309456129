/*
 * Holds typed references to the views of the activity_edit_normal_goods_land layout, so callers
 * reach them as fields instead of looking each one up by id. An instance comes from one of the
 * static inflate methods, which build a new view tree from that layout, or from bind, which
 * attaches to a tree that is already inflated. Both paths end in a ViewDataBinding call that
 * returns the concrete subclass, and that subclass fills every field. Each field is final and set
 * once in the constructor, so the view references stay fixed for the life of the binding. The
 * included header is exposed as its own binding, head, rather than as a plain view.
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
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

/**
 * Abstract so that only the concrete subclass, which knows where each view sits in the mapped
 * tree, supplies the view references.
 */
public abstract class ActivityEditNormalGoodsLandBinding extends ViewDataBinding {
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
  public final TitleAndInput etProductNum;

  @NonNull
  public final TitleAndInput etProductRemark;

  @NonNull
  public final TitleAndInput etProductStorage;

  @NonNull
  public final TitleAndInput etPurchasePrice;

  @NonNull
  public final TitleAndInput etUnitPrice;

  /**
   * Binding of the included header layout; the header's views are reached through this object, and
   * the concrete subclass forwards invalidation and execution to it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final RoundedImageView ivSelectPic;

  @NonNull
  public final LinearLayout llAddProduct;

  @NonNull
  public final LinearLayout llSelectCategory;

  @NonNull
  public final LinearLayout llSelectImage;

  @NonNull
  public final LinearLayout llSelectSubcategory;

  @NonNull
  public final LinearLayout llSelectUnit;

  @NonNull
  public final LinearLayout llSubcategory;

  @NonNull
  public final LinearLayout llXiangji;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final TextView tvSubcategory;

  /**
   * Passes the component, root and count of observed local fields to ViewDataBinding, then stores
   * each view. The argument order must match the order in which the subclass passes views, and
   * many arguments share a type, so a swapped pair would still compile but point a field at the
   * wrong widget.
   */
  protected ActivityEditNormalGoodsLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleAndInput etGoodsCode, EditText etMemberPrice,
      EditText etMindiscount, EditText etMinunitprice, TitleAndInput etProductName,
      TitleAndInput etProductNum, TitleAndInput etProductRemark, TitleAndInput etProductStorage,
      TitleAndInput etPurchasePrice, TitleAndInput etUnitPrice, ActivityHeadBinding head,
      ImageView ivSaomiao, RoundedImageView ivSelectPic, LinearLayout llAddProduct,
      LinearLayout llSelectCategory, LinearLayout llSelectImage, LinearLayout llSelectSubcategory,
      LinearLayout llSelectUnit, LinearLayout llSubcategory, LinearLayout llXiangji,
      TextView tvSelectCategory, TextView tvSelectUnit, TextView tvSubcategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGoodsCode = etGoodsCode;
    this.etMemberPrice = etMemberPrice;
    this.etMindiscount = etMindiscount;
    this.etMinunitprice = etMinunitprice;
    this.etProductName = etProductName;
    this.etProductNum = etProductNum;
    this.etProductRemark = etProductRemark;
    this.etProductStorage = etProductStorage;
    this.etPurchasePrice = etPurchasePrice;
    this.etUnitPrice = etUnitPrice;
    this.head = head;
    this.ivSaomiao = ivSaomiao;
    this.ivSelectPic = ivSelectPic;
    this.llAddProduct = llAddProduct;
    this.llSelectCategory = llSelectCategory;
    this.llSelectImage = llSelectImage;
    this.llSelectSubcategory = llSelectSubcategory;
    this.llSelectUnit = llSelectUnit;
    this.llSubcategory = llSubcategory;
    this.llXiangji = llXiangji;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectUnit = tvSelectUnit;
    this.tvSubcategory = tvSubcategory;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater rules, and root may be
   * null when the tree is not to be attached.
   */
  @NonNull
  public static ActivityEditNormalGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with a caller-chosen component, which is handed unchanged
   * to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityEditNormalGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNormalGoodsLandBinding>inflateInternal(inflater, R.layout.activity_edit_normal_goods_land, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and takes its
   * layout params only from the layout itself.
   */
  @NonNull
  public static ActivityEditNormalGoodsLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNormalGoodsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNormalGoodsLandBinding>inflateInternal(inflater, R.layout.activity_edit_normal_goods_land, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_edit_normal_goods_land; the view passed must be
   * that layout's root.
   */
  public static ActivityEditNormalGoodsLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id passed to bind is this layout's, which decides the
   * binding class that is created.
   */
  @Deprecated
  public static ActivityEditNormalGoodsLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditNormalGoodsLandBinding)bind(component, view, R.layout.activity_edit_normal_goods_land);
  }
}
