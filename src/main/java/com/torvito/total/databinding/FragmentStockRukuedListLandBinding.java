/*
 * Holds typed references to four views of fragment_stock_rukued_list_land: a FloatingActionButton,
 * an ImageView, a RecyclerView and a SwipeRefreshLayout. A subclass supplies them once through the
 * constructor. Static inflate overloads reach ViewDataBinding.inflateInternal with this layout id,
 * and bind overloads reach ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_stock_rukued_list_land, with 4 view fields. Field names follow the
 * view ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentStockRukuedListLandBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddRuku;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvStockRukuList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each view parameter has a distinct type, so the compiler checks the argument order of a
   * subclass. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentStockRukuedListLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddRuku, ImageView ivNoData, RecyclerView rvStockRukuList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddRuku = fabAddRuku;
    this.ivNoData = ivNoData;
    this.rvStockRukuList = rvStockRukuList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentStockRukuedListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockRukuedListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_stock_rukued_list_land and returns its binding,
    // typed here by the explicit generic argument.
    return ViewDataBinding.<FragmentStockRukuedListLandBinding>inflateInternal(inflater, R.layout.fragment_stock_rukued_list_land, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockRukuedListLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not applied until the
    // caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockRukuedListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockRukuedListLandBinding>inflateInternal(inflater, R.layout.fragment_stock_rukued_list_land, null, false, component);
  }

  public static FragmentStockRukuedListLandBinding bind(@NonNull View view) {
    // Delegates with the global default component, so both bind overloads map the same view tree
    // the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_stock_rukued_list_land layout, or the cast fails.
   */
  @Deprecated
  public static FragmentStockRukuedListLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStockRukuedListLandBinding)bind(component, view, R.layout.fragment_stock_rukued_list_land);
  }
}
