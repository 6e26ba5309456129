/*
 * Wraps the off_line_retail_right layout in a ViewDataBinding, so callers get a typed binding
 * object instead of a raw view. Every inflate and bind overload ends in the library with
 * R.layout.off_line_retail_right. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that do.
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
 * Binding for R.layout.off_line_retail_right, with 0 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class OffLineRetailRightBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as _localFieldCount because this layout declares no observable variables
   * to track.
   */
  protected OffLineRetailRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OffLineRetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffLineRetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null and attachToRoot is false, root only lends layout parameters and the
    // returned view stays unattached.
    return ViewDataBinding.<OffLineRetailRightBinding>inflateInternal(inflater, R.layout.off_line_retail_right, root, attachToRoot, component);
  }

  @NonNull
  public static OffLineRetailRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffLineRetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view gets no parent layout parameters, and the caller
    // must add it to a container itself.
    return ViewDataBinding.<OffLineRetailRightBinding>inflateInternal(inflater, R.layout.off_line_retail_right, null, false, component);
  }

  public static OffLineRetailRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a off_line_retail_right layout, or the cast fails.
   */
  @Deprecated
  public static OffLineRetailRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (OffLineRetailRightBinding)bind(component, view, R.layout.off_line_retail_right);
  }
}
