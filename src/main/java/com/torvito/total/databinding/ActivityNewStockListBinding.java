/*
 * Exposes the views of the activity_new_stock_list layout as typed final fields, including the
 * nested binding of the included header. It also offers static factories that inflate
 * R.layout.activity_new_stock_list or attach to a view that already holds it. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind for that one layout id, and the
 * binding returned there fills the protected constructor with the views it found.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityNewStockListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddStocks;

  /**
   * A binding object for the included header layout, not a View; its views are reached through its
   * own fields.
   */
  @NonNull
  public final ActivityHeadNewFlowBinding head;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBuhuo;

  @NonNull
  public final LinearLayout llFilterList;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final LinearLayout llShowPurcharRecord;

  @NonNull
  public final LinearLayout llWaitShenghe;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Declared only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Each argument fills the field of the same name; many share types such as LinearLayout and
   * View, so a swapped argument would compile yet store the wrong view.
   */
  protected ActivityNewStockListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddStocks, ActivityHeadNewFlowBinding head,
      ImageView ivNoData, LinearLayout llAll, LinearLayout llBuhuo, LinearLayout llFilterList,
      LinearLayout llProductList, LinearLayout llShowPurcharRecord, LinearLayout llWaitShenghe,
      CoordinatorLayout rootView, RecyclerView rvShopList,
      SwipeRefreshLayout swipeRefreshLayout, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddStocks = fabAddStocks;
    this.head = head;
    this.ivNoData = ivNoData;
    this.llAll = llAll;
    this.llBuhuo = llBuhuo;
    this.llFilterList = llFilterList;
    this.llProductList = llProductList;
    this.llShowPurcharRecord = llShowPurcharRecord;
    this.llWaitShenghe = llWaitShenghe;
    this.rootView = rootView;
    this.rvShopList = rvShopList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * root supplies layout parameters, and the tree is attached to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityNewStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStockListBinding>inflateInternal(inflater, R.layout.activity_new_stock_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and inflates without a parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityNewStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStockListBinding>inflateInternal(inflater, R.layout.activity_new_stock_list, null, false, component);
  }

  public static ActivityNewStockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewStockListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_new_stock_list.
    return (ActivityNewStockListBinding)bind(component, view, R.layout.activity_new_stock_list);
  }
}
