/*
 * Holds typed references to the views of the fragment_good_sales_analyse layout through the
 * Android data binding library. A binding is made either by inflating the layout with an inflate
 * overload or by binding a view tree that already exists. The component-free overloads pull
 * DataBindingUtil's default component and delegate to the deprecated overloads that take it as an
 * Object. The subclass in FragmentGoodSalesAnalyseBindingImpl casts each located view into place
 * through the protected constructor.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.robinhood.ticker.TickerView;

/**
 * Abstract with a protected constructor, so callers use the static inflate and bind methods to get
 * an instance.
 */
public abstract class FragmentGoodSalesAnalyseBinding extends ViewDataBinding {
  /**
   * All fields are final and NonNull and are set once, in the constructor.
   */
  @NonNull
  public final HorizontalBarChart hbarchart;

  @NonNull
  public final ImageView ivNobardata;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvProductTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TickerView tvMaoli;

  @NonNull
  public final TickerView tvOrderCount;

  @NonNull
  public final TickerView tvOrderReceivable;

  @NonNull
  public final TextView tvTopMore;

  /**
   * Parameters follow field order. The subclass supplies them by casting numbered slots of its
   * bindings array, so the two lists must change together.
   */
  protected FragmentGoodSalesAnalyseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalBarChart hbarchart, ImageView ivNobardata, ImageView ivNodata,
      View line1, LinearLayout llContent, LinearLayout llData, LinearLayout llNodata,
      LinearLayout llSales, LinearLayout llTitle, RecyclerView rvProductTop,
      SwipeRefreshLayout swipeRefreshLayout, TickerView tvMaoli, TickerView tvOrderCount,
      TickerView tvOrderReceivable, TextView tvTopMore) {
    // The base class is set up first. _localFieldCount, the count of observed fields, is 0 from
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.hbarchart = hbarchart;
    this.ivNobardata = ivNobardata;
    this.ivNodata = ivNodata;
    this.line1 = line1;
    this.llContent = llContent;
    this.llData = llData;
    this.llNodata = llNodata;
    this.llSales = llSales;
    this.llTitle = llTitle;
    this.rvProductTop = rvProductTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMaoli = tvMaoli;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderReceivable = tvOrderReceivable;
    this.tvTopMore = tvTopMore;
  }

  /**
   * Inflates with the default component, no parent and attachToRoot false, leaving the caller to
   * attach the returned root view.
   */
  @NonNull
  public static FragmentGoodSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGoodSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_good_sales_analyse and returns its binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<FragmentGoodSalesAnalyseBinding>inflateInternal(inflater, R.layout.fragment_good_sales_analyse, null, false, component);
  }

  /**
   * The parent provides layout parameters for the root. The root is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentGoodSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGoodSalesAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the two-argument deprecated inflate, but honouring the caller's parent and attach
    // flag.
    return ViewDataBinding.<FragmentGoodSalesAnalyseBinding>inflateInternal(inflater, R.layout.fragment_good_sales_analyse, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree from fragment_good_sales_analyse using the default component.
   */
  public static FragmentGoodSalesAnalyseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGoodSalesAnalyseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id, then narrows the ViewDataBinding result to this type.
    return (FragmentGoodSalesAnalyseBinding)bind(component, view, R.layout.fragment_good_sales_analyse);
  }
}
