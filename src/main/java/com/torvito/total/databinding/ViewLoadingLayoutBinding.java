/*
 * Declares the loading layout's single public view, a RelativeLayout, and the static ways to
 * obtain its binding. inflate builds R.layout.view_loading_layout, and bind wraps an existing
 * tree. The overloads without a component fill in DataBindingUtil's default component and forward
 * to the deprecated ones.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.view_loading_layout, with 1 view field. Field names follow the view ids; the
 * Impl class passes the views in field-name order.
 */
public abstract class ViewLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loading;

  protected ViewLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loading) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after the base constructor runs. The Impl passes slot 1 here, not the root.
    this.loading = loading;
  }

  @NonNull
  public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the new layout. With attachToRoot true, the layout's
    // root view is also added to root.
    return ViewDataBinding.<ViewLoadingLayoutBinding>inflateInternal(inflater, R.layout.view_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingLayoutBinding>inflateInternal(inflater, R.layout.view_loading_layout, null, false, component);
  }

  public static ViewLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_loading_layout layout, or the cast fails.
   */
  @Deprecated
  public static ViewLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by the layout id, so the cast narrows the returned
    // ViewDataBinding.
    return (ViewLoadingLayoutBinding)bind(component, view, R.layout.view_loading_layout);
  }
}
