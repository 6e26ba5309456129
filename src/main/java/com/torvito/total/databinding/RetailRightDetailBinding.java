/*
 * Gives typed access to the five views of the retail_right_detail layout, its root
 * CoordinatorLayout included, and static factories to inflate that layout or bind to an existing
 * root. The short overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, which use R.layout.retail_right_detail. The fields are final and set only in the protected
 * constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class RetailRightDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rightGoods;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final RecyclerView rvSortList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tvSearchResult;

  /**
   * The two RecyclerView parameters, rvShopList then rvSortList, share a type, so only their
   * position keeps them apart.
   */
  protected RetailRightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rightGoods, RecyclerView rvShopList, RecyclerView rvSortList,
      SwipeRefreshLayout swipeRefreshLayout, ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightGoods = rightGoods;
    this.rvShopList = rvShopList;
    this.rvSortList = rvSortList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static RetailRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetailRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RetailRightDetailBinding>inflateInternal(inflater, R.layout.retail_right_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RetailRightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetailRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root comes back unattached and without layout params derived from a
    // parent.
    return ViewDataBinding.<RetailRightDetailBinding>inflateInternal(inflater, R.layout.retail_right_detail, null, false, component);
  }

  public static RetailRightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetailRightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base lookup returns for this view and layout id.
    return (RetailRightDetailBinding)bind(component, view, R.layout.retail_right_detail);
  }
}
