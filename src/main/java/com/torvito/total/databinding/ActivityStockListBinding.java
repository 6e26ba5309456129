/*
 * Declares the typed handle for activity_stock_list. Its fields hold a drawer, a search field, two
 * price fields, two date text views, a floating action button, three LinearLayouts, a recycler
 * list inside a swipe-refresh container, and the child binding of the included header. All are
 * final and set once by the constructor. The static factories inflate the layout or wrap an
 * existing root through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_stock_list, with 12 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityStockListBinding extends ViewDataBinding {
  /**
   * The DrawerLayout of this layout, reached directly.
   */
  @NonNull
  public final DrawerLayout dlStockFilter;

  @NonNull
  public final EditText editSearch;

  /**
   * etBeginPrice and etEndPrice are plain EditTexts; this class does not check their contents or
   * how they relate to each other.
   */
  @NonNull
  public final EditText etBeginPrice;

  @NonNull
  public final EditText etEndPrice;

  /**
   * Only the view is exposed; no click handling is set in this class.
   */
  @NonNull
  public final FloatingActionButton fabAddStock;

  /**
   * Child binding of the included activity_head layout, not a view.
   */
  @NonNull
  public final ActivityHeadBinding head;

  /**
   * This class never changes the visibility of this layout.
   */
  @NonNull
  public final LinearLayout llNoDataShow;

  @NonNull
  public final LinearLayout llSearchOk;

  @NonNull
  public final LinearLayout llSearchReset;

  /**
   * This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvStockList;

  /**
   * The refresh container around the list. Refresh callbacks are not registered here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tvStartDate and tvEndDate are TextViews; this class puts no text in them and does not check
   * their range.
   */
  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * The argument order must match the subclass's casts. Swapping two arguments of the same type
   * compiles but binds the wrong views.
   */
  protected ActivityStockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dlStockFilter, EditText editSearch, EditText etBeginPrice, EditText etEndPrice,
      FloatingActionButton fabAddStock, ActivityHeadBinding head, LinearLayout llNoDataShow,
      LinearLayout llSearchOk, LinearLayout llSearchReset, RecyclerView rvStockList,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvEndDate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlStockFilter = dlStockFilter;
    this.editSearch = editSearch;
    this.etBeginPrice = etBeginPrice;
    this.etEndPrice = etEndPrice;
    this.fabAddStock = fabAddStock;
    this.head = head;
    this.llNoDataShow = llNoDataShow;
    this.llSearchOk = llSearchOk;
    this.llSearchReset = llSearchReset;
    this.rvStockList = rvStockList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  /**
   * With attachToRoot true, the inflated tree joins root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_stock_list and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockListBinding>inflateInternal(inflater, R.layout.activity_stock_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters come from a container.
   */
  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStockListBinding>inflateInternal(inflater, R.layout.activity_stock_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_stock_list layout. The default component is
   * used.
   */
  public static ActivityStockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_stock_list layout, or the cast fails.
   */
  @Deprecated
  public static ActivityStockListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStockListBinding)bind(component, view, R.layout.activity_stock_list);
  }
}
