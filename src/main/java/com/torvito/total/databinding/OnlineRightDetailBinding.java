/*
 * Holds typed references to the four id-bearing views of online_right_detail, plus static
 * factories that inflate or bind that layout. The views are a CoordinatorLayout root, a
 * SwipeRefreshLayout, a RecyclerView and an ImageView. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * inflateInternal or bind with R.layout.online_right_detail. OnlineRightDetailBindingImpl supplies
 * the views.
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

public abstract class OnlineRightDetailBinding extends ViewDataBinding {
  /**
   * The layout's root view, the same view the Impl receives in slot 0.
   */
  @NonNull
  public final CoordinatorLayout rightGoods;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * An ImageView despite the tv prefix, so it takes drawables rather than text.
   */
  @NonNull
  public final ImageView tvSearchResult;

  /**
   * Parameters follow alphabetical field order; the Impl fills them from slots 0, 2, 1 and 3
   * respectively.
   */
  protected OnlineRightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rightGoods, RecyclerView rvShopList, SwipeRefreshLayout swipeRefreshLayout,
      ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightGoods = rightGoods;
    this.rvShopList = rvShopList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * root supplies layout parameters; the inflated view becomes its child only when attachToRoot is
   * true.
   */
  @NonNull
  public static OnlineRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnlineRightDetailBinding>inflateInternal(inflater, R.layout.online_right_detail, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the caller must attach the returned root itself.
   */
  @NonNull
  public static OnlineRightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnlineRightDetailBinding>inflateInternal(inflater, R.layout.online_right_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from online_right_detail instead of inflating a new one.
   */
  public static OnlineRightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineRightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of this layout.
    return (OnlineRightDetailBinding)bind(component, view, R.layout.online_right_detail);
  }
}
