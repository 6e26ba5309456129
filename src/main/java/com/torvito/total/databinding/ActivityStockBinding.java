/*
 * Declares the typed handle for activity_stock. Its public fields hold a toolbar, two text views,
 * a view pager and the child bindings of two included layouts. The static factories either inflate
 * the layout or wrap an existing root. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, and that twin reaches
 * ViewDataBinding's inflateInternal or bind.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_stock, with 4 view fields and the included view_car_stock and
 * view_stock_carpop. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityStockBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectGoods;

  /**
   * This is a child binding, not a view: the views of the included view_car_stock layout are
   * reached through its own fields.
   */
  @NonNull
  public final ViewCarStockBinding viewCarStock;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Child binding of the included view_stock_carpop layout, reached the same way as viewCarStock.
   */
  @NonNull
  public final ViewStockCarpopBinding viewStockCarpop;

  /**
   * Subclasses pass the views here once, and the fields are final, so they never change after
   * construction. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvScan, TextView tvSelectGoods, ViewCarStockBinding viewCarStock,
      ViewPager viewPager, ViewStockCarpopBinding viewStockCarpop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvScan = tvScan;
    this.tvSelectGoods = tvSelectGoods;
    this.viewCarStock = viewCarStock;
    this.viewPager = viewPager;
    this.viewStockCarpop = viewStockCarpop;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockBinding>inflateInternal(inflater, R.layout.activity_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root view gets no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStockBinding>inflateInternal(inflater, R.layout.activity_stock, null, false, component);
  }

  /**
   * The view must already be the root of an inflated activity_stock layout. The default component
   * is used.
   */
  public static ActivityStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_stock layout, or the cast fails.
   */
  @Deprecated
  public static ActivityStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStockBinding)bind(component, view, R.layout.activity_stock);
  }
}
