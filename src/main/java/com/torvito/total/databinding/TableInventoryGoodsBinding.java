/*
 * Exposes the views of R.layout.table_inventory_goods as public final fields, with static ways to
 * inflate the layout or attach to an inflated view of it. The root has no public field here; only
 * the subclass keeps it. All inflate and bind paths reach ViewDataBinding with this layout id,
 * which creates the subclass that finds the views and calls the protected constructor. Overloads
 * without a component use the default one.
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

public abstract class TableInventoryGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgScan;

  /**
   * lvCategoryList, rvShopList and rvSortList are three RecyclerViews; this binding sets no
   * adapter on them.
   */
  @NonNull
  public final RecyclerView lvCategoryList;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final RecyclerView rvSortList;

  /**
   * swipeRefreshLayout is held like any other view; no listener is attached here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed ImageView, while tvSearch is a TextView.
   */
  @NonNull
  public final ImageView tvSearchResult;

  /**
   * Stores each view once; _localFieldCount is the number of watched observable fields, zero for
   * this layout.
   */
  protected TableInventoryGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static TableInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params and, if attachToRoot is true, becomes the parent too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.table_inventory_goods, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TableInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableInventoryGoodsBinding>inflateInternal(inflater, R.layout.table_inventory_goods, root, attachToRoot, component);
  }

  @NonNull
  public static TableInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ params on the XML root have no effect until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.table_inventory_goods, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TableInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableInventoryGoodsBinding>inflateInternal(inflater, R.layout.table_inventory_goods, null, false, component);
  }

  /**
   * view should be the root of an inflated table_inventory_goods; the default component is used.
   */
  public static TableInventoryGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TableInventoryGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding keyed by R.layout.table_inventory_goods and narrows it to this type.
    return (TableInventoryGoodsBinding)bind(component, view, R.layout.table_inventory_goods);
  }
}
