/*
 * Gives typed access to six views of the view_car_stock layout: the CoordinatorLayout carMainfl,
 * the ImageView ivShopCar and four TextViews, among them llShopOk. Each static inflate or bind
 * method ends in the base class with R.layout.view_car_stock.
 * DataBindingUtil.getDefaultComponent() is filled in where no component is given. The protected
 * constructor just stores the views a subclass hands over.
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
 * Binding for R.layout.view_car_stock, with 6 view fields. Field names follow the view ids; the
 * Impl class passes the views in field-name order.
 */
public abstract class ViewCarStockBinding extends ViewDataBinding {
  /**
   * carMainfl receives slot 0 of the mapped views, the layout root, so it and the binding's root
   * are one view.
   */
  @NonNull
  public final CoordinatorLayout carMainfl;

  @NonNull
  public final ImageView ivShopCar;

  @NonNull
  public final TextView llShopOk;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvShopItemCount;

  @NonNull
  public final TextView tvTotalPrice;

  protected ViewCarStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout carMainfl, ImageView ivShopCar, TextView llShopOk, TextView tvSaveDraft,
      TextView tvShopItemCount, TextView tvTotalPrice) {
    // _localFieldCount sizes the base class's observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.carMainfl = carMainfl;
    this.ivShopCar = ivShopCar;
    this.llShopOk = llShopOk;
    this.tvSaveDraft = tvSaveDraft;
    this.tvShopItemCount = tvShopItemCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ViewCarStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCarStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewCarStockBinding>inflateInternal(inflater, R.layout.view_car_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCarStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCarStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without parent layout parameters.
    return ViewDataBinding.<ViewCarStockBinding>inflateInternal(inflater, R.layout.view_car_stock, null, false, component);
  }

  public static ViewCarStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_car_stock layout, or the cast fails.
   */
  @Deprecated
  public static ViewCarStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCarStockBinding)bind(component, view, R.layout.view_car_stock);
  }
}
