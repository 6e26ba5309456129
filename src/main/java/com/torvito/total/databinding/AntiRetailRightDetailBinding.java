/*
 * Holds typed references to the five views of the anti_retail_right_detail layout: the root
 * CoordinatorLayout, two RecyclerViews, a SwipeRefreshLayout and an ImageView. The static inflate
 * overloads inflate the layout and return its binding, and the bind overloads wrap a view tree
 * that is already inflated. Overloads without a component pass DataBindingUtil's default component
 * on, so every path reaches ViewDataBinding keyed by R.layout.anti_retail_right_detail.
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

public abstract class AntiRetailRightDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rightGoods;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final RecyclerView rvSortList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as ImageView despite its tv prefix, so text calls do not apply.
   */
  @NonNull
  public final ImageView tvSearchResult;

  /**
   * After the base class records the component, the root and the observed-field count, the views
   * are stored as given, with no null check.
   */
  protected AntiRetailRightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static AntiRetailRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AntiRetailRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AntiRetailRightDetailBinding>inflateInternal(inflater, R.layout.anti_retail_right_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AntiRetailRightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AntiRetailRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<AntiRetailRightDetailBinding>inflateInternal(inflater, R.layout.anti_retail_right_detail, null, false, component);
  }

  public static AntiRetailRightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AntiRetailRightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from anti_retail_right_detail, since bind chooses the
    // binding class by that layout id.
    return (AntiRetailRightDetailBinding)bind(component, view, R.layout.anti_retail_right_detail);
  }
}
