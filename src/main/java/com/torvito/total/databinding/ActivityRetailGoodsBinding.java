/*
 * Exposes typed references to the views of the activity_retail_goods layout as public final
 * fields, together with the bindings of two included layouts, head and navMenu. A concrete
 * subclass finds the views and passes them to the protected constructor. Callers get an instance
 * from the static inflate methods, which build a new tree from the layout resource, or from bind,
 * which wraps an existing tree. Overloads without a component forward to DataBindingUtil's default
 * component.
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

/**
 * Each field is set once in the constructor. The subclass fills drawerLayout from slot 0, which is
 * the tree's root.
 */
public abstract class ActivityRetailGoodsBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final FloatingActionButton fabAddGoods;

  /**
   * head and navMenu hold included layouts' bindings, not views, and their own views are reached
   * through those bindings.
   */
  @NonNull
  public final ActivityHeadGoodsBinding head;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final RecyclerView lvCategoryList;

  @NonNull
  public final NavFiltrateGoodsBinding navMenu;

  @NonNull
  public final NavigationView navView;

  /**
   * This is not the view that getRoot returns. The subclass fills it from the view with id
   * root_view, while drawerLayout holds the root.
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
   * Parameters follow the fields' alphabetical order. The three RecyclerView parameters and the
   * two ImageView parameters share types, so a swapped argument would compile but wire the wrong
   * view.
   */
  protected ActivityRetailGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityRetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailGoodsBinding>inflateInternal(inflater, R.layout.activity_retail_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityRetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailGoodsBinding>inflateInternal(inflater, R.layout.activity_retail_goods, null, false, component);
  }

  /**
   * The view passed should be the root of a tree already inflated from activity_retail_goods.
   */
  public static ActivityRetailGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and view through the base class, then casts it to
    // this type.
    return (ActivityRetailGoodsBinding)bind(component, view, R.layout.activity_retail_goods);
  }
}
