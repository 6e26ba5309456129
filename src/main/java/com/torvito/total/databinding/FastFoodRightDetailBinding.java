/*
 * Gives typed, non-null references to the views of the fast_food_right_detail layout. These are a
 * floating button, two recycler lists, a swipe-refresh container, an image, the root coordinator,
 * and a nested DialogLoadingBinding for the included loading dialog. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the
 * inherited bind with it. When no component is given, DataBindingUtil's default is filled in. The
 * views themselves reach the fields only through the protected constructor, which a concrete
 * subclass calls.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FastFoodRightDetailBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final DialogLoadingBinding loading;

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
   * _localFieldCount tells the superclass how many observable slots to allocate. The views are
   * assigned exactly once here, so the fields can stay final and non-null.
   */
  protected FastFoodRightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, DialogLoadingBinding loading, CoordinatorLayout rightGoods,
      RecyclerView rvShopList, RecyclerView rvSortList, SwipeRefreshLayout swipeRefreshLayout,
      ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.loading = loading;
    this.rightGoods = rightGoods;
    this.rvShopList = rvShopList;
    this.rvSortList = rvSortList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static FastFoodRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastFoodRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fast_food_right_detail with root as the parent. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FastFoodRightDetailBinding>inflateInternal(inflater, R.layout.fast_food_right_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FastFoodRightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but without a parent, routed through the two-argument
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastFoodRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached. The caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<FastFoodRightDetailBinding>inflateInternal(inflater, R.layout.fast_food_right_detail, null, false, component);
  }

  public static FastFoodRightDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by a fragment; only the default
    // component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastFoodRightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed by the layout id. The cast holds only when the view was inflated
    // from fast_food_right_detail.
    return (FastFoodRightDetailBinding)bind(component, view, R.layout.fast_food_right_detail);
  }
}
