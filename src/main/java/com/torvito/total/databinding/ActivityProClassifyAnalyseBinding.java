/*
 * Holds typed references to the views of the activity_pro_classify_analyse layout. These are a
 * HorizontalBarChart and a PieChart, two TickerView counters, a SwipeRefreshLayout, a
 * RecyclerView, data and no-data containers, and a nested binding for an included header layout.
 * It declares no bindable variables, so its only state is these final references. Callers get an
 * instance through the static inflate or bind factories, which hand the fixed layout resource to
 * the data-binding runtime. The runtime builds the concrete subclass, which supplies every view to
 * the protected constructor.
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
import com.github.mikephil.charting.charts.PieChart;
import com.robinhood.ticker.TickerView;

public abstract class ActivityProClassifyAnalyseBinding extends ViewDataBinding {


    /**
     * head is itself a binding object rather than a view, so the included header's views are
     * reached through its own fields.
     */
    protected ActivityProClassifyAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalBarChart hbarchart, ActivityHeadOperationsBinding head, ImageView ivNoPieData, ImageView ivNodata, View line1, LinearLayout llData, LinearLayout llNodata, LinearLayout llTitle, PieChart pieChart, RelativeLayout rlContent, RecyclerView rvProductTop, SwipeRefreshLayout swipeRefreshLayout, TickerView tvOrderCount, TickerView tvOrderReceivable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hbarchart = hbarchart;
        this.head = head;
        this.ivNoPieData = ivNoPieData;
        this.ivNodata = ivNodata;
        this.line1 = line1;
        this.llData = llData;
        this.llNodata = llNodata;
        this.llTitle = llTitle;
        this.pieChart = pieChart;
        this.rlContent = rlContent;
        this.rvProductTop = rvProductTop;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvOrderCount = tvOrderCount;
        this.tvOrderReceivable = tvOrderReceivable;
    }
    /**
     * Uses the default component. root is joined as parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityProClassifyAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProClassifyAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed, so this type only ever wraps
        // activity_pro_classify_analyse.
        return ViewDataBinding.<ActivityProClassifyAnalyseBinding>inflateInternal(inflater, R.layout.activity_pro_classify_analyse, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProClassifyAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProClassifyAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root stays detached until the caller places it.
        return ViewDataBinding.<ActivityProClassifyAnalyseBinding>inflateInternal(inflater, R.layout.activity_pro_classify_analyse, null, false, component);
    }
    /**
     * Attaches to an existing view inflated from this layout instead of inflating a new one.
     */
    public static ActivityProClassifyAnalyseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProClassifyAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProClassifyAnalyseBinding)bind(component, view, R.layout.activity_pro_classify_analyse);
    }
    /**
     * These fields are assigned once in the constructor. line1 is typed only as View, so it
     * exposes no widget-specific methods.
     */
    @NonNull

    public final HorizontalBarChart hbarchart;

    public final ActivityHeadOperationsBinding head;

    public final ImageView ivNoPieData;

    public final ImageView ivNodata;

    public final View line1;

    public final LinearLayout llData;

    public final LinearLayout llNodata;

    public final LinearLayout llTitle;

    public final PieChart pieChart;

    public final RelativeLayout rlContent;

    public final RecyclerView rvProductTop;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TickerView tvOrderCount;

    public final TickerView tvOrderReceivable;

}
