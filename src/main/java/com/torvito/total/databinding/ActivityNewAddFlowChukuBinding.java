/*
 * Typed handle for the flow chuku layout. Public fields expose the accent header's binding
 * together with the search, list and other views the layout marks with ids. Static factories
 * inflate the layout or bind an existing view. The subclass assigns every field once in the
 * constructor, and the factories without a component add the default component and delegate to the
 * deprecated overloads.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class ActivityNewAddFlowChukuBinding extends ViewDataBinding {

    /**
     * Search field of the ClearEditText type, so callers get it without a cast.
     */
    @NonNull
    public final ClearEditText editSearch;
    /**
     * Binding of the included activity_head_accent layout; its own views are reached through it.
     */
    @NonNull
    public final ActivityHeadAccentBinding head;
    @NonNull
    public final ImageView imgScan;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final LinearLayout llScreenPic;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlStorage;
    @NonNull
    public final RelativeLayout rlUnitPrice;
    /**
     * The coordinator root of the layout.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final RecyclerView rvRukuedStockList;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvShaixuan;
    @NonNull
    public final TextView tvStorage;
    @NonNull
    public final TextView tvUnitPrice;

    /**
     * Parameters arrive in alphabetical field order, from editSearch to tvUnitPrice, and the
     * subclass passes its slots in this order.
     */
    protected ActivityNewAddFlowChukuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClearEditText editSearch, ActivityHeadAccentBinding head, ImageView imgScan, ImageView ivNoData,
        LinearLayout llScreenPic, LinearLayout llSearch, SwipeRefreshLayout refresh, RelativeLayout rlStorage,
        RelativeLayout rlUnitPrice, CoordinatorLayout rootView, RecyclerView rvRukuedStockList, TextView tvSearch,
        TextView tvShaixuan, TextView tvStorage, TextView tvUnitPrice) {
        // The base class receives the component and the local field count before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.head = head;
        this.imgScan = imgScan;
        this.ivNoData = ivNoData;
        this.llScreenPic = llScreenPic;
        this.llSearch = llSearch;
        this.refresh = refresh;
        this.rlStorage = rlStorage;
        this.rlUnitPrice = rlUnitPrice;
        this.rootView = rootView;
        this.rvRukuedStockList = rvRukuedStockList;
        this.tvSearch = tvSearch;
        this.tvShaixuan = tvShaixuan;
        this.tvStorage = tvStorage;
        this.tvUnitPrice = tvUnitPrice;
    }

    @NonNull
    public static ActivityNewAddFlowChukuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This form without a component passes the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAddFlowChukuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to inflateInternal with this layout's id. When attachToRoot is true, the view
        // is added to root.
        return ViewDataBinding.<ActivityNewAddFlowChukuBinding>inflateInternal(inflater, R.layout.activity_new_add_flow_chuku, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewAddFlowChukuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAddFlowChukuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach leave the inflated tree unattached, so its root gets no
        // layout parameters from a parent.
        return ViewDataBinding.<ActivityNewAddFlowChukuBinding>inflateInternal(inflater, R.layout.activity_new_add_flow_chuku, null, false, component);
    }
    public static ActivityNewAddFlowChukuBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewAddFlowChukuBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding whose result is cast here.
        return (ActivityNewAddFlowChukuBinding)bind(component, view, R.layout.activity_new_add_flow_chuku);
    }
}
