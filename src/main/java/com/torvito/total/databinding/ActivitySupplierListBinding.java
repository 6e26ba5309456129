/*
 * Declares typed view fields for R.layout.activity_supplier_list and the static factories that
 * produce them. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * inflateInternal or bind with the layout id. The constructor only stores each view reference.
 * ActivitySupplierListBindingImpl supplies those views from its slot array, so this field set and
 * the constructor's parameter order must stay in step with that subclass.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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

public abstract class ActivitySupplierListBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgAccountsStatus;

  @NonNull
  public final RadioButton rgAllAccounts;

  @NonNull
  public final RadioButton rgAllStatus;

  @NonNull
  public final RadioButton rgHasAccounts;

  @NonNull
  public final RadioButton rgNoAccounts;

  @NonNull
  public final RadioButton rgOpenStatus;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RadioButton rgStopStatus;

  /**
   * This is the outermost view of the layout: the subclass fills it from slot 0, which mapBindings
   * keeps for the root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdvancedQuery;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  /**
   * It is typed as ImageView, unlike the TextView fields with the same prefix, so it takes image
   * setters rather than text setters. The subclass fills it from slot 23, tv_search_result.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSupplier;

  protected ActivitySupplierListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ClearEditText editSearch, FloatingActionButton fabAdd,
      NavigationView navView, RecyclerView recyclerView, RadioGroup rgAccountsStatus,
      RadioButton rgAllAccounts, RadioButton rgAllStatus, RadioButton rgHasAccounts,
      RadioButton rgNoAccounts, RadioButton rgOpenStatus, RadioGroup rgStatus,
      RadioButton rgStopStatus, CoordinatorLayout rootView, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, TextView tvAdvancedQuery, TextView tvEndTime, TextView tvFilter,
      TextView tvReset, TextView tvSearch, ImageView tvSearchResult, TextView tvStartTime,
      TextView tvSupplier) {
    // _localFieldCount tells ViewDataBinding how many observable fields to watch; the subclass
    // passes 0, so none are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.editSearch = editSearch;
    this.fabAdd = fabAdd;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.rgAccountsStatus = rgAccountsStatus;
    this.rgAllAccounts = rgAllAccounts;
    this.rgAllStatus = rgAllStatus;
    this.rgHasAccounts = rgHasAccounts;
    this.rgNoAccounts = rgNoAccounts;
    this.rgOpenStatus = rgOpenStatus;
    this.rgStatus = rgStatus;
    this.rgStopStatus = rgStopStatus;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvAdvancedQuery = tvAdvancedQuery;
    this.tvEndTime = tvEndTime;
    this.tvFilter = tvFilter;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvStartTime = tvStartTime;
    this.tvSupplier = tvSupplier;
  }

  @NonNull
  public static ActivitySupplierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierListBinding>inflateInternal(inflater, R.layout.activity_supplier_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout gets no container layout params and stays unattached until the
    // caller adds its root view.
    return ViewDataBinding.<ActivitySupplierListBinding>inflateInternal(inflater, R.layout.activity_supplier_list, null, false, component);
  }

  @NonNull
  public static ActivitySupplierListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierListBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view already inflated from activity_supplier_list; the cast relies on the
    // library returning this layout's binding type.
    return (ActivitySupplierListBinding)bind(component, view, R.layout.activity_supplier_list);
  }
}
