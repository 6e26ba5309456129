/*
 * Exposes the views of the activity_take_away layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * keyed by R.layout.activity_take_away. The constructor is protected, so instances come from a
 * subclass through these factories, after which callers read fields such as rvShopList or head
 * directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.modulebase.databinding.ViewCarBinding;
import com.torvito.modulebase.databinding.ViewCarpopBinding;
import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class ActivityTakeAwayBinding extends ViewDataBinding {
  /**
   * Views reached through this binding's fields are fixed at construction and are never
   * reassigned, because every field is final.
   */
  @NonNull
  public final ClearEditText editSearch;

  /**
   * Binding of the included activity_head layout, so the header's own views are reached as head's
   * fields rather than directly on this class.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final RecyclerView lvCategoryList;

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
   * Nested bindings from the modulebase module that wrap two child views of this layout, giving
   * typed access to their inner views.
   */
  @NonNull
  public final ViewCarBinding viewCar;

  @NonNull
  public final ViewCarpopBinding viewCarpop;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass the views in
   * exactly this order; _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected ActivityTakeAwayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, ActivityHeadBinding head, ImageView imgScan,
      RecyclerView lvCategoryList, CoordinatorLayout rootView, RecyclerView rvShopList,
      RecyclerView rvSortList, SwipeRefreshLayout swipeRefreshLayout, TextView tvSearch,
      ImageView tvSearchResult, ViewCarBinding viewCar, ViewCarpopBinding viewCarpop) {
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

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivityTakeAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_take_away, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTakeAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeAwayBinding>inflateInternal(inflater, R.layout.activity_take_away, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in the
   * window or a container, for example through setContentView.
   */
  @NonNull
  public static ActivityTakeAwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_take_away, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTakeAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeAwayBinding>inflateInternal(inflater, R.layout.activity_take_away, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_take_away layout; this binds to it
   * instead of inflating a new tree.
   */
  public static ActivityTakeAwayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTakeAwayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is created for the view, which is why
    // the result can be cast to this type.
    return (ActivityTakeAwayBinding)bind(component, view, R.layout.activity_take_away);
  }
}
