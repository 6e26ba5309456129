/*
 * Exposes each id-bearing view of the activity_statements layout as a public final field, so
 * callers reach widgets without searching the view tree. The static inflate overloads build a
 * binding by inflating that layout. The bind overloads wrap a hierarchy that was already inflated
 * from it. Each overload passes R.layout.activity_statements to a ViewDataBinding helper, with
 * either the default component or one the caller supplies. The fields are set once, in the
 * protected constructor, by a concrete subclass that has located the views, and callers hold this
 * abstract type.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityStatementsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final LinearLayout llIntegralCount;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The rg prefix is shared by the two RadioGroup fields and the RadioButton fields, so check the
   * declared type before calling group-only methods such as getCheckedRadioButtonId. Which group
   * holds each button is decided by the layout, not here.
   */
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

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActualPaymentTotal;

  @NonNull
  public final TextView tvAdvancedQuery;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayableTotal;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  /**
   * This field is typed ImageView, unlike the other tv-prefixed fields, so TextView calls such as
   * setText cannot be made on it.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewBg;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout, and
   * each is stored unchanged. A subclass must pass views in exactly this order. _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  protected ActivityStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DrawerLayout drawerLayout, ClearEditText editSearch,
      LinearLayout llIntegralCount, NavigationView navView, RecyclerView recyclerView,
      RadioGroup rgAccountsStatus, RadioButton rgAllAccounts, RadioButton rgAllStatus,
      RadioButton rgHasAccounts, RadioButton rgNoAccounts, RadioButton rgOpenStatus,
      RadioGroup rgStatus, RadioButton rgStopStatus, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, TextView tvActualPaymentTotal, TextView tvAdvancedQuery, TextView tvEndTime,
      TextView tvFilter, TextView tvOrderType, TextView tvPayableTotal, TextView tvReset,
      TextView tvSearch, ImageView tvSearchResult, TextView tvStartTime, TextView tvSupplier,
      TextView tvTitle, TextView tvTotal, View viewBg) {
    // The base constructor keeps the component and root view and sizes its field-observer
    // bookkeeping from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.editSearch = editSearch;
    this.llIntegralCount = llIntegralCount;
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
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvActualPaymentTotal = tvActualPaymentTotal;
    this.tvAdvancedQuery = tvAdvancedQuery;
    this.tvEndTime = tvEndTime;
    this.tvFilter = tvFilter;
    this.tvOrderType = tvOrderType;
    this.tvPayableTotal = tvPayableTotal;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvStartTime = tvStartTime;
    this.tvSupplier = tvSupplier;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewBg = viewBg;
  }

  /**
   * root only supplies layout params for the layout's top view unless attachToRoot is true, in
   * which case the inflated view is also added to root. The default component is whatever
   * DataBindingUtil.setDefaultComponent last set, or null if it was never called.
   */
  @NonNull
  public static ActivityStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component. inflateInternal inflates
   * R.layout.activity_statements through DataBindingUtil and returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static ActivityStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatementsBinding>inflateInternal(inflater, R.layout.activity_statements, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as passing null and false. The top view's layout_*
   * attributes have no parent to resolve against, and the caller attaches the result itself, for
   * example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStatementsBinding>inflateInternal(inflater, R.layout.activity_statements, null, false, component);
  }

  /**
   * Use this for a hierarchy already inflated from activity_statements, for example by
   * setContentView with the layout id. Unlike inflate, the result is not annotated NonNull.
   */
  public static ActivityStatementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns ViewDataBinding. Its argument order is
    // component, view, layout id, which differs from this public overload.
    return (ActivityStatementsBinding)bind(component, view, R.layout.activity_statements);
  }
}
