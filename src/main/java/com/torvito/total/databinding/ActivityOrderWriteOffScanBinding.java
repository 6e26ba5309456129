/*
 * Gives the typed binding for the activity_order_write_off_scan layout, which exposes no view
 * fields, so its use lies in inflating the layout and tying it to the data binding lifecycle. The
 * inflate overloads pass this layout id to ViewDataBinding.inflateInternal and the bind overloads
 * to the base class bind. Both return an instance of a concrete subclass, and calls without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_order_write_off_scan, with 0 view fields. Field names follow the
 * view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityOrderWriteOffScanBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class, as there are no view fields to store; _localFieldCount sets
   * how many observed local fields are tracked.
   */
  protected ActivityOrderWriteOffScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOrderWriteOffScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWriteOffScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the parent or only given its
    // layout parameters.
    return ViewDataBinding.<ActivityOrderWriteOffScanBinding>inflateInternal(inflater, R.layout.activity_order_write_off_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderWriteOffScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWriteOffScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderWriteOffScanBinding>inflateInternal(inflater, R.layout.activity_order_write_off_scan, null, false, component);
  }

  public static ActivityOrderWriteOffScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_order_write_off_scan layout, or the cast fails.
   */
  @Deprecated
  public static ActivityOrderWriteOffScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderWriteOffScanBinding)bind(component, view, R.layout.activity_order_write_off_scan);
  }
}
