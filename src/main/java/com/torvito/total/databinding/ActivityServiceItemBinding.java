/*
 * Gives typed access to the views of the activity_service_item layout: a toolbar area, two text
 * views, a view pager and two included layouts. The inflate overloads create a new tree with its
 * binding, and bind wraps a tree that already exists. The non-deprecated overloads add the default
 * binding component before forwarding. Every field is final and is set once by the protected
 * constructor, using views the subclass has already located.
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

public abstract class ActivityServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectGoods;

  /**
   * viewCarStock and viewStockCarpop are bindings of included layouts, so their inner views are
   * reached through them rather than directly.
   */
  @NonNull
  public final ViewCarStockBinding viewCarStock;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewServiceCarpopBinding viewStockCarpop;

  protected ActivityServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyToolbar, Toolbar toolbar, TextView tvScan, TextView tvSelectGoods,
      ViewCarStockBinding viewCarStock, ViewPager viewPager,
      ViewServiceCarpopBinding viewStockCarpop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyToolbar = lyToolbar;
    this.toolbar = toolbar;
    this.tvScan = tvScan;
    this.tvSelectGoods = tvSelectGoods;
    this.viewCarStock = viewCarStock;
    this.viewPager = viewPager;
    this.viewStockCarpop = viewStockCarpop;
  }

  @NonNull
  public static ActivityServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout parameters, but the new view
    // is left unattached for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceItemBinding>inflateInternal(inflater, R.layout.activity_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceItemBinding>inflateInternal(inflater, R.layout.activity_service_item, null, false, component);
  }

  public static ActivityServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_service_item layout, and the general binding
    // from the base lookup is cast to this type.
    return (ActivityServiceItemBinding)bind(component, view, R.layout.activity_service_item);
  }
}
