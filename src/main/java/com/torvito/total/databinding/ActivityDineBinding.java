/*
 * Exposes the dine layout's search box, lists, refresh layout, header and two car panels as typed
 * fields. Every static inflate or bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_dine, which constructs the concrete subclass over the mapped views. The
 * overloads without a component use DataBindingUtil's default one.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.modulebase.databinding.ViewCarBinding;
import com.torvito.modulebase.databinding.ViewCarpopBinding;
import com.torvito.total.R;

/**
 * Binding for R.layout.activity_dine, with 11 view fields and the included activity_head. Field
 * names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityDineBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  /**
   * Nested binding for the included header; the subclass keeps it in step with this binding's
   * invalidation and rebind passes.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final RecyclerView lvCategoryList;

  /**
   * Holds the layout's root CoordinatorLayout, which the subclass fills from slot 0 of the mapped
   * array.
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

  /**
   * Typed as ImageView, so the view with id tv_search_result must be an ImageView or the
   * subclass's cast fails.
   */
  @NonNull
  public final ImageView tvSearchResult;

  /**
   * Binding from the modulebase library, wrapped around the car view. Unlike head, it is not a
   * contained binding, so this binding never invalidates or rebinds it.
   */
  @NonNull
  public final ViewCarBinding viewCar;

  /**
   * Wrapped the same way as viewCar, around the car popup view, and likewise left outside this
   * binding's rebind cycle.
   */
  @NonNull
  public final ViewCarpopBinding viewCarpop;

  /**
   * Parameters arrive in field-name order and are stored unchanged. _localFieldCount, which the
   * subclass sets to 1, sizes the base class's table of observed fields.
   */
  protected ActivityDineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ActivityHeadBinding head, ImageView imgScan, RecyclerView lvCategoryList,
      CoordinatorLayout rootView, RecyclerView rvShopList, RecyclerView rvSortList,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvSearch, ImageView tvSearchResult,
      ViewCarBinding viewCar, ViewCarpopBinding viewCarpop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.head = head;
    this.imgScan = imgScan;
    this.lvCategoryList = lvCategoryList;
    this.rootView = rootView;
    this.rvShopList = rvShopList;
    this.rvSortList = rvSortList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.viewCar = viewCar;
    this.viewCarpop = viewCarpop;
  }

  @NonNull
  public static ActivityDineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDineBinding>inflateInternal(inflater, R.layout.activity_dine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() in a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as the overload above, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityDineBinding>inflateInternal(inflater, R.layout.activity_dine, null, false, component);
  }

  public static ActivityDineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_dine layout, or the cast fails.
   */
  @Deprecated
  public static ActivityDineBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding class registered for this layout id over the view's existing tree;
    // nothing is inflated.
    return (ActivityDineBinding)bind(component, view, R.layout.activity_dine);
  }
}
