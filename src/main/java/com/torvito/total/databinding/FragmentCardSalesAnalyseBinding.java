/*
 * Declares typed handles for the fragment_card_sales_analyse layout. These cover image and
 * linear-layout views as well as a pie chart, two TabLayouts, a SwipeRefreshLayout, a RecyclerView
 * and three TickerView fields. Instances come only from the static inflate or bind factories,
 * which resolve to the concrete subclass. Its constructor fills each final field once, so the
 * references stay the same for the life of the binding. Fragment code reads these fields directly
 * instead of searching the view tree by id.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.robinhood.ticker.TickerView;

public abstract class FragmentCardSalesAnalyseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoBardata;

  @NonNull
  public final ImageView ivNoPiedata;

  @NonNull
  public final ImageView ivNodata;

  /**
   * line1 is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llMemebrRecharge;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llPaymentComposition;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvProductTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final TickerView tvCostCount;

  @NonNull
  public final TickerView tvCostNumber;

  @NonNull
  public final TickerView tvMemberCount;

  /**
   * Stores the views in the order the subclass passes them. Several parameters share a type (six
   * LinearLayouts, three ImageViews, three TickerViews and two TabLayouts), so a mismatch in order
   * would still compile but would bind the wrong views.
   */
  protected FragmentCardSalesAnalyseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoBardata, ImageView ivNoPiedata, ImageView ivNodata,
      View line1, LinearLayout llData, LinearLayout llMemebrRecharge, LinearLayout llNodata,
      LinearLayout llPaymentComposition, LinearLayout llRecharge, LinearLayout llTitle,
      PieChart pieChart, RecyclerView rvProductTop, SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabLayout, TabLayout tabLayout2, TickerView tvCostCount, TickerView tvCostNumber,
      TickerView tvMemberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoBardata = ivNoBardata;
    this.ivNoPiedata = ivNoPiedata;
    this.ivNodata = ivNodata;
    this.line1 = line1;
    this.llData = llData;
    this.llMemebrRecharge = llMemebrRecharge;
    this.llNodata = llNodata;
    this.llPaymentComposition = llPaymentComposition;
    this.llRecharge = llRecharge;
    this.llTitle = llTitle;
    this.pieChart = pieChart;
    this.rvProductTop = rvProductTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
    this.tvCostCount = tvCostCount;
    this.tvCostNumber = tvCostNumber;
    this.tvMemberCount = tvMemberCount;
  }

  /**
   * attachToRoot passes straight through. With false, root only supplies layout parameters and the
   * caller adds the view later.
   */
  @NonNull
  public static FragmentCardSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through ViewDataBinding with an explicit component. The other inflate
   * overloads fill this argument with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentCardSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardSalesAnalyseBinding>inflateInternal(inflater, R.layout.fragment_card_sales_analyse, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * into a container itself.
   */
  @NonNull
  public static FragmentCardSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardSalesAnalyseBinding>inflateInternal(inflater, R.layout.fragment_card_sales_analyse, null, false, component);
  }

  /**
   * The view must already come from this layout. The lookup result is cast to this binding type in
   * the overload below.
   */
  public static FragmentCardSalesAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardSalesAnalyseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCardSalesAnalyseBinding)bind(component, view, R.layout.fragment_card_sales_analyse);
  }
}
