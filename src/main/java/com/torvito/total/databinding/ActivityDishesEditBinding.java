/*
 * Holds typed references to the views of the R.layout.activity_dishes_edit layout, which include
 * editable text fields, a switch, image views and the nested header binding, and offers static
 * ways to inflate that layout or bind an already inflated view. A concrete subclass locates each
 * view and passes it to the protected constructor in a fixed order, after which the fields give
 * direct access without findViewById. All inflate overloads end in ViewDataBinding.inflateInternal
 * and both bind overloads end in ViewDataBinding.bind, each with the same layout id, so any entry
 * point yields the same kind of binding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;

public abstract class ActivityDishesEditBinding extends ViewDataBinding {
  /**
   * Custom composite widget from the shared widget module; the view with id et_acronym_code must
   * be of this class in the layout, as the subclass casts it.
   */
  @NonNull
  public final TitleAndInput etAcronymCode;

  /**
   * Editable field with id et_goods_code; it sits inside the llGoodsCode container together with
   * the ivSaomiao image.
   */
  @NonNull
  public final EditText etGoodsCode;

  @NonNull
  public final EditText etMemberPrice;

  @NonNull
  public final EditText etMindiscount;

  @NonNull
  public final EditText etMinunitprice;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etProductRemark;

  @NonNull
  public final EditText etProductStorage;

  @NonNull
  public final EditText etPurchasePrice;

  @NonNull
  public final EditText etUnitPrice;

  /**
   * Binding of the included activity_head layout; its own fields expose the header's views, and it
   * is rebound as part of this binding's passes.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final ImageView ivSelectPic;

  @NonNull
  public final LinearLayout llGoodsCode;

  @NonNull
  public final RelativeLayout rllAddPhoto;

  /**
   * Compat switch with id sw_weight; it is declared as SwitchCompat, so the layout must use that
   * class rather than the platform Switch.
   */
  @NonNull
  public final SwitchCompat swWeight;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvErjiCategory;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvProductRemark;

  @NonNull
  public final TextView tvProductStorage;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  /**
   * Receives views already located by the subclass in this fixed order; _localFieldCount is the
   * number of observed slots, which the subclass sets to 1 for the header. Several arguments share
   * EditText or TextView types, so a reordering would compile yet assign views to the wrong
   * fields.
   */
  protected ActivityDishesEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleAndInput etAcronymCode, EditText etGoodsCode, EditText etMemberPrice,
      EditText etMindiscount, EditText etMinunitprice, EditText etProductName,
      EditText etProductRemark, EditText etProductStorage, EditText etPurchasePrice,
      EditText etUnitPrice, ActivityHeadBinding head, ImageView ivSaomiao, ImageView ivSelectPic,
      LinearLayout llGoodsCode, RelativeLayout rllAddPhoto, SwitchCompat swWeight,
      TextView tvAddPhoto, TextView tvCategory, TextView tvCode, TextView tvErjiCategory,
      TextView tvMemberPrice, TextView tvProductRemark, TextView tvProductStorage,
      TextView tvPurchasePrice, TextView tvSelectCategory, TextView tvSelectUnit,
      TextView tvSellPrice, TextView tvUnit, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAcronymCode = etAcronymCode;
    this.etGoodsCode = etGoodsCode;
    this.etMemberPrice = etMemberPrice;
    this.etMindiscount = etMindiscount;
    this.etMinunitprice = etMinunitprice;
    this.etProductName = etProductName;
    this.etProductRemark = etProductRemark;
    this.etProductStorage = etProductStorage;
    this.etPurchasePrice = etPurchasePrice;
    this.etUnitPrice = etUnitPrice;
    this.head = head;
    this.ivSaomiao = ivSaomiao;
    this.ivSelectPic = ivSelectPic;
    this.llGoodsCode = llGoodsCode;
    this.rllAddPhoto = rllAddPhoto;
    this.swWeight = swWeight;
    this.tvAddPhoto = tvAddPhoto;
    this.tvCategory = tvCategory;
    this.tvCode = tvCode;
    this.tvErjiCategory = tvErjiCategory;
    this.tvMemberPrice = tvMemberPrice;
    this.tvProductRemark = tvProductRemark;
    this.tvProductStorage = tvProductStorage;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectUnit = tvSelectUnit;
    this.tvSellPrice = tvSellPrice;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ActivityDishesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default DataBindingComponent and delegates to the four-argument overload,
    // keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDishesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for this layout id; root
    // gives layout parameters and becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<ActivityDishesEditBinding>inflateInternal(inflater, R.layout.activity_dishes_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDishesEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that supplies the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDishesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root has no parent layout parameters and is
    // not attached; the caller adds binding.getRoot() itself, for instance through setContentView.
    return ViewDataBinding.<ActivityDishesEditBinding>inflateInternal(inflater, R.layout.activity_dishes_edit, null, false, component);
  }

  public static ActivityDishesEditBinding bind(@NonNull View view) {
    // For a view already inflated from activity_dishes_edit; the default component is supplied
    // before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDishesEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the layout id decides which binding
    // class is created for the view.
    return (ActivityDishesEditBinding)bind(component, view, R.layout.activity_dishes_edit);
  }
}
