/*
 * Provides a binding type for the cashier-right layout that exposes no views besides the root held
 * by ViewDataBinding, plus static ways to inflate or bind it. Each overload without a component
 * supplies DataBindingUtil's default component and ends in inflateInternal or bind with
 * R.layout.fragment_cashier_right.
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
 * Binding for R.layout.fragment_cashier_right, with 0 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class FragmentCashierRightBinding extends ViewDataBinding {
  protected FragmentCashierRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view arguments follow because the layout maps no ids, and the Impl passes 0 for the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCashierRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashierRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the new
    // view is also added to it.
    return ViewDataBinding.<FragmentCashierRightBinding>inflateInternal(inflater, R.layout.fragment_cashier_right, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashierRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashierRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached.
    return ViewDataBinding.<FragmentCashierRightBinding>inflateInternal(inflater, R.layout.fragment_cashier_right, null, false, component);
  }

  public static FragmentCashierRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_cashier_right layout, or the cast fails.
   */
  @Deprecated
  public static FragmentCashierRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashierRightBinding)bind(component, view, R.layout.fragment_cashier_right);
  }
}
