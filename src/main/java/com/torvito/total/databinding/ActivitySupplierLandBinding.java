/*
 * Exposes the 11 id-carrying views of the activity_supplier_land layout as public final fields,
 * among them a ClearEditText, a FloatingActionButton, a CoordinatorLayout and a LinearLayout. All
 * static factories reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. The concrete subclass then finds the views by id and passes them to the protected
 * constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

/**
 * Binding for R.layout.activity_supplier_land, with 11 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivitySupplierLandBinding extends ViewDataBinding {
  /**
   * Typed as the ClearEditText from the project's view.widget package, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final FloatingActionButton fabAddStocks;

  @NonNull
  public final ImageView imgScan;

  /**
   * Container views such as this CoordinatorLayout and llHeadLayout are exposed as well, since
   * they carry ids in the layout.
   */
  @NonNull
  public final CoordinatorLayout inventoryRecordList;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llHeadLayout;

  @NonNull
  public final RecyclerView rvSupplierList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShaixuan;

  /**
   * Stores the views exactly as received. Two ImageViews (imgScan, ivNoData) or two TextViews
   * (tvSearch, tvShaixuan) swapped by the caller would still compile.
   */
  protected ActivitySupplierLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, FloatingActionButton fabAddStocks, ImageView imgScan,
      CoordinatorLayout inventoryRecordList, ImageView ivNoData, LinearLayout llHeadLayout,
      RecyclerView rvSupplierList, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvSearch, TextView tvShaixuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fabAddStocks = fabAddStocks;
    this.imgScan = imgScan;
    this.inventoryRecordList = inventoryRecordList;
    this.ivNoData = ivNoData;
    this.llHeadLayout = llHeadLayout;
    this.rvSupplierList = rvSupplierList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvShaixuan = tvShaixuan;
  }

  /**
   * Falls back to the default DataBindingComponent, null unless one was set via
   * DataBindingUtil.setDefaultComponent; root may be null when attachToRoot is false.
   */
  @NonNull
  public static ActivitySupplierLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component in place of the default.
   */
  @NonNull
  @Deprecated
  public static ActivitySupplierLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierLandBinding>inflateInternal(inflater, R.layout.activity_supplier_land, root, attachToRoot, component);
  }

  /**
   * Inflates standalone, with no parent and no attaching.
   */
  @NonNull
  public static ActivitySupplierLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierLandBinding>inflateInternal(inflater, R.layout.activity_supplier_land, null, false, component);
  }

  /**
   * Binds to an already inflated tree of this layout, with the default component.
   */
  public static ActivitySupplierLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_supplier_land layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySupplierLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupplierLandBinding)bind(component, view, R.layout.activity_supplier_land);
  }
}
