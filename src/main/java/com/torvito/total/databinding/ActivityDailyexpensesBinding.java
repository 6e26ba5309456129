/*
 * Holds typed references to the 22 views of the activity_dailyexpenses layout, from the app bar
 * and toolbar down to the list, its sticky header and the tally row, so callers use fields instead
 * of id lookups. Every static inflate and bind overload ends in the ViewDataBinding base class
 * with this layout's resource id. When no binding component is passed, they supply the default
 * one. The fields are final and set once by the constructor, which a concrete subclass calls with
 * views already picked out of the inflated tree; no included bindings are declared.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityDailyexpensesBinding extends ViewDataBinding {

  public final AppBarLayout appBarlayout;

  /**
   * The root view of the layout; the subclass takes it from slot 0 of its mapped array.
   */
  public final CoordinatorLayout clContent;

  public final ImageView ivBack;

  public final ImageView ivNodata;

  public final ImageView ivShaixuan;

  public final RelativeLayout llSearch;

  /**
   * A different view from llSearch: the subclass takes this one from slot 2 and llSearch from slot
   * 9.
   */
  public final RelativeLayout llSearch2;

  public final LinearLayout llTally;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlTitle;

  public final RelativeLayout stickyHeader;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  public final TextView tvHeader;

  public final TextView tvMoney;

  public final TextView tvMoney2;

  public final TextView tvSelectTime;

  public final TextView tvSelectTime2;

  public final TextView tvTally;

  public final TextView tvTitle;

  public final TextView tvTotalMoney;

  public final TextView tvWeekday;

  /**
   * Arguments are stored without checks, in declaration order. Many parameters share the TextView
   * or RelativeLayout type, so passing views in a different order would still compile but put the
   * wrong view into a field.
   */
  protected ActivityDailyexpensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarlayout, CoordinatorLayout clContent, ImageView ivBack, ImageView ivNodata,
      ImageView ivShaixuan, RelativeLayout llSearch, RelativeLayout llSearch2,
      LinearLayout llTally, RecyclerView recyclerView, RelativeLayout rlTitle,
      RelativeLayout stickyHeader, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvHeader, TextView tvMoney, TextView tvMoney2, TextView tvSelectTime,
      TextView tvSelectTime2, TextView tvTally, TextView tvTitle, TextView tvTotalMoney,
      TextView tvWeekday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarlayout = appBarlayout;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivNodata = ivNodata;
    this.ivShaixuan = ivShaixuan;
    this.llSearch = llSearch;
    this.llSearch2 = llSearch2;
    this.llTally = llTally;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.stickyHeader = stickyHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectTime2 = tvSelectTime2;
    this.tvTally = tvTally;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWeekday = tvWeekday;
  }

  @NonNull
  public static ActivityDailyexpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the deprecated four-argument form lets a caller supply its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyexpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyexpensesBinding>inflateInternal(inflater, R.layout.activity_dailyexpenses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyexpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyexpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller decides where to add the root.
    return ViewDataBinding.<ActivityDailyexpensesBinding>inflateInternal(inflater, R.layout.activity_dailyexpenses, null, false, component);
  }

  public static ActivityDailyexpensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyexpensesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_dailyexpenses; the base bind resolves the
    // binding for that layout id.
    return (ActivityDailyexpensesBinding)bind(component, view, R.layout.activity_dailyexpenses);
  }
}
