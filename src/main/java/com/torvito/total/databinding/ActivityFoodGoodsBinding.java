/*
 * Gives typed, non-null references to the views of the goods screen, including its drawer, search
 * controls, several RecyclerViews and a pull-to-refresh container. It also holds two nested
 * bindings for included layouts. Static inflate and bind methods create an instance for
 * activity_food_goods. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass passes the views to the protected constructor, which only stores them.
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

public abstract class ActivityFoodGoodsBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final FloatingActionButton fabAddGoods;

  /**
   * Nested binding for the included header. Its views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final ActivityHeadGoodsBinding head;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final RecyclerView lvCategoryList;

  /**
   * A second nested binding, so this screen has two included layouts, reached through head and
   * navMenu.
   */
  @NonNull
  public final NavFiltrateGoodsBinding navMenu;

  @NonNull
  public final NavigationView navView;

  /**
   * A field of this class holding the CoordinatorLayout that the subclass supplies. It is separate
   * from the view returned by getRoot().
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
   * Arguments must arrive in this order. _localFieldCount tells the base class how many observed
   * fields the subclass tracks. Each view is stored as given.
   */
  protected ActivityFoodGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * No parent, not attached, default component.
   */
  @NonNull
  public static ActivityFoodGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_food_goods with a null parent, so the result is detached and the XML root's
   * layout parameters are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityFoodGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodGoodsBinding>inflateInternal(inflater, R.layout.activity_food_goods, null, false, component);
  }

  /**
   * Passing a parent lets the XML root's layout parameters resolve against it. attachToRoot
   * decides whether the view is also added to root.
   */
  @NonNull
  public static ActivityFoodGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodGoodsBinding>inflateInternal(inflater, R.layout.activity_food_goods, root, attachToRoot, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_food_goods.
   */
  @NonNull
  public static ActivityFoodGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result for this layout id. The view is expected to be that layout's root.
   */
  @NonNull
  @Deprecated
  public static ActivityFoodGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFoodGoodsBinding)bind(component, view, R.layout.activity_food_goods);
  }
}
