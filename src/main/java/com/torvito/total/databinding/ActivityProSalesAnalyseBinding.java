/*
 * Declares the typed binding for activity_pro_sales_analyse. Its public final fields expose the
 * layout's views and the included head binding, and the concrete subclass fills them once through
 * the protected constructor. The static inflate and bind methods are the entry points. All of them
 * pass the layout id to ViewDataBinding.inflateInternal or bind, and the variants without a
 * component fall back to DataBindingUtil's default component.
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
import com.robinhood.ticker.TickerView;

public abstract class ActivityProSalesAnalyseBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.HorizontalBarChart hbarchart;

  @NonNull
  public final ActivityHeadOperationsBinding head;

  /**
   * Shown in place of the bar chart when there is no bar data, going by its id.
   */
  @NonNull
  public final ImageView ivNoBarData;

  @NonNull
  public final ImageView ivNodata;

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

  @NonNull
  public final TickerView tvOrderCount;

  @NonNull
  public final TickerView tvOrderReceivable;

  /**
   * _localFieldCount is the number of child objects this binding observes. The subclass in this
   * package passes 1, for head. Every view argument is stored unchanged in the matching final
   * field.
   */
  protected ActivityProSalesAnalyseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.github.mikephil.charting.charts.HorizontalBarChart hbarchart,
      ActivityHeadOperationsBinding head, ImageView ivNoBarData, ImageView ivNodata, View line1,
      LinearLayout llData, LinearLayout llNodata, LinearLayout llTitle, RelativeLayout rlContent,
      RecyclerView rvProductTop, SwipeRefreshLayout swipeRefreshLayout, TickerView tvOrderCount,
      TickerView tvOrderReceivable) {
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
  }

  @NonNull
  public static ActivityProSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityProSalesAnalyseBinding>inflateInternal(inflater, R.layout.activity_pro_sales_analyse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so no parent layout parameters are applied and
    // the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ActivityProSalesAnalyseBinding>inflateInternal(inflater, R.layout.activity_pro_sales_analyse, null, false, component);
  }

  @NonNull
  public static ActivityProSalesAnalyseBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_pro_sales_analyse layout, because the
    // lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProSalesAnalyseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works only if the view was inflated from this layout, since the returned binding is
    // the one registered for R.layout.activity_pro_sales_analyse.
    return (ActivityProSalesAnalyseBinding)bind(component, view, R.layout.activity_pro_sales_analyse);
  }
}
