/*
 * Holds the handles for the activity_member_log layout: the included activity_head binding plus a
 * RecyclerView and a SwipeRefreshLayout. Callers get an instance from inflate, which builds a new
 * tree, or from bind, which wraps an existing one. Both go through ViewDataBinding with this
 * layout id, and a subclass fills the three final fields through the protected constructor.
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

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_member_log, with 2 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityMemberLogBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount sizes the base's table of observed fields, which the base keeps for change
   * tracking.
   */
  protected ActivityMemberLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityMemberLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding for the layout's root.
    return ViewDataBinding.<ActivityMemberLogBinding>inflateInternal(inflater, R.layout.activity_member_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached; the caller must add getRoot() to a parent.
    return ViewDataBinding.<ActivityMemberLogBinding>inflateInternal(inflater, R.layout.activity_member_log, null, false, component);
  }

  public static ActivityMemberLogBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_member_log layout, or the cast fails.
   */
  @Deprecated
  public static ActivityMemberLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding class to build for view.
    return (ActivityMemberLogBinding)bind(component, view, R.layout.activity_member_log);
  }
}
