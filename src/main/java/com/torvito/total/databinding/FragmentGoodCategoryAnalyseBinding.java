/*
 * Exposes the views of the fragment_good_category_analyse layout as typed fields, using the
 * Android data binding library. The inflate overloads build a new view tree from that layout, and
 * bind wraps a tree that already exists. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated ones that accept it as an Object. The subclass
 * in FragmentGoodCategoryAnalyseBindingImpl casts each located view and passes it to the protected
 * constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.github.mikephil.charting.charts.PieChart;
import com.robinhood.ticker.TickerView;

/**
 * Instances come only from the static factories, because the constructor is protected and the
 * class is abstract.
 */
public abstract class FragmentGoodCategoryAnalyseBinding extends ViewDataBinding {
  /**
   * Like every field here, final and NonNull, and assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivNoPieData1;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llGoodsCategary;

  @NonNull
  public final LinearLayout llGoodsCategarySort;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PieChart pieChart1;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RecyclerView rvProductTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TickerView tvOrderCount;

  @NonNull
  public final TickerView tvOrderReceivable;

  /**
   * Argument order matches field order. The subclass fills it by casting numbered slots of its
   * bindings array, so any change here needs a matching change there.
   */
  protected FragmentGoodCategoryAnalyseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoPieData1, ImageView ivNodata, View line1,
      LinearLayout llData, LinearLayout llGoodsCategary, LinearLayout llGoodsCategarySort,
      LinearLayout llNodata, LinearLayout llTitle, PieChart pieChart1, LinearLayout rlContent,
      RecyclerView rvProductTop, SwipeRefreshLayout swipeRefreshLayout, TickerView tvOrderCount,
      TickerView tvOrderReceivable) {
    // The base class is set up before any field is assigned. _localFieldCount arrives as 0 from
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoPieData1 = ivNoPieData1;
    this.ivNodata = ivNodata;
    this.line1 = line1;
    this.llData = llData;
    this.llGoodsCategary = llGoodsCategary;
    this.llGoodsCategarySort = llGoodsCategarySort;
    this.llNodata = llNodata;
    this.llTitle = llTitle;
    this.pieChart1 = pieChart1;
    this.rlContent = rlContent;
    this.rvProductTop = rvProductTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderReceivable = tvOrderReceivable;
  }

  /**
   * Uses the default component with a null parent and attachToRoot false, so the returned root
   * view is not in any hierarchy yet.
   */
  @NonNull
  public static FragmentGoodCategoryAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGoodCategoryAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_good_category_analyse and returns its binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentGoodCategoryAnalyseBinding>inflateInternal(inflater, R.layout.fragment_good_category_analyse, null, false, component);
  }

  /**
   * The parent lends layout parameters to the inflated root. With attachToRoot false, the root is
   * returned without being added to that parent.
   */
  @NonNull
  public static FragmentGoodCategoryAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGoodCategoryAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the two-argument deprecated overload, but with the caller's parent and
    // attach flag.
    return ViewDataBinding.<FragmentGoodCategoryAnalyseBinding>inflateInternal(inflater, R.layout.fragment_good_category_analyse, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from fragment_good_category_analyse, with the default
   * component.
   */
  public static FragmentGoodCategoryAnalyseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGoodCategoryAnalyseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, and the cast narrows the ViewDataBinding it returns to
    // this type.
    return (FragmentGoodCategoryAnalyseBinding)bind(component, view, R.layout.fragment_good_category_analyse);
  }
}
