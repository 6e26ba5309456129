/*
 * Gives typed access to the views of the activity_supplier_account_land layout, with one final
 * field for each view that has an id, plus static factories that either inflate the layout or wrap
 * a view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. Every path
 * therefore ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_supplier_account_land. The protected constructor is the only place the fields
 * are set, and ActivitySupplierAccountLandBindingImpl calls it with views it has already cast.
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

/**
 * Abstract so that callers work with this type while the library creates the concrete subclass,
 * and the field set is the same whichever subclass is made.
 */
public abstract class ActivitySupplierAccountLandBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText editSearch;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views are
     * stored exactly as passed, so their classes must already match the field types, and each
     * argument must line up with its parameter position.
     */
    protected ActivitySupplierAccountLandBinding(@Nullable Object _bindingComponent,
                                                 @NonNull View _root, int _localFieldCount, ClearEditText editSearch, ImageView imgScan, CoordinatorLayout inventoryRecordList, ImageView ivNoData, LinearLayout llHeadLayout, RecyclerView rvSupplierList, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvSearch, TextView tvShaixuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.imgScan = imgScan;
        this.inventoryRecordList = inventoryRecordList;
        this.ivNoData = ivNoData;
        this.llHeadLayout = llHeadLayout;
        this.rvSupplierList = rvSupplierList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
        this.tvShaixuan = tvShaixuan;
    }

    @NonNull
    public final ImageView imgScan;
    @NonNull
    public final CoordinatorLayout inventoryRecordList;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final LinearLayout llHeadLayout;
    @NonNull
    public final RecyclerView rvSupplierList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvShaixuan;

    /**
     * Builds a new view tree. A non-null root with attachToRoot false only supplies layout
     * parameters, as LayoutInflater does; with attachToRoot true the tree is added to root.
     */
    @NonNull
    public static ActivitySupplierAccountLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySupplierAccountLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySupplierAccountLandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_account_land, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ActivitySupplierAccountLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySupplierAccountLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySupplierAccountLandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_account_land, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated instead of making a new one. The tree must come
     * from activity_supplier_account_land, because that layout id is what the library uses to pick
     * the binding class.
     */
    public static ActivitySupplierAccountLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupplierAccountLandBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySupplierAccountLandBinding)bind(component, view, R.layout.activity_supplier_account_land);
    }
}
