/*
 * Gives typed references to the views of the fragment_daily_expense layout, along with static
 * methods that either inflate that layout or attach to a view already built from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id. The overloads without
 * a component argument fill it in from DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views it is handed, so a subclass must locate them in the inflated tree and pass them
 * in parameter order.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentDailyExpenseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivNodata2;

  @NonNull
  public final RelativeLayout llMemberActive;

  @NonNull
  public final LinearLayout llPie;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rcviewExpense;

  @NonNull
  public final RelativeLayout rlExpense;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvGoodTopMore;

  @NonNull
  public final TextView tvTimeFrom;

  @NonNull
  public final View view;

  /**
   * The view parameters arrive by position, so a caller that swaps two of the same type, such as
   * ivNodata and ivNodata2, still compiles but binds each field to the other view.
   */
  protected FragmentDailyExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNodata, ImageView ivNodata2, RelativeLayout llMemberActive, LinearLayout llPie,
      NestedScrollView nestedScrollView, PieChart pieChart, RecyclerView rcviewExpense,
      RelativeLayout rlExpense, SwipeRefreshLayout swipeRefreshLayout, TextView tvGoodTopMore,
      TextView tvTimeFrom, View view) {
    // _localFieldCount tells the base class how many observable fields it must track; the subclass
    // passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.ivNodata2 = ivNodata2;
    this.llMemberActive = llMemberActive;
    this.llPie = llPie;
    this.nestedScrollView = nestedScrollView;
    this.pieChart = pieChart;
    this.rcviewExpense = rcviewExpense;
    this.rlExpense = rlExpense;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvGoodTopMore = tvGoodTopMore;
    this.tvTimeFrom = tvTimeFrom;
    this.view = view;
  }

  @NonNull
  public static FragmentDailyExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, and it is null if nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true it also
    // becomes that view's parent.
    return ViewDataBinding.<FragmentDailyExpenseBinding>inflateInternal(inflater, R.layout.fragment_daily_expense, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentDailyExpenseBinding>inflateInternal(inflater, R.layout.fragment_daily_expense, null, false, component);
  }

  public static FragmentDailyExpenseBinding bind(@NonNull View view) {
    // Use this when the view hierarchy was inflated elsewhere, for example by a plain
    // LayoutInflater call, and only the typed references are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // narrows its general ViewDataBinding result to this type.
    return (FragmentDailyExpenseBinding)bind(component, view, R.layout.fragment_daily_expense);
  }
}
