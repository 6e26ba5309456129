/*
 * Data binding class for the activity_add_chuku_list_land layout. It gives typed, non-null access
 * to the layout's drawer, list, refresh, detail and navigation views, and to the included header
 * as the nested ActivityHeadBinding head. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those give
 * R.layout.activity_add_chuku_list_land to ViewDataBinding, which builds the concrete subclass and
 * fills these fields through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.CustomDrawerLayout;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityAddChukuListLandBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final FrameLayout diaoHuoDetailFragment;

  /**
   * Typed as the app's own CustomDrawerLayout rather than a platform drawer class.
   */
  @NonNull
  public final CustomDrawerLayout dlStockFilter;

  /**
   * The header include is held as its own binding, so its views are reached through head.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final CoordinatorLayout inventoryRecordDetail;

  @NonNull
  public final CoordinatorLayout inventoryRecordList;

  @NonNull
  public final LinearLayout llNoDataShow;

  /**
   * Typed only as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View navMenu;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvDiaoHuoList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Eleven view arguments are assigned in declaration order, and the concrete subclass must pass
   * them in this same order.
   */
  protected ActivityAddChukuListLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout content, FrameLayout diaoHuoDetailFragment,
      CustomDrawerLayout dlStockFilter, ActivityHeadBinding head,
      CoordinatorLayout inventoryRecordDetail, CoordinatorLayout inventoryRecordList,
      LinearLayout llNoDataShow, View navMenu, NavigationView navView, RecyclerView rvDiaoHuoList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.diaoHuoDetailFragment = diaoHuoDetailFragment;
    this.dlStockFilter = dlStockFilter;
    this.head = head;
    this.inventoryRecordDetail = inventoryRecordDetail;
    this.inventoryRecordList = inventoryRecordList;
    this.llNoDataShow = llNoDataShow;
    this.navMenu = navMenu;
    this.navView = navView;
    this.rvDiaoHuoList = rvDiaoHuoList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  public static ActivityAddChukuListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChukuListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddChukuListLandBinding>inflateInternal(inflater, R.layout.activity_add_chuku_list_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddChukuListLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChukuListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters.
    return ViewDataBinding.<ActivityAddChukuListLandBinding>inflateInternal(inflater, R.layout.activity_add_chuku_list_land, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAddChukuListLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddChukuListLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddChukuListLandBinding)bind(component, view, R.layout.activity_add_chuku_list_land);
  }
}
