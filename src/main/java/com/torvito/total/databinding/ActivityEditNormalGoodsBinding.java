/*
 * Exposes the views of the activity_edit_normal_goods layout as final fields: TitleAndInput and
 * EditText inputs, selectable rows with their labels, image views, and the binding of the included
 * activity_head header as head. Instances come from inflate or bind. The constructor only stores
 * views that the subclass has located, so the fields never change afterwards. The layout declares
 * no variables, so there are no setters or getters.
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

public abstract class ActivityEditNormalGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TitleAndInput etGoodsCode;

  @NonNull
  public final TitleAndInput etGoodsNo;

  @NonNull
  public final TitleAndInput etGoodsStorage;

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
   * Binding object of the included header layout, not a View; its views are reached through its
   * own fields, and the subclass forwards invalidation, pending checks and the lifecycle owner to
   * it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final RoundedImageView ivSelectPic;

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
   * Takes the header's binding along with plain views; _localFieldCount counts observed fields,
   * which the subclass sets to 1 for head.
   */
  protected ActivityEditNormalGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleAndInput etGoodsCode, TitleAndInput etGoodsNo,
      TitleAndInput etGoodsStorage, EditText etMemberPrice, EditText etMindiscount,
      EditText etMinunitprice, TitleAndInput etProductName, TitleAndInput etProductRemark,
      TitleAndInput etPurchasePrice, TitleAndInput etUnitPrice, ActivityHeadBinding head,
      ImageView ivSaomiao, RoundedImageView ivSelectPic, LinearLayout llSelectCategory,
      LinearLayout llSelectImage, LinearLayout llSelectSubcategory, LinearLayout llSelectUnit,
      LinearLayout llSubcategory, LinearLayout llXiangji, TextView tvSelectCategory,
      TextView tvSelectUnit, TextView tvSubcategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGoodsCode = etGoodsCode;
    this.etGoodsNo = etGoodsNo;
    this.etGoodsStorage = etGoodsStorage;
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
   * Resolves the default DataBindingComponent and delegates; attachToRoot true adds the inflated
   * root to root.
   */
  @NonNull
  public static ActivityEditNormalGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNormalGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNormalGoodsBinding>inflateInternal(inflater, R.layout.activity_edit_normal_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityEditNormalGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNormalGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNormalGoodsBinding>inflateInternal(inflater, R.layout.activity_edit_normal_goods, null, false, component);
  }

  /**
   * Creates a binding over a view tree already inflated from this layout; the deprecated overload
   * accepts an explicit component and casts the runtime's result.
   */
  public static ActivityEditNormalGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNormalGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditNormalGoodsBinding)bind(component, view, R.layout.activity_edit_normal_goods);
  }
}
