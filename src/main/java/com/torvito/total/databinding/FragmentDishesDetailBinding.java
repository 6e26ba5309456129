/*
 * Holds typed references to the views of the fragment_dishes_detail layout and provides the static
 * entry points that inflate or attach to it. Most fields are text views, plus one image view and
 * one AppCompatTextView. The head field is different: it is the binding of an included
 * activity_head layout, not a view. The concrete subclass keeps that nested binding in step with
 * this one. Callers obtain an instance through inflate or bind and then read the fields, which the
 * constructor assigns once.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class FragmentDishesDetailBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view. Its invalidation, pending state and lifecycle
   * owner are forwarded to it by the concrete subclass, so it must not be replaced or shared with
   * another parent binding.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsCategory;

  @NonNull
  public final TextView tvGoodsCode;

  @NonNull
  public final TextView tvGoodsMemberPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPurchasePrice;

  @NonNull
  public final TextView tvGoodsSupplier;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvStorageBlue;

  /**
   * Typed as AppCompatTextView, unlike the sibling TextView fields. A subclass must pass exactly
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvStorageGreen;

  @NonNull
  public final TextView tvSvPStorage;

  /**
   * Parameters come in alphabetical field-name order, with head first. Eleven TextView-compatible
   * arguments sit side by side, so a misordered call still compiles but binds the wrong text view.
   */
  protected FragmentDishesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityHeadBinding head, ImageView ivGoodsImg,
      TextView tvGoodsCategory, TextView tvGoodsCode, TextView tvGoodsMemberPrice,
      TextView tvGoodsName, TextView tvGoodsPurchasePrice, TextView tvGoodsSupplier,
      TextView tvSellPrice, TextView tvStorageBlue, AppCompatTextView tvStorageGreen,
      TextView tvSvPStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvGoodsCode = tvGoodsCode;
    this.tvGoodsMemberPrice = tvGoodsMemberPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPurchasePrice = tvGoodsPurchasePrice;
    this.tvGoodsSupplier = tvGoodsSupplier;
    this.tvSellPrice = tvSellPrice;
    this.tvStorageBlue = tvStorageBlue;
    this.tvStorageGreen = tvStorageGreen;
    this.tvSvPStorage = tvSvPStorage;
  }

  @NonNull
  public static FragmentDishesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null. root serves only for layout
    // parameters when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDishesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dishes_detail, including its included header, and returns
    // the matching binding.
    return ViewDataBinding.<FragmentDishesDetailBinding>inflateInternal(inflater, R.layout.fragment_dishes_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDishesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDishesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentDishesDetailBinding>inflateInternal(inflater, R.layout.fragment_dishes_detail, null, false, component);
  }

  public static FragmentDishesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDishesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_dishes_detail for the lookup to produce this
    // binding type.
    return (FragmentDishesDetailBinding)bind(component, view, R.layout.fragment_dishes_detail);
  }
}
