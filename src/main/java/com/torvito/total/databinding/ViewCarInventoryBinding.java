/*
 * Gives typed access to six views of the view_car_inventory layout: the CoordinatorLayout
 * carMainfl, the ImageView ivShopCar and four TextViews. The static inflate and bind methods all
 * reach the base class with R.layout.view_car_inventory. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the views from a
 * subclass and stores them.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.view_car_inventory, with 6 view fields. Field names follow the view ids; the
 * Impl class passes the views in field-name order.
 */
public abstract class ViewCarInventoryBinding extends ViewDataBinding {
  /**
   * carMainfl is filled from slot 0 of the mapped views, which is the layout root, so it is the
   * same view as the binding's root.
   */
  @NonNull
  public final CoordinatorLayout carMainfl;

  @NonNull
  public final ImageView ivShopCar;

  @NonNull
  public final TextView tvInventoryOk;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvShopItemCount;

  @NonNull
  public final TextView tvTotalPrice;

  protected ViewCarInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout carMainfl, ImageView ivShopCar, TextView tvInventoryOk,
      TextView tvSaveDraft, TextView tvShopItemCount, TextView tvTotalPrice) {
    // _localFieldCount sizes the base class's observer table; each view is stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.carMainfl = carMainfl;
    this.ivShopCar = ivShopCar;
    this.tvInventoryOk = tvInventoryOk;
    this.tvSaveDraft = tvSaveDraft;
    this.tvShopItemCount = tvShopItemCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ViewCarInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCarInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters to the new root.
    return ViewDataBinding.<ViewCarInventoryBinding>inflateInternal(inflater, R.layout.view_car_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCarInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, no attaching and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCarInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root unattached.
    return ViewDataBinding.<ViewCarInventoryBinding>inflateInternal(inflater, R.layout.view_car_inventory, null, false, component);
  }

  public static ViewCarInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_car_inventory layout, or the cast fails.
   */
  @Deprecated
  public static ViewCarInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCarInventoryBinding)bind(component, view, R.layout.view_car_inventory);
  }
}
