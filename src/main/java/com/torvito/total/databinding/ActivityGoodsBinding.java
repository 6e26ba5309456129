/*
 * Declares the typed view fields of the activity_goods layout, including two nested bindings, head
 * and navMenu, for included layouts. The protected constructor stores the views that the generated
 * subclass supplies by position. All static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_goods. When no
 * component is passed, they fill in DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityGoodsBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final FloatingActionButton fabAddGoods;

  /**
   * This is a nested binding rather than a view. Its own views are reached through it, and the
   * subclass keeps it in step with this binding.
   */
  @NonNull
  public final ActivityHeadGoodsBinding head;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final RecyclerView lvCategoryList;

  /**
   * Also a nested binding, for the include placed inside navView.
   */
  @NonNull
  public final NavFiltrateGoodsBinding navMenu;

  @NonNull
  public final NavigationView navView;

  /**
   * A CoordinatorLayout inside the layout. It is not the binding's root; getRoot() returns the
   * root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final RecyclerView rvSortList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView tvSearchResult;

  /**
   * Views arrive in this fixed order. The subclass's casts must list them the same way, or the
   * fields receive the wrong views.
   */
  protected ActivityGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ClearEditText editSearch, FloatingActionButton fabAddGoods,
      ActivityHeadGoodsBinding head, ImageView imgScan, RecyclerView lvCategoryList,
      NavFiltrateGoodsBinding navMenu, NavigationView navView, CoordinatorLayout rootView,
      RecyclerView rvShopList, RecyclerView rvSortList, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvSearch, ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.editSearch = editSearch;
    this.fabAddGoods = fabAddGoods;
    this.head = head;
    this.imgScan = imgScan;
    this.lvCategoryList = lvCategoryList;
    this.navMenu = navMenu;
    this.navView = navView;
    this.rootView = rootView;
    this.rvShopList = rvShopList;
    this.rvSortList = rvSortList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller attaches getRoot(), for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the result is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, null, false, component);
  }

  public static ActivityGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_goods.
    return (ActivityGoodsBinding)bind(component, view, R.layout.activity_goods);
  }
}
