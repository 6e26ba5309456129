/*
 * Holds typed references to the twelve id-bearing views of the activity_label_printing layout and
 * offers static factories that inflate that layout or attach to an already inflated one. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_label_printing.
 * Every bind overload ends in the library bind call with the same layout id, so the data binding
 * library picks the concrete subclass, not this class. The overloads without a component parameter
 * fill in DataBindingUtil.getDefaultComponent(), and the overloads that take a component are
 * deprecated.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_label_printing, with 12 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityLabelPrintingBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final RecyclerView lvCategoryList;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final RecyclerView rvSortList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only a subclass calls this constructor, and it supplies views it has already looked up in the
   * inflated tree. _localFieldCount is the number of observed local fields and goes to the
   * superclass unchanged. The fields are final, so the view references stay fixed for the life of
   * the binding.
   */
  protected ActivityLabelPrintingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, FloatingActionButton fab, ImageView imgScan, RecyclerView lvCategoryList,
      RecyclerView rvShopList, RecyclerView rvSortList, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, TextView tvSearch, ImageView tvSearchResult, TextView tvSelect,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fab = fab;
    this.imgScan = imgScan;
    this.lvCategoryList = lvCategoryList;
    this.rvShopList = rvShopList;
    this.rvSortList = rvSortList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSelect = tvSelect;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates with the default component. With attachToRoot true the layout is added to root. With
   * false, LayoutInflater uses root only for layout parameters, and root may be null.
   */
  @NonNull
  public static ActivityLabelPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelPrintingBinding>inflateInternal(inflater, R.layout.activity_label_printing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityLabelPrintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelPrintingBinding>inflateInternal(inflater, R.layout.activity_label_printing, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component, instead of inflating a new
   * tree.
   */
  public static ActivityLabelPrintingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_label_printing layout, or the cast fails.
   */
  @Deprecated
  public static ActivityLabelPrintingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLabelPrintingBinding)bind(component, view, R.layout.activity_label_printing);
  }
}
