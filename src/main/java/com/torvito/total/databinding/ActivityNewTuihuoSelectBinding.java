/*
 * Gives typed access to the activity_new_tuihuo_select layout: a drawer, a navigation view, a
 * toolbar, tabs with a pager, and three included layouts held as bindings. Callers get an instance
 * only through the static inflate and bind methods, which look up
 * R.layout.activity_new_tuihuo_select and let ViewDataBinding construct the concrete subclass.
 * Every field is final and set once, in the constructor.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNewTuihuoSelectBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout lyToolbar;

  /**
   * This is a binding, not a view, as are viewCarStock and viewStockCarpop; the views of each
   * included layout are reached through it.
   */
  @NonNull
  public final NavFiltrateGoodsBinding navMenu;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final ViewCarStockBinding viewCarStock;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewStockCarpopBinding viewStockCarpop;

  /**
   * Only subclasses call this, with the views in parameter order. The implementing class passes 3
   * for _localFieldCount, one slot for each included binding.
   */
  protected ActivityNewTuihuoSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, LinearLayout lyToolbar,
      NavFiltrateGoodsBinding navMenu, NavigationView navView, TabLayout tabLayout, Toolbar toolbar,
      TextView tvShaixuan, ViewCarStockBinding viewCarStock, ViewPager viewPager,
      ViewStockCarpopBinding viewStockCarpop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.lyToolbar = lyToolbar;
    this.navMenu = navMenu;
    this.navView = navView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvShaixuan = tvShaixuan;
    this.viewCarStock = viewCarStock;
    this.viewPager = viewPager;
    this.viewStockCarpop = viewStockCarpop;
  }

  @NonNull
  public static ActivityNewTuihuoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot only applies when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewTuihuoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewTuihuoSelectBinding>inflateInternal(inflater, R.layout.activity_new_tuihuo_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewTuihuoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewTuihuoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root and attachToRoot are fixed at null and false, so the top view is
    // returned detached.
    return ViewDataBinding.<ActivityNewTuihuoSelectBinding>inflateInternal(inflater, R.layout.activity_new_tuihuo_select, null, false, component);
  }

  public static ActivityNewTuihuoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewTuihuoSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_new_tuihuo_select.
    return (ActivityNewTuihuoSelectBinding)bind(component, view, R.layout.activity_new_tuihuo_select);
  }
}
