/*
 * Holds typed references to the nine views of the activity_yaohuo_land layout, so callers reach
 * the toolbar, the three text views, the view pager and the coordinator layouts without looking
 * them up by id. The static inflate overloads inflate the layout and build the binding in one
 * step, and the bind overloads wrap a view tree that is already inflated. Each overload without a
 * component argument passes DataBindingUtil's default component to its twin, so both paths end in
 * one ViewDataBinding call keyed by R.layout.activity_yaohuo_land. Subclasses such as
 * ActivityYaohuoLandBindingImpl find the views and pass them to the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;

public abstract class ActivityYaohuoLandBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout inventoryGoodsList;

  @NonNull
  public final LinearLayout lyToolbar;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout stockGoodsOrder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoodsList;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectGoods;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The base class records the component, the root view and the number of observed local fields
   * before the views are stored. The views are stored as given with no null check, so a subclass
   * must pass the objects it found in the inflated tree.
   */
  protected ActivityYaohuoLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout inventoryGoodsList, LinearLayout lyToolbar, CoordinatorLayout rootView,
      CoordinatorLayout stockGoodsOrder, Toolbar toolbar, TextView tvGoodsList, TextView tvScan,
      TextView tvSelectGoods, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryGoodsList = inventoryGoodsList;
    this.lyToolbar = lyToolbar;
    this.rootView = rootView;
    this.stockGoodsOrder = stockGoodsOrder;
    this.toolbar = toolbar;
    this.tvGoodsList = tvGoodsList;
    this.tvScan = tvScan;
    this.tvSelectGoods = tvSelectGoods;
    this.viewPager = viewPager;
  }

  /**
   * root supplies layout params even when attachToRoot is false, and the view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityYaohuoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYaohuoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYaohuoLandBinding>inflateInternal(inflater, R.layout.activity_yaohuo_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYaohuoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root has no container layout params and the caller
   * must add it to a window or parent.
   */
  @NonNull
  @Deprecated
  public static ActivityYaohuoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYaohuoLandBinding>inflateInternal(inflater, R.layout.activity_yaohuo_land, null, false, component);
  }

  public static ActivityYaohuoLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYaohuoLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_yaohuo_land, because bind
    // chooses the binding class by that layout id.
    return (ActivityYaohuoLandBinding)bind(component, view, R.layout.activity_yaohuo_land);
  }
}
