/*
 * Holds typed references to the views with ids in fragment_inventory_goods, and offers static
 * factories that inflate the layout or attach to a copy that is already inflated. These views are
 * a search EditText, three RecyclerViews, a SwipeRefreshLayout, a TextView and two ImageViews.
 * Both inflate paths and the bind path end in ViewDataBinding with
 * R.layout.fragment_inventory_goods, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_inventory_goods, with 8 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentInventoryGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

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
  public final TextView tvSearch;

  /**
   * This field is declared as an ImageView despite its tv prefix, so code using it must treat it
   * as an image view, not as text.
   */
  @NonNull
  public final ImageView tvSearchResult;

  /**
   * Three RecyclerView arguments sit next to each other, so their order alone decides which list
   * lands in lvCategoryList, rvShopList and rvSortList; a swap would still compile.
   */
  protected FragmentInventoryGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView imgScan, RecyclerView lvCategoryList, RecyclerView rvShopList,
      RecyclerView rvSortList, SwipeRefreshLayout swipeRefreshLayout, TextView tvSearch,
      ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgScan = imgScan;
    this.lvCategoryList = lvCategoryList;
    this.rvShopList = rvShopList;
    this.rvSortList = rvSortList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static FragmentInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<FragmentInventoryGoodsBinding>inflateInternal(inflater, R.layout.fragment_inventory_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the result is detached and the top view's layout_ attributes are
    // not turned into layout parameters.
    return ViewDataBinding.<FragmentInventoryGoodsBinding>inflateInternal(inflater, R.layout.fragment_inventory_goods, null, false, component);
  }

  public static FragmentInventoryGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_inventory_goods layout, or the cast fails.
   */
  @Deprecated
  public static FragmentInventoryGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInventoryGoodsBinding)bind(component, view, R.layout.fragment_inventory_goods);
  }
}
