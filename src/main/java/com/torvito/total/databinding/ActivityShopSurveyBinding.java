/*
 * Gives typed access to the views of R.layout.activity_shop_survey, including a horizontal bar
 * chart, a list, a swipe-to-refresh container and three ticker counters. It also exposes the
 * binding of the included operations header layout. Static inflate and bind overloads create or
 * attach a binding; those without a component argument pass DataBindingUtil.getDefaultComponent()
 * to their deprecated twins. Those twins hand the layout id to the data binding library, which
 * builds a concrete subclass that finds each view and passes it to the protected constructor for
 * storage in final fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.robinhood.ticker.TickerView;

public abstract class ActivityShopSurveyBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalBarChart hbarchart;

  @Nullable
  public final ActivityHeadOperationsBinding head;

  @NonNull
  public final ImageView ivNoBarData;

  @NonNull
  public final ImageView ivNodata;

  /**
   * This field is typed as a plain View, so only base View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvProductTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * These three fields are TickerView instances from the com.robinhood.ticker library, so text is
   * set on them through that widget's API.
   */
  @NonNull
  public final TickerView tvOrderCount;

  @NonNull
  public final TickerView tvOrderReceivable;

  @NonNull
  public final TickerView tvOrderYouhui;

  /**
   * The views are supplied already located by the subclass and are only stored here.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityShopSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalBarChart hbarchart, ActivityHeadOperationsBinding head,
      ImageView ivNoBarData, ImageView ivNodata, View line1, LinearLayout llData,
      LinearLayout llNodata, LinearLayout llTitle, RelativeLayout rlContent,
      RecyclerView rvProductTop, SwipeRefreshLayout swipeRefreshLayout, TickerView tvOrderCount,
      TickerView tvOrderReceivable, TickerView tvOrderYouhui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbarchart = hbarchart;
    this.head = head;
    this.ivNoBarData = ivNoBarData;
    this.ivNodata = ivNodata;
    this.line1 = line1;
    this.llData = llData;
    this.llNodata = llNodata;
    this.llTitle = llTitle;
    this.rlContent = rlContent;
    this.rvProductTop = rvProductTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderReceivable = tvOrderReceivable;
    this.tvOrderYouhui = tvOrderYouhui;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root; otherwise
   * root only provides layout parameters.
   */
  @NonNull
  public static ActivityShopSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopSurveyBinding>inflateInternal(inflater, R.layout.activity_shop_survey, root, attachToRoot, component);
  }

  /**
   * This inflates with a null parent and no attachment, so the caller decides where the returned
   * root view goes.
   */
  @NonNull
  public static ActivityShopSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopSurveyBinding>inflateInternal(inflater, R.layout.activity_shop_survey, null, false, component);
  }

  /**
   * The cast in the delegate assumes view came from R.layout.activity_shop_survey.
   */
  public static ActivityShopSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopSurveyBinding)bind(component, view, R.layout.activity_shop_survey);
  }
}
