/*
 * Declares the typed handle for the chuku land layout. Public final fields hold the header binding
 * and the views the layout exposes by id. Static factories either inflate that layout or attach to
 * an already inflated view. The concrete subclass fills the fields, and each factory without a
 * component argument supplies the default component before delegating.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Fields are set once in the constructor and never reassigned, so callers can read them at any
 * time after inflation.
 */
public abstract class ActivityNewAddChukuLandBinding extends ViewDataBinding {

    /**
     * Binding of the included head_land_1 layout, not a plain view.
     */
    @NonNull
    public final HeadLand1Binding head;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final LinearLayout llScreenPic;
    @NonNull
    public final LinearLayout llTemp;
    @NonNull
    public final SwipeRefreshLayout refresh;
    /**
     * The coordinator layout that is also the layout's root view.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final RecyclerView rvRukuedStockList;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks.
     */
    protected ActivityNewAddChukuLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeadLand1Binding head, ImageView ivNoData, LinearLayout llScreenPic, LinearLayout llTemp,
        SwipeRefreshLayout refresh, CoordinatorLayout rootView, RecyclerView rvRukuedStockList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.ivNoData = ivNoData;
        this.llScreenPic = llScreenPic;
        this.llTemp = llTemp;
        this.refresh = refresh;
        this.rootView = rootView;
        this.rvRukuedStockList = rvRukuedStockList;
    }

    @NonNull
    public static ActivityNewAddChukuLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAddChukuLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, or whether root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityNewAddChukuLandBinding>inflateInternal(inflater, R.layout.activity_new_add_chuku_land, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewAddChukuLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAddChukuLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is left unattached.
        return ViewDataBinding.<ActivityNewAddChukuLandBinding>inflateInternal(inflater, R.layout.activity_new_add_chuku_land, null, false, component);
    }
    public static ActivityNewAddChukuLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewAddChukuLandBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding for the view, and the cast assumes the view was
        // inflated from this layout.
        return (ActivityNewAddChukuLandBinding)bind(component, view, R.layout.activity_new_add_chuku_land);
    }
}
