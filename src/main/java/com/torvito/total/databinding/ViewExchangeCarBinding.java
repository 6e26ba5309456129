/*
 * Declares the public view fields of the exchange-car layout and the static ways to get a binding.
 * inflate creates the views from R.layout.view_exchange_car, and bind wraps a view tree that
 * already exists. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding. A concrete
 * subclass supplies the views through the protected constructor.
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
 * Binding for R.layout.view_exchange_car, with 5 view fields. Field names follow the view ids; the
 * Impl class passes the views in field-name order.
 */
public abstract class ViewExchangeCarBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout carMainfl;

  @NonNull
  public final ImageView ivShopCar;

  @NonNull
  public final TextView llShopOk;

  @NonNull
  public final TextView tvShopItemCount;

  @NonNull
  public final TextView tvTotalPrice;

  protected ViewExchangeCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout carMainfl, ImageView ivShopCar, TextView llShopOk, TextView tvShopItemCount,
      TextView tvTotalPrice) {
    // ViewDataBinding keeps one listener slot per local field. The exchange-car Impl passes 0,
    // since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.carMainfl = carMainfl;
    this.ivShopCar = ivShopCar;
    this.llShopOk = llShopOk;
    this.tvShopItemCount = tvShopItemCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ViewExchangeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExchangeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the new views stay detached.
    return ViewDataBinding.<ViewExchangeCarBinding>inflateInternal(inflater, R.layout.view_exchange_car, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExchangeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExchangeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the views detached, with no layout params taken
    // from a parent.
    return ViewDataBinding.<ViewExchangeCarBinding>inflateInternal(inflater, R.layout.view_exchange_car, null, false, component);
  }

  public static ViewExchangeCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_exchange_car layout, or the cast fails.
   */
  @Deprecated
  public static ViewExchangeCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by the layout id and returns it as ViewDataBinding, hence the
    // downcast.
    return (ViewExchangeCarBinding)bind(component, view, R.layout.view_exchange_car);
  }
}
