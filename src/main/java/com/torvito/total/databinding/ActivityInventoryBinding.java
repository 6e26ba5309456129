/*
 * Holds typed references for the inventory layout: a Toolbar with a LinearLayout, three TextViews,
 * a ViewPager, and the bindings of two included layouts. Every inflate and bind overload ends in
 * one ViewDataBinding call with R.layout.activity_inventory, using the default binding component
 * when none is supplied. The implementing subclass finds the views and include bindings and hands
 * them to the protected constructor, which keeps each in a final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;

public abstract class ActivityInventoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInventoryRecord;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectGoods;

  /**
   * Binding of an included layout; its views are reached through this field rather than directly.
   */
  @NonNull
  public final ViewCarInventoryBinding viewCar;

  /**
   * Second included layout binding, kept separately from viewCar with its own views.
   */
  @NonNull
  public final ViewInventoryCarpopBinding viewInventoryCarpop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Three parameters are TextViews, so their order must match the subclass's casts exactly; a swap
   * would compile yet store the wrong view.
   */
  protected ActivityInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyToolbar, Toolbar toolbar, TextView tvInventoryRecord, TextView tvScan,
      TextView tvSelectGoods, ViewCarInventoryBinding viewCar,
      ViewInventoryCarpopBinding viewInventoryCarpop, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyToolbar = lyToolbar;
    this.toolbar = toolbar;
    this.tvInventoryRecord = tvInventoryRecord;
    this.tvScan = tvScan;
    this.tvSelectGoods = tvSelectGoods;
    this.viewCar = viewCar;
    this.viewInventoryCarpop = viewInventoryCarpop;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant; attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityInventoryBinding>inflateInternal(inflater, R.layout.activity_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root view to a hierarchy.
    return ViewDataBinding.<ActivityInventoryBinding>inflateInternal(inflater, R.layout.activity_inventory, null, false, component);
  }

  public static ActivityInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_inventory; the cast assumes the library returns this
    // class for that layout id.
    return (ActivityInventoryBinding)bind(component, view, R.layout.activity_inventory);
  }
}
