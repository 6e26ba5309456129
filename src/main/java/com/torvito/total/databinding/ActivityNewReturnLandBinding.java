/*
 * Gives typed access to the views of R.layout.activity_new_return_land: the search field, scan
 * image, list, refresh container, header row and floating action button. Static factories either
 * inflate the layout or bind an existing tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind methods end in the
 * inherited bind. The instance therefore comes from the data binding library, and the protected
 * constructor only stores the views it is handed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract: the implementing subclass supplies the dirty tracking and the bind pass, while this
 * type only exposes the views.
 */
public abstract class ActivityNewReturnLandBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText editSearch;
    @NonNull
    public final FloatingActionButton fabAddStocks;
    @NonNull
    public final ImageView imgScan;
    /**
     * inventoryRecordList is a CoordinatorLayout inside the layout, not its root. The root
     * LinearLayout is held only by the subclass.
     */
    @NonNull
    public final CoordinatorLayout inventoryRecordList;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final LinearLayout llHeadLayout;
    @NonNull
    public final RecyclerView rvStockList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvShaixuan;

    /**
     * The arguments follow the alphabetical order of the fields. The subclass must pass its casts
     * of the mapped views in exactly this order, or a view lands in the wrong field or a cast
     * fails.
     */
    protected ActivityNewReturnLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ClearEditText editSearch, FloatingActionButton fabAddStocks,
                                           ImageView imgScan, CoordinatorLayout inventoryRecordList,
                                           ImageView ivNoData, LinearLayout llHeadLayout, RecyclerView rvStockList,
                                           SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvSearch,
                                           TextView tvShaixuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.fabAddStocks = fabAddStocks;
        this.imgScan = imgScan;
        this.inventoryRecordList = inventoryRecordList;
        this.ivNoData = ivNoData;
        this.llHeadLayout = llHeadLayout;
        this.rvStockList = rvStockList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
        this.tvShaixuan = tvShaixuan;
    }

    /**
     * attachToRoot works as in LayoutInflater.inflate, and the default binding component is filled
     * in.
     */
    @NonNull
    public static ActivityNewReturnLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is the overload that does the work: inflateInternal inflates the layout resource and
     * wraps the tree in a binding of this type.
     */
    @NonNull
    @Deprecated
    public static ActivityNewReturnLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewReturnLandBinding>inflateInternal(inflater, R.layout.activity_new_return_land, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, which matches the null root and false attach used below.
     */
    @NonNull
    public static ActivityNewReturnLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewReturnLandBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ActivityNewReturnLandBinding>inflateInternal(inflater, R.layout.activity_new_return_land, null, false, component);
    }

    /**
     * view should be the root of activity_new_return_land, because that layout id decides which
     * binding is built.
     */
    public static ActivityNewReturnLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewReturnLandBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the inherited bind returns.
        return (ActivityNewReturnLandBinding)bind(component, view, R.layout.activity_new_return_land);
    }
}
