/*
 * Wraps the fragment_occupy_project_manage layout in a ViewDataBinding with three final view
 * fields, which the subclass fills once at construction. Instances come from inflate, which
 * creates the view tree from the layout, or from bind, which wraps a root that is already
 * inflated. Each overload that takes no component forwards DataBindingUtil's default component to
 * its deprecated twin. Both paths therefore end in inflateInternal or the base bind call.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_occupy_project_manage, with 3 view fields. Field names follow the
 * view ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentOccupyProjectManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddOccupy;

  /**
   * The order of the view parameters matches the slots the subclass reads from its bindings array,
   * so reordering them here needs the same change there.
   */
  protected FragmentOccupyProjectManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvAddOccupy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddOccupy = tvAddOccupy;
  }

  @NonNull
  public static FragmentOccupyProjectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOccupyProjectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed; attachToRoot only has an effect when a parent is supplied.
    return ViewDataBinding.<FragmentOccupyProjectManageBinding>inflateInternal(inflater, R.layout.fragment_occupy_project_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOccupyProjectManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOccupyProjectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left detached.
    return ViewDataBinding.<FragmentOccupyProjectManageBinding>inflateInternal(inflater, R.layout.fragment_occupy_project_manage, null, false, component);
  }

  public static FragmentOccupyProjectManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_occupy_project_manage layout, or the cast fails.
   */
  @Deprecated
  public static FragmentOccupyProjectManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOccupyProjectManageBinding)bind(component, view, R.layout.fragment_occupy_project_manage);
  }
}
