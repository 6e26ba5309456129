/*
 * Gives typed, final references to the 38 views of the fragment_stores_profile layout, among them
 * MPAndroidChart charts and animated number views from the Ticker library. Callers get an instance
 * from an inflate method, which inflates the layout and returns its binding, or from bind, which
 * maps a view tree that is already inflated. Both paths go through the data binding library, which
 * creates the concrete subclass. That subclass hands the views to the protected constructor, which
 * stores each one once, so the fields keep pointing at the same views for the life of the binding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.robinhood.ticker.TickerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_stores_profile, with 38 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentStoresProfileBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalBarChart hbarchart;

  @NonNull
  public final ImageView ivNoBarData;

  @NonNull
  public final ImageView ivNoData2;

  @NonNull
  public final ImageView ivNoPieData;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivNodata3;

  @NonNull
  public final ImageView ivNodata4;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayout2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llMemberActive;

  @NonNull
  public final LinearLayout llMemberData;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llPaymentComposition;

  @NonNull
  public final LinearLayout llProductData;

  @NonNull
  public final LinearLayout llShopMember;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * nestedScrollView and swipeRefreshLayout are typed as their AndroidX classes, so callers can
   * use the scroll and refresh APIs directly without a cast.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final PieChart pieChart2;

  @NonNull
  public final RecyclerView rvProductTop;

  @NonNull
  public final RecyclerView rvProductTop2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvGoodTopMore;

  @NonNull
  public final TextView tvMemberTopMore;

  /**
   * This field and the eight after it are TickerViews, not TextViews, despite the tv prefix;
   * setting text on one animates the characters that changed.
   */
  @NonNull
  public final TickerView tvNewMember;

  @NonNull
  public final TickerView tvNewMemberAccount;

  @NonNull
  public final TickerView tvOldMember;

  @NonNull
  public final TickerView tvOldMemberAccount;

  @NonNull
  public final TickerView tvOrderCount;

  @NonNull
  public final TickerView tvOrderReceivable;

  @NonNull
  public final TickerView tvOrderYouhui;

  @NonNull
  public final TickerView tvTotalMember;

  @NonNull
  public final TickerView tvTotalMemberAccount;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Arguments are matched by position alone, so reordering them would compile and silently swap
   * views of the same type, such as the six ImageViews, eleven LinearLayouts or nine TickerViews.
   */
  protected FragmentStoresProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalBarChart hbarchart, ImageView ivNoBarData, ImageView ivNoData2,
      ImageView ivNoPieData, ImageView ivNodata, ImageView ivNodata3, ImageView ivNodata4,
      View line1, LinearLayout linearlayout, LinearLayout linearlayout2, LinearLayout llContent,
      LinearLayout llData, LinearLayout llMemberActive, LinearLayout llMemberData,
      LinearLayout llNodata, LinearLayout llPaymentComposition, LinearLayout llProductData,
      LinearLayout llShopMember, LinearLayout llTitle, NestedScrollView nestedScrollView,
      PieChart pieChart, PieChart pieChart2, RecyclerView rvProductTop, RecyclerView rvProductTop2,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvGoodTopMore, TextView tvMemberTopMore,
      TickerView tvNewMember, TickerView tvNewMemberAccount, TickerView tvOldMember,
      TickerView tvOldMemberAccount, TickerView tvOrderCount, TickerView tvOrderReceivable,
      TickerView tvOrderYouhui, TickerView tvTotalMember, TickerView tvTotalMemberAccount,
      View view, View view1) {
    // ViewDataBinding records the root returned by getRoot() and the number of observable fields
    // this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.hbarchart = hbarchart;
    this.ivNoBarData = ivNoBarData;
    this.ivNoData2 = ivNoData2;
    this.ivNoPieData = ivNoPieData;
    this.ivNodata = ivNodata;
    this.ivNodata3 = ivNodata3;
    this.ivNodata4 = ivNodata4;
    this.line1 = line1;
    this.linearlayout = linearlayout;
    this.linearlayout2 = linearlayout2;
    this.llContent = llContent;
    this.llData = llData;
    this.llMemberActive = llMemberActive;
    this.llMemberData = llMemberData;
    this.llNodata = llNodata;
    this.llPaymentComposition = llPaymentComposition;
    this.llProductData = llProductData;
    this.llShopMember = llShopMember;
    this.llTitle = llTitle;
    this.nestedScrollView = nestedScrollView;
    this.pieChart = pieChart;
    this.pieChart2 = pieChart2;
    this.rvProductTop = rvProductTop;
    this.rvProductTop2 = rvProductTop2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvGoodTopMore = tvGoodTopMore;
    this.tvMemberTopMore = tvMemberTopMore;
    this.tvNewMember = tvNewMember;
    this.tvNewMemberAccount = tvNewMemberAccount;
    this.tvOldMember = tvOldMember;
    this.tvOldMemberAccount = tvOldMemberAccount;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderReceivable = tvOrderReceivable;
    this.tvOrderYouhui = tvOrderYouhui;
    this.tvTotalMember = tvTotalMember;
    this.tvTotalMemberAccount = tvTotalMemberAccount;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * root may be null, in which case attachToRoot has no effect and the inflated root gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentStoresProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoresProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return the binding already typed, so unlike
    // bind no cast is needed.
    return ViewDataBinding.<FragmentStoresProfileBinding>inflateInternal(inflater, R.layout.fragment_stores_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentStoresProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoresProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false fix the parentless, unattached case of the four-argument overload.
    return ViewDataBinding.<FragmentStoresProfileBinding>inflateInternal(inflater, R.layout.fragment_stores_profile, null, false, component);
  }

  /**
   * Maps an already inflated fragment_stores_profile tree, using the default component.
   */
  public static FragmentStoresProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_stores_profile layout, or the cast fails.
   */
  @Deprecated
  public static FragmentStoresProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is declared to return ViewDataBinding, hence the cast to this type.
    return (FragmentStoresProfileBinding)bind(component, view, R.layout.fragment_stores_profile);
  }
}
