/*
 * Gives fragment_occupy_shifts a typed binding whose three final fields, set once by the
 * constructor, expose a floating action button, a RecyclerView and its swipe-refresh container.
 * inflate builds the view tree from the layout, and bind wraps a root that already exists. In both
 * cases, the overload without a component supplies DataBindingUtil's default component and
 * delegates to the deprecated overload.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_occupy_shifts, with 3 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class FragmentOccupyShiftsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddShifts;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass passes the views in this parameter order, taken from its mapped slots 1 to 3.
   */
  protected FragmentOccupyShiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddShifts, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddShifts = fabAddShifts;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentOccupyShiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOccupyShiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent; otherwise the
    // parent only lends its layout params.
    return ViewDataBinding.<FragmentOccupyShiftsBinding>inflateInternal(inflater, R.layout.fragment_occupy_shifts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOccupyShiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOccupyShiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the root.
    return ViewDataBinding.<FragmentOccupyShiftsBinding>inflateInternal(inflater, R.layout.fragment_occupy_shifts, null, false, component);
  }

  public static FragmentOccupyShiftsBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below states the requirement on the root
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_occupy_shifts layout, or the cast fails.
   */
  @Deprecated
  public static FragmentOccupyShiftsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOccupyShiftsBinding)bind(component, view, R.layout.fragment_occupy_shifts);
  }
}
