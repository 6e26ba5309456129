/*
 * Exposes the shoukuanmingxi_detail layout as a typed ViewDataBinding with no view fields. Each
 * inflate and bind overload hands R.layout.shoukuanmingxi_detail to the library, which chooses and
 * builds the matching concrete binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
 * Binding for R.layout.shoukuanmingxi_detail, with 0 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class ShoukuanmingxiDetailBinding extends ViewDataBinding {
  /**
   * The subclass supplies 0 for _localFieldCount because the layout has no observable variables.
   */
  protected ShoukuanmingxiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShoukuanmingxiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoukuanmingxiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given and attachToRoot is false, root is used only for layout parameters and the
    // view is returned detached.
    return ViewDataBinding.<ShoukuanmingxiDetailBinding>inflateInternal(inflater, R.layout.shoukuanmingxi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ShoukuanmingxiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoukuanmingxiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view gets no parent layout parameters; the caller places
    // it in a container.
    return ViewDataBinding.<ShoukuanmingxiDetailBinding>inflateInternal(inflater, R.layout.shoukuanmingxi_detail, null, false, component);
  }

  public static ShoukuanmingxiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a shoukuanmingxi_detail layout, or the cast fails.
   */
  @Deprecated
  public static ShoukuanmingxiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShoukuanmingxiDetailBinding)bind(component, view, R.layout.shoukuanmingxi_detail);
  }
}
