/*
 * Gives typed access to the activity_self_main layout, which exposes no views as fields, through
 * static factories that either inflate the layout or attach to a view already inflated from it.
 * All four inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_self_main, and both bind overloads end in ViewDataBinding.bind. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_self_main, with 0 view fields. Field names follow the view ids; the
 * Impl class passes the views in field-name order.
 */
public abstract class ActivitySelfMainBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views with ids; only the component, root and
   * observable slot count go to the base class.
   */
  protected ActivitySelfMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySelfMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, the returned root is not yet in any
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfMainBinding>inflateInternal(inflater, R.layout.activity_self_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container or set it
    // as content.
    return ViewDataBinding.<ActivitySelfMainBinding>inflateInternal(inflater, R.layout.activity_self_main, null, false, component);
  }

  public static ActivitySelfMainBinding bind(@NonNull View view) {
    // For a view already inflated from activity_self_main, for example by setContentView with the
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_self_main layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySelfMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelfMainBinding)bind(component, view, R.layout.activity_self_main);
  }
}
