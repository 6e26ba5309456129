/*
 * Gives typed access to the two recycler views, the swipe refresh container and the search-result
 * image of the cashier-right-detail layout, with static factories that inflate or bind it. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component on to
 * the deprecated forms, which use the fixed layout id. View objects arrive only through the
 * protected constructor, already cast by the subclass.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_cashier_right_detail, with 4 view fields. Field names follow the
 * view ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentCashierRightDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final RecyclerView rvSortList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This field is typed as ImageView, and the Impl casts slot 4 to that type before passing it in.
   */
  @NonNull
  public final ImageView tvSearchResult;

  protected FragmentCashierRightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShopList, RecyclerView rvSortList, SwipeRefreshLayout swipeRefreshLayout,
      ImageView tvSearchResult) {
    // The views are stored after the base constructor returns, so code in that constructor cannot
    // see them.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShopList = rvShopList;
    this.rvSortList = rvSortList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static FragmentCashierRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashierRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashierRightDetailBinding>inflateInternal(inflater, R.layout.fragment_cashier_right_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashierRightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashierRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back detached, without layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentCashierRightDetailBinding>inflateInternal(inflater, R.layout.fragment_cashier_right_detail, null, false, component);
  }

  public static FragmentCashierRightDetailBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_cashier_right_detail layout, or the cast fails.
   */
  @Deprecated
  public static FragmentCashierRightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashierRightDetailBinding)bind(component, view, R.layout.fragment_cashier_right_detail);
  }
}
