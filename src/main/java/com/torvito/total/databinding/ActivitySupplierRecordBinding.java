package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds typed references to nine views of R.layout.activity_supplier_record, plus factories that
 * create or attach them. The inflate calls without a component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads, which call inflateInternal
 * with the layout id. bind wraps a view that already holds this layout.
 * ActivitySupplierRecordBindingImpl fills these fields from its slot array through the
 * constructor, in parameter order.
 */
public abstract class ActivitySupplierRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearch;

  /**
   * This is an ImageView despite its prefix; the subclass fills it from slot 9, tv_search_result.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvTitle;

  protected ActivitySupplierRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ClearEditText editSearch,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvFilter, TextView tvSearch, ImageView tvSearchResult, TextView tvTitle) {
    // The subclass passes 0 local fields, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editSearch = editSearch;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvFilter = tvFilter;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySupplierRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierRecordBinding>inflateInternal(inflater, R.layout.activity_supplier_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplierRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ActivitySupplierRecordBinding>inflateInternal(inflater, R.layout.activity_supplier_record, null, false, component);
  }

  @NonNull
  public static ActivitySupplierRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding class that is registered for this
    // layout.
    return (ActivitySupplierRecordBinding)bind(component, view, R.layout.activity_supplier_record);
  }
}
