/*
 * Gives typed access to four views of fragment_flow_rukued_list_land: a FloatingActionButton, an
 * ImageView, a RecyclerView and a SwipeRefreshLayout. It also provides static factories that
 * inflate or bind the layout. Each factory goes through ViewDataBinding.inflateInternal or bind,
 * and the generated subclass they return maps the views and hands them to the protected
 * constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_flow_rukued_list_land, with 4 view fields. Field names follow the
 * view ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentFlowRukuedListLandBinding extends ViewDataBinding {
  /**
   * Each of the four view fields is final and set once by the constructor.
   */
  @NonNull
  public final FloatingActionButton fabAddRuku;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvFlowRukuedList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * FloatingActionButton extends ImageView, so fabAddRuku and ivNoData could be swapped without a
   * compile error; keep the argument order.
   */
  protected FragmentFlowRukuedListLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddRuku, ImageView ivNoData, RecyclerView rvFlowRukuedList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddRuku = fabAddRuku;
    this.ivNoData = ivNoData;
    this.rvFlowRukuedList = rvFlowRukuedList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentFlowRukuedListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowRukuedListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated root view, and with attachToRoot true the
    // view is also added to root.
    return ViewDataBinding.<FragmentFlowRukuedListLandBinding>inflateInternal(inflater, R.layout.fragment_flow_rukued_list_land, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlowRukuedListLandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is returned detached and the layout params declared on its
    // root are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowRukuedListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlowRukuedListLandBinding>inflateInternal(inflater, R.layout.fragment_flow_rukued_list_land, null, false, component);
  }

  public static FragmentFlowRukuedListLandBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_flow_rukued_list_land layout, or the cast fails.
   */
  @Deprecated
  public static FragmentFlowRukuedListLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlowRukuedListLandBinding)bind(component, view, R.layout.fragment_flow_rukued_list_land);
  }
}
