/*
 * Gives callers typed access to the eight views of the stock list fragment layout, plus the entry
 * points that create or attach a binding for it. Each inflate overload without a component passes
 * the default component to its deprecated twin. That twin calls inflateInternal with this layout's
 * id, and bind does the same for a view that already exists. Subclasses supply the views through
 * the protected constructor, which stores each one once in a public final field.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TableTuihuoStockListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout content;
  @NonNull
  public final com.torvito.total.view.widget.CustomDrawerLayout dlStockFilter;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout inventoryRecordList;
  @NonNull
  public final android.widget.LinearLayout llNoDataShow;
  /**
   * Typed only as View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final android.view.View navMenu;
  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStockList;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  protected TableTuihuoStockListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.coordinatorlayout.widget.CoordinatorLayout content,
      com.torvito.total.view.widget.CustomDrawerLayout dlStockFilter,
      androidx.coordinatorlayout.widget.CoordinatorLayout inventoryRecordList,
      android.widget.LinearLayout llNoDataShow, android.view.View navMenu,
      com.google.android.material.navigation.NavigationView navView,
      androidx.recyclerview.widget.RecyclerView rvStockList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    // The local field count passes through unchanged; TableTuihuoStockListFragmentBindingImpl
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dlStockFilter = dlStockFilter;
    this.inventoryRecordList = inventoryRecordList;
    this.llNoDataShow = llNoDataShow;
    this.navMenu = navMenu;
    this.navView = navView;
    this.rvStockList = rvStockList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static TableTuihuoStockListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableTuihuoStockListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the root's layout params from the layout file are not resolved against any
    // container.
    return ((TableTuihuoStockListFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.torvito.total.R.layout.table_tuihuo_stock_list_fragment, null, false, bindingComponent));
  }

  @NonNull
  public static TableTuihuoStockListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true only when root is non-null and should receive the inflated view as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableTuihuoStockListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding that belongs to this layout id.
    return ((TableTuihuoStockListFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.torvito.total.R.layout.table_tuihuo_stock_list_fragment, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static TableTuihuoStockListFragmentBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from table_tuihuo_stock_list_fragment, for example
    // one set as an activity's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableTuihuoStockListFragmentBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The layout id tells the binder which binding class to create for the given view.
    return (TableTuihuoStockListFragmentBinding)bind(bindingComponent, view, com.torvito.total.R.layout.table_tuihuo_stock_list_fragment);
  }
}
