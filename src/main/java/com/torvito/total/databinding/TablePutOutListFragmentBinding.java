/*
 * Declares the five view fields of the table_put_out_list_fragment layout and the static entry
 * points that create or attach a binding to it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in the library's
 * bind lookup, and its result is cast to this type. Overloads without a component argument pass
 * DataBindingUtil's default component. The fields are final and set once in the constructor, which
 * a subclass calls with views it has already found.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.table_put_out_list_fragment, with 5 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class TablePutOutListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAddChukuRuku;

  @NonNull
  public final DrawerLayout dlStockFilter;

  @NonNull
  public final LinearLayout llNoDataShow;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected TablePutOutListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAddChukuRuku, DrawerLayout dlStockFilter, LinearLayout llNoDataShow,
      RecyclerView rvStockList, SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount tells the base how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddChukuRuku = btAddChukuRuku;
    this.dlStockFilter = dlStockFilter;
    this.llNoDataShow = llNoDataShow;
    this.rvStockList = rvStockList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static TablePutOutListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false, root only supplies
    // layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablePutOutListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TablePutOutListFragmentBinding>inflateInternal(inflater, R.layout.table_put_out_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TablePutOutListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflated view is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablePutOutListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TablePutOutListFragmentBinding>inflateInternal(inflater, R.layout.table_put_out_list_fragment, null, false, component);
  }

  public static TablePutOutListFragmentBinding bind(@NonNull View view) {
    // Forwards to the two-argument overload with DataBindingUtil's default component, which is
    // null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a table_put_out_list_fragment layout, or the cast fails.
   */
  @Deprecated
  public static TablePutOutListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TablePutOutListFragmentBinding)bind(component, view, R.layout.table_put_out_list_fragment);
  }
}
