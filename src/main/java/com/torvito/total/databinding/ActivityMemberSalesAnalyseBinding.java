/*
 * Holds typed handles for the activity_member_sales_analyse layout: a HorizontalBarChart from the
 * imported charting library, two ImageViews, a RecyclerView, a SwipeRefreshLayout and two
 * TextViews. It also holds the nested binding of the included header, and each handle is assigned
 * once in the constructor. inflate builds a new tree from the layout and returns its binding, and
 * bind wraps a tree that already exists. The overloads without a component use DataBindingUtil's
 * default one.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_member_sales_analyse, with 7 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityMemberSalesAnalyseBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalBarChart hbarchart;

  /**
   * This is a binding, not a view; reach the header's widgets through its fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNoBarData;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView rvProductTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderReceivable;

  /**
   * The superclass stores _localFieldCount to size its table of observed slots.
   */
  protected ActivityMemberSalesAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalBarChart hbarchart, ActivityHeadBinding head, ImageView ivNoBarData,
      ImageView ivNodata, RecyclerView rvProductTop, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvOrderCount, TextView tvOrderReceivable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbarchart = hbarchart;
    this.head = head;
    this.ivNoBarData = ivNoBarData;
    this.ivNodata = ivNodata;
    this.rvProductTop = rvProductTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderReceivable = tvOrderReceivable;
  }

  @NonNull
  public static ActivityMemberSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout to inflate; the type argument only sets the return type.
    return ViewDataBinding.<ActivityMemberSalesAnalyseBinding>inflateInternal(inflater, R.layout.activity_member_sales_analyse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created detached.
    return ViewDataBinding.<ActivityMemberSalesAnalyseBinding>inflateInternal(inflater, R.layout.activity_member_sales_analyse, null, false, component);
  }

  public static ActivityMemberSalesAnalyseBinding bind(@NonNull View view) {
    // Default-component form of bind; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_member_sales_analyse layout, or the cast fails.
   */
  @Deprecated
  public static ActivityMemberSalesAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberSalesAnalyseBinding)bind(component, view, R.layout.activity_member_sales_analyse);
  }
}
