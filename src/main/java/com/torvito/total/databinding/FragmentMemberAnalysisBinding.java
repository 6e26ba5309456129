/*
 * Typed handles to the views of the fragment_member_analysis layout, plus static factories that
 * inflate that layout or attach to a view already inflated from it. The factories hand off to the
 * data binding library, which constructs the concrete subclass and passes each view to the
 * protected constructor. Callers reach the charts, tab rows, counters and no-data images through
 * public final fields. The root container gets no field here; the 30 fields cover only the views
 * listed in the subclass's id table. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.robinhood.ticker.TickerView;

/**
 * Every field is final and set once in the constructor, so the references stay fixed for the
 * binding's lifetime. A re-inflated layout needs a new binding.
 */
public abstract class FragmentMemberAnalysisBinding extends ViewDataBinding {
  /**
   * The first of six ImageView fields. They come from unrelated slots (17, 10, 21, 13, 25, 30), so
   * their order here says nothing about their place in the layout.
   */
  @NonNull
  public final ImageView ivNoPiedata;

  @NonNull
  public final ImageView ivNobardata;

  @NonNull
  public final ImageView ivNodata3;

  @NonNull
  public final ImageView ivNodata5;

  @NonNull
  public final ImageView ivNodata6;

  @NonNull
  public final ImageView ivNodata7;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayout2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCostTime;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llMemberGender;

  @NonNull
  public final LinearLayout llMemberLevel;

  @NonNull
  public final LinearLayout llMemberRecharge;

  @NonNull
  public final LinearLayout llMemberTime;

  @NonNull
  public final LinearLayout llPaymentComposition;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * pieChart, pieChart2 and pieChart3 are separate charts in slots 16, 24 and 29. Each one
   * directly follows a TabLayout slot (15, 23, 28).
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final PieChart pieChart2;

  @NonNull
  public final PieChart pieChart3;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Four TabLayouts, in slots 15, 19, 23 and 28. Their numbering follows slot order.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final TabLayout tabLayout3;

  @NonNull
  public final TabLayout tabLayout4;

  /**
   * The three TickerView counters are declared as count, receivable, youhui, but their slots run
   * receivable 4, youhui 5, count 6. So the field order here is not layout order.
   */
  @NonNull
  public final TickerView tvOrderCount;

  @NonNull
  public final TickerView tvOrderReceivable;

  @NonNull
  public final TickerView tvOrderYouhui;

  /**
   * The subclass fills these parameters positionally, so the first one, ivNoPiedata, receives
   * bindings[17]. Swapping two parameters of the same type would still compile and silently wire
   * the wrong views.
   */
  protected FragmentMemberAnalysisBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivNoPiedata, @NonNull ImageView ivNobardata,
      @NonNull ImageView ivNodata3, @NonNull ImageView ivNodata5, @NonNull ImageView ivNodata6,
      @NonNull ImageView ivNodata7, @NonNull View line1, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout linearlayout2, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCostTime, @NonNull LinearLayout llData,
      @NonNull LinearLayout llMemberGender, @NonNull LinearLayout llMemberLevel,
      @NonNull LinearLayout llMemberRecharge, @NonNull LinearLayout llMemberTime,
      @NonNull LinearLayout llPaymentComposition, @NonNull NestedScrollView nestedScrollView,
      @NonNull PieChart pieChart, @NonNull PieChart pieChart2, @NonNull PieChart pieChart3,
      @NonNull RecyclerView rvLevel, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull TabLayout tabLayout2, @NonNull TabLayout tabLayout3,
      @NonNull TabLayout tabLayout4, @NonNull TickerView tvOrderCount,
      @NonNull TickerView tvOrderReceivable, @NonNull TickerView tvOrderYouhui) {
    // The shown subclass passes 0 as _localFieldCount, so no observable objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoPiedata = ivNoPiedata;
    this.ivNobardata = ivNobardata;
    this.ivNodata3 = ivNodata3;
    this.ivNodata5 = ivNodata5;
    this.ivNodata6 = ivNodata6;
    this.ivNodata7 = ivNodata7;
    this.line1 = line1;
    this.linearlayout = linearlayout;
    this.linearlayout2 = linearlayout2;
    this.llContent = llContent;
    this.llCostTime = llCostTime;
    this.llData = llData;
    this.llMemberGender = llMemberGender;
    this.llMemberLevel = llMemberLevel;
    this.llMemberRecharge = llMemberRecharge;
    this.llMemberTime = llMemberTime;
    this.llPaymentComposition = llPaymentComposition;
    this.nestedScrollView = nestedScrollView;
    this.pieChart = pieChart;
    this.pieChart2 = pieChart2;
    this.pieChart3 = pieChart3;
    this.rvLevel = rvLevel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
    this.tabLayout3 = tabLayout3;
    this.tabLayout4 = tabLayout4;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderReceivable = tvOrderReceivable;
    this.tvOrderYouhui = tvOrderYouhui;
  }

  @NonNull
  public static FragmentMemberAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this and the deprecated overload behave the same once that
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_member_analysis and returns the library's binding for it. With
    // attachToRoot true the view is added to root.
    return ViewDataBinding.<FragmentMemberAnalysisBinding>inflateInternal(inflater, R.layout.fragment_member_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the returned root is detached, and its layout_ attributes are not
    // applied until the caller adds it with its own params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberAnalysisBinding>inflateInternal(inflater, R.layout.fragment_member_analysis, null, false, component);
  }

  public static FragmentMemberAnalysisBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_member_analysis, and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from this layout, since the lookup is keyed by
    // R.layout.fragment_member_analysis.
    return (FragmentMemberAnalysisBinding)bind(component, view, R.layout.fragment_member_analysis);
  }
}
