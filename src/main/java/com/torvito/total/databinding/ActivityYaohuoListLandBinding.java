/*
 * Holds typed references to the views of the activity_yaohuo_list_land layout, including the
 * nested ActivityHeadBinding for its included header. The layout holds a CustomDrawerLayout with a
 * NavigationView, a SwipeRefreshLayout around a RecyclerView, a no-data LinearLayout, an add
 * button and a FrameLayout container. The static inflate overloads inflate and bind in one call,
 * and the bind overloads wrap a tree that is already inflated. Overloads with no component pass
 * DataBindingUtil's default component to their twins, so every path ends in a ViewDataBinding call
 * keyed by R.layout.activity_yaohuo_list_land. Subclasses such as
 * ActivityYaohuoListLandBindingImpl find the views and pass them to the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ActivityYaohuoListLandBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddYaohuo;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final CustomDrawerLayout dlYaohuoFilter;

  /**
   * Binding of the included activity_head layout, not a view, so header views are reached through
   * its own fields.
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
   * Typed only as View, so callers must cast it to reach anything more specific.
   */
  @NonNull
  public final View navMenu;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvYaohuoList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout yaohuoDetailFragment;

  /**
   * The base class records the component, the root and the observed-field count first. The twelve
   * references are then stored as given, with no null check.
   */
  protected ActivityYaohuoListLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAddYaohuo, CoordinatorLayout content,
      CustomDrawerLayout dlYaohuoFilter, ActivityHeadBinding head,
      CoordinatorLayout inventoryRecordDetail, CoordinatorLayout inventoryRecordList,
      LinearLayout llNoDataShow, View navMenu, NavigationView navView, RecyclerView rvYaohuoList,
      SwipeRefreshLayout swipeRefreshLayout, FrameLayout yaohuoDetailFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddYaohuo = btAddYaohuo;
    this.content = content;
    this.dlYaohuoFilter = dlYaohuoFilter;
    this.head = head;
    this.inventoryRecordDetail = inventoryRecordDetail;
    this.inventoryRecordList = inventoryRecordList;
    this.llNoDataShow = llNoDataShow;
    this.navMenu = navMenu;
    this.navView = navView;
    this.rvYaohuoList = rvYaohuoList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.yaohuoDetailFragment = yaohuoDetailFragment;
  }

  @NonNull
  public static ActivityYaohuoListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and the view is attached to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityYaohuoListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYaohuoListLandBinding>inflateInternal(inflater, R.layout.activity_yaohuo_list_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYaohuoListLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a parent or window.
   */
  @NonNull
  @Deprecated
  public static ActivityYaohuoListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYaohuoListLandBinding>inflateInternal(inflater, R.layout.activity_yaohuo_list_land, null, false, component);
  }

  public static ActivityYaohuoListLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYaohuoListLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_yaohuo_list_land, since bind chooses
    // the binding class by that layout id.
    return (ActivityYaohuoListLandBinding)bind(component, view, R.layout.activity_yaohuo_list_land);
  }
}
