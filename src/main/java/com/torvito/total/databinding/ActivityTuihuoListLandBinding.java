/*
 * Gives typed access to the views of activity_tuihuo_list_land and to its included head binding,
 * and wraps inflating or binding that layout. Overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.activity_tuihuo_list_land to ViewDataBinding. This class shares no type with
 * ActivityTuihuoListBinding beyond ViewDataBinding, so callers that handle both layouts need
 * separate code for each.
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
 * Binding for R.layout.activity_tuihuo_list_land, with 5 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityTuihuoListLandBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAddStock;

  @NonNull
  public final DrawerLayout dlStockFilter;

  /**
   * The included activity_head layout as its own binding; the Impl subclass forwards invalidation,
   * pending checks and lifecycle owner changes to it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llNoDataShow;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected, so only a subclass that has located the views can build one; the fields are final
   * and never reassigned.
   */
  protected ActivityTuihuoListLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAddStock, DrawerLayout dlStockFilter, ActivityHeadBinding head,
      LinearLayout llNoDataShow, RecyclerView rvStockList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddStock = btAddStock;
    this.dlStockFilter = dlStockFilter;
    this.head = head;
    this.llNoDataShow = llNoDataShow;
    this.rvStockList = rvStockList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityTuihuoListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, is the intended parent; attachToRoot decides whether the inflated root is
    // added to it or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuihuoListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTuihuoListLandBinding>inflateInternal(inflater, R.layout.activity_tuihuo_list_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTuihuoListLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuihuoListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityTuihuoListLandBinding>inflateInternal(inflater, R.layout.activity_tuihuo_list_land, null, false, component);
  }

  public static ActivityTuihuoListLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_tuihuo_list_land layout, or the cast fails.
   */
  @Deprecated
  public static ActivityTuihuoListLandBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding's static bind with this layout id.
    return (ActivityTuihuoListLandBinding)bind(component, view, R.layout.activity_tuihuo_list_land);
  }
}
