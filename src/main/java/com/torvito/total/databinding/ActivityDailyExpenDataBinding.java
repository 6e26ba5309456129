/*
 * Holds typed references to the views of the activity_daily_expen_data layout, so callers reach
 * them as fields instead of looking them up by id. The static inflate and bind methods all end in
 * the ViewDataBinding base class with this layout's resource id. When no binding component is
 * given, they pass the default one. The constructor fills every field once. The head field is
 * itself a binding for an included layout, so rebinding and lifecycle changes on this binding must
 * also reach head, which the concrete subclass arranges.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDailyExpenDataBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final CoordinatorLayout coordView;

  /**
   * A binding of an included layout, not a plain view; the views inside that include are reached
   * through its own fields.
   */
  public final ActivityHeadBinding head;

  public final ImageView ivNodata;

  public final ImageView ivNodata2;

  public final RelativeLayout llMemberActive;

  public final LinearLayout llPie;

  public final NestedScrollView nestedScrollView;

  public final PieChart pieChart;

  public final RecyclerView rcviewExpense;

  public final RelativeLayout rlExpense;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TabLayout tabLayout;

  public final TextView tvGoodTopMore;

  public final TextView tvTimeFrom;

  public final View view;

  /**
   * Each argument is stored as-is, so the caller must pass the views in exactly this order. The
   * concrete subclass picks each one out of its mapped view array by slot index. _localFieldCount
   * tells the base class how many observed fields it tracks; the subclass passes one, for head.
   */
  protected ActivityDailyExpenDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordView, ActivityHeadBinding head,
      ImageView ivNodata, ImageView ivNodata2, RelativeLayout llMemberActive, LinearLayout llPie,
      NestedScrollView nestedScrollView, PieChart pieChart, RecyclerView rcviewExpense,
      RelativeLayout rlExpense, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout,
      TextView tvGoodTopMore, TextView tvTimeFrom, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordView = coordView;
    this.head = head;
    this.ivNodata = ivNodata;
    this.ivNodata2 = ivNodata2;
    this.llMemberActive = llMemberActive;
    this.llPie = llPie;
    this.nestedScrollView = nestedScrollView;
    this.pieChart = pieChart;
    this.rcviewExpense = rcviewExpense;
    this.rlExpense = rlExpense;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvGoodTopMore = tvGoodTopMore;
    this.tvTimeFrom = tvTimeFrom;
    this.view = view;
  }

  @NonNull
  public static ActivityDailyExpenDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so this overload and the four-argument one inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyExpenDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyExpenDataBinding>inflateInternal(inflater, R.layout.activity_daily_expen_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyExpenDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyExpenDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<ActivityDailyExpenDataBinding>inflateInternal(inflater, R.layout.activity_daily_expen_data, null, false, component);
  }

  public static ActivityDailyExpenDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyExpenDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_daily_expen_data; the base bind looks
    // up the binding for that layout id.
    return (ActivityDailyExpenDataBinding)bind(component, view, R.layout.activity_daily_expen_data);
  }
}
