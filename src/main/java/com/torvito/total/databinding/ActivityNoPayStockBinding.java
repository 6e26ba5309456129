/*
 * Binding type for the activity_no_pay_stock layout, which exposes no view fields, so callers get
 * only the root view and the base ViewDataBinding behaviour. Its static factories inflate the
 * layout or bind an existing tree, and each forwards the layout id to ViewDataBinding with either
 * the default component or one the caller passes.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_no_pay_stock, with 0 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class ActivityNoPayStockBinding extends ViewDataBinding {
  /**
   * Takes no views; the subclass passes only the component, the root and the local field count.
   */
  protected ActivityNoPayStockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static ActivityNoPayStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params; with attachToRoot true the new view is also added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityNoPayStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoPayStockBinding>inflateInternal(inflater, R.layout.activity_no_pay_stock, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent view.
   */
  @NonNull
  public static ActivityNoPayStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to passing null and false to the four-argument overload.
   */
  @NonNull
  @Deprecated
  public static ActivityNoPayStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoPayStockBinding>inflateInternal(inflater, R.layout.activity_no_pay_stock, null, false, component);
  }

  /**
   * Binds a view tree that has already been inflated.
   */
  public static ActivityNoPayStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_no_pay_stock layout, or the cast fails.
   */
  @Deprecated
  public static ActivityNoPayStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and this layout id to the base bind method before the cast.
    return (ActivityNoPayStockBinding)bind(component, view, R.layout.activity_no_pay_stock);
  }
}
