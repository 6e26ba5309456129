/*
 * Gives typed access to the fragment_occupy_list layout, built on ViewDataBinding. It exposes four
 * final view fields, marked non-null, which the constructor sets once from what the subclass
 * passes in. Callers get an instance through inflate, which creates the layout, or bind, which
 * wraps a root that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which do the work.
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

import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_occupy_list, with 4 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class FragmentOccupyListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner msSelectDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The views arrive from the subclass in field-name order. The fields are final, so they cannot
   * be reassigned after this.
   */
  protected FragmentOccupyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner msSelectDate, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msSelectDate = msSelectDate;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentOccupyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOccupyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root take that container's layout params; attachToRoot decides
    // whether the root is also added to it.
    return ViewDataBinding.<FragmentOccupyListBinding>inflateInternal(inflater, R.layout.fragment_occupy_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOccupyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOccupyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<FragmentOccupyListBinding>inflateInternal(inflater, R.layout.fragment_occupy_list, null, false, component);
  }

  public static FragmentOccupyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_occupy_list layout, or the cast fails.
   */
  @Deprecated
  public static FragmentOccupyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOccupyListBinding)bind(component, view, R.layout.fragment_occupy_list);
  }
}
