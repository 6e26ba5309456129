/*
 * Holds typed references to the views of R.layout.activity_member_analyse: a horizontal bar chart,
 * three TickerView counters, a RecyclerView, a SwipeRefreshLayout, layout containers, images and
 * the binding of an included operations header. Its protected constructor only stores what a
 * subclass passes in. The static inflate and bind overloads route through ViewDataBinding with
 * this layout id, using DataBindingUtil.getDefaultComponent when no component is given.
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

public abstract class ActivityMemberAnalyseBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalBarChart hbarchart;

  /**
   * This header is an ActivityHeadOperationsBinding, not the ActivityHeadBinding used by the
   * member-add binding, so code shared between the two screens cannot treat head as one type.
   */
  @NonNull
  public final ActivityHeadOperationsBinding head;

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
  public final TickerView tvCancelCount;

  @NonNull
  public final TickerView tvOrderCount;

  @NonNull
  public final TickerView tvOrderReceivable;

  /**
   * Parameters follow field order. tvCancelCount, tvOrderCount and tvOrderReceivable share a type,
   * so swapping them compiles but binds the wrong counter.
   */
  protected ActivityMemberAnalyseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalBarChart hbarchart, ActivityHeadOperationsBinding head,
      ImageView ivNoBarData, ImageView ivNodata, View line1, LinearLayout llData,
      LinearLayout llNodata, LinearLayout llTitle, RelativeLayout rlContent,
      RecyclerView rvProductTop, SwipeRefreshLayout swipeRefreshLayout, TickerView tvCancelCount,
      TickerView tvOrderCount, TickerView tvOrderReceivable) {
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
    this.tvCancelCount = tvCancelCount;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderReceivable = tvOrderReceivable;
  }

  @NonNull
  public static ActivityMemberAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper and is not affected
   * by proguard. The DataBindingComponent is typically code-generated and include all layout
   * bindings.
   */
  @NonNull
  @Deprecated
  public static ActivityMemberAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_member_analyse into root, attaching the views only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMemberAnalyseBinding>inflateInternal(inflater, R.layout.activity_member_analyse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper and is not affected
   * by proguard. The DataBindingComponent is typically code-generated and include all layout
   * bindings.
   */
  @NonNull
  @Deprecated
  public static ActivityMemberAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false: the views come back unattached, for the caller to place.
    return ViewDataBinding.<ActivityMemberAnalyseBinding>inflateInternal(inflater, R.layout.activity_member_analyse, null, false, component);
  }

  public static ActivityMemberAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper and is not affected
   * by proguard. The DataBindingComponent is typically code-generated and include all layout
   * bindings.
   */
  @Deprecated
  public static ActivityMemberAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_member_analyse, since the result is looked up by
    // that id and cast to this type.
    return (ActivityMemberAnalyseBinding)bind(component, view, R.layout.activity_member_analyse);
  }
}
