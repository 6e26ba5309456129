/*
 * Exposes typed fields for the activity_stock_list_land_new layout and static factories that
 * produce a bound instance. inflate builds the view tree and binding in one step, while bind
 * builds a binding over a view tree that exists already; the overloads without a component use
 * DataBindingUtil's default one. A subclass passes the found views to the protected constructor,
 * which stores them.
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
 * Binding for R.layout.activity_stock_list_land_new, with 4 view fields and the included
 * head_land_1. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityStockListLandNewBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddStocks;

  /**
   * Unlike the other stock list bindings in this package, the header here is a HeadLand1Binding
   * from head_land_1.
   */
  @NonNull
  public final HeadLand1Binding head;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * All five fields are final and set only here; their values come from whatever the subclass
   * casts out of its slot array.
   */
  protected ActivityStockListLandNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddStocks, HeadLand1Binding head, ImageView ivNoData,
      RecyclerView rvStockList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddStocks = fabAddStocks;
    this.head = head;
    this.ivNoData = ivNoData;
    this.rvStockList = rvStockList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityStockListLandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockListLandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only lends layout parameters.
    return ViewDataBinding.<ActivityStockListLandNewBinding>inflateInternal(inflater, R.layout.activity_stock_list_land_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockListLandNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockListLandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is created detached with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityStockListLandNewBinding>inflateInternal(inflater, R.layout.activity_stock_list_land_new, null, false, component);
  }

  public static ActivityStockListLandNewBinding bind(@NonNull View view) {
    // The one-argument bind relies on the default component set through DataBindingUtil, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_stock_list_land_new layout, or the cast fails.
   */
  @Deprecated
  public static ActivityStockListLandNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStockListLandNewBinding)bind(component, view, R.layout.activity_stock_list_land_new);
  }
}
