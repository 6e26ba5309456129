/*
 * Gives typed access to the views of the activity_service_item_land layout: three coordinator
 * layouts, a toolbar, a text view and a view pager, with no included bindings. Callers get an
 * instance either by inflating the layout through an inflate overload or by wrapping an existing
 * tree with bind. The non-deprecated overloads supply the default binding component first. The
 * protected constructor is the only place the final view fields are assigned.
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

public abstract class ActivityServiceItemLandBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout inventoryGoodsList;

  @NonNull
  public final LinearLayout lyToolbar;

  /**
   * Filled from slot 0 of the mapped views, which is the layout's root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout stockGoodsOrder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectGoods;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityServiceItemLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout inventoryGoodsList, LinearLayout lyToolbar,
      CoordinatorLayout rootView, CoordinatorLayout stockGoodsOrder, Toolbar toolbar,
      TextView tvSelectGoods, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryGoodsList = inventoryGoodsList;
    this.lyToolbar = lyToolbar;
    this.rootView = rootView;
    this.stockGoodsOrder = stockGoodsOrder;
    this.toolbar = toolbar;
    this.tvSelectGoods = tvSelectGoods;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityServiceItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the new view layout parameters from that
    // parent, but leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceItemLandBinding>inflateInternal(inflater, R.layout.activity_service_item_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceItemLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root has no container layout parameters and is returned
    // unattached.
    return ViewDataBinding.<ActivityServiceItemLandBinding>inflateInternal(inflater, R.layout.activity_service_item_land, null, false, component);
  }

  public static ActivityServiceItemLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceItemLandBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_service_item_land layout, and the base
    // lookup's general binding is cast to this type.
    return (ActivityServiceItemLandBinding)bind(component, view, R.layout.activity_service_item_land);
  }
}
