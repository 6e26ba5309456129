/*
 * Holds typed references to the views of the bill screen layout, each filled once by the
 * constructor and never reassigned. The inflate overloads build a new view tree from
 * R.layout.activity_bill. The bind overloads wrap a tree that already exists. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Every
 * path therefore reaches the base class with the same layout id.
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

@SuppressWarnings("unchecked")
public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  /**
   * head and viewBlack are bindings of included layouts rather than views, so the views inside
   * them are reached through these objects.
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

  @NonNull
  public final ViewBlackBinding viewBlack;

  /**
   * viewCar and viewCarpop come from the com.torvito.modulebase.databinding package, so their
   * layouts live outside this package's R class.
   */
  @NonNull
  public final ViewCarBinding viewCar;

  @NonNull
  public final ViewCarpopBinding viewCarpop;

  /**
   * Only stores the references the subclass found. _localFieldCount tells the base class how many
   * observed child slots to track.
   */
  protected ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, ActivityHeadBinding head, ImageView imgScan,
      RecyclerView lvCategoryList, CoordinatorLayout rootView, RecyclerView rvShopList,
      RecyclerView rvSortList, SwipeRefreshLayout swipeRefreshLayout, TextView tvSearch,
      ImageView tvSearchResult, ViewBlackBinding viewBlack, ViewCarBinding viewCar,
      ViewCarpopBinding viewCarpop) {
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
    this.viewBlack = viewBlack;
    this.viewCar = viewCar;
    this.viewCarpop = viewCarpop;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_ attributes have no parent to resolve against
    // when inflating.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, null, false, component);
  }

  public static ActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the concrete binding by layout id, so the cast holds only for a view
    // inflated from activity_bill.
    return (ActivityBillBinding)bind(component, view, R.layout.activity_bill);
  }
}
