/*
 * Gives typed access to the views of the activity_goods_flow_remind_land layout: three coordinator
 * layouts, a toolbar, a linear layout, two text views and a NoPreloadViewPager. Callers get an
 * instance from a static inflate method, which creates the view tree, or from bind, which wraps an
 * existing one. Either way, a subclass finds the views and passes them to the protected
 * constructor, which stores them in final fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.NoPreloadViewPager;

public abstract class ActivityGoodsFlowRemindLandBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout flowOutPutGoodsOrder;
    @NonNull
    public final CoordinatorLayout inventoryGoodsList;
    @NonNull
    public final LinearLayout lyToolbar;
    /**
     * The coordinator layout taken from the root slot, so it is the same view as the binding's
     * root.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvChuku;
    @NonNull
    public final TextView tvRuku;
    @NonNull
    public final NoPreloadViewPager viewPager;
    /**
     * The subclass passes the views by position, so this parameter order is the contract.
     * _localFieldCount is passed to the base class unchanged.
     */
    protected ActivityGoodsFlowRemindLandBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CoordinatorLayout flowOutPutGoodsOrder,
        CoordinatorLayout inventoryGoodsList, LinearLayout lyToolbar, CoordinatorLayout rootView,
        Toolbar toolbar, TextView tvChuku, TextView tvRuku, NoPreloadViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowOutPutGoodsOrder = flowOutPutGoodsOrder;
        this.inventoryGoodsList = inventoryGoodsList;
        this.lyToolbar = lyToolbar;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvChuku = tvChuku;
        this.tvRuku = tvRuku;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default component. attachToRoot decides whether the new tree is added to root or
     * only takes its layout parameters.
     */
    @NonNull
    public static ActivityGoodsFlowRemindLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsFlowRemindLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodsFlowRemindLandBinding>inflateInternal(inflater, R.layout.activity_goods_flow_remind_land, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoodsFlowRemindLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsFlowRemindLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the tree is created detached.
        return ViewDataBinding.<ActivityGoodsFlowRemindLandBinding>inflateInternal(inflater, R.layout.activity_goods_flow_remind_land, null, false, component);
    }

    /**
     * Wraps an existing tree inflated from this layout instead of creating a new one.
     */
    public static ActivityGoodsFlowRemindLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsFlowRemindLandBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view came from R.layout.activity_goods_flow_remind_land.
        return (ActivityGoodsFlowRemindLandBinding)bind(component, view, R.layout.activity_goods_flow_remind_land);
    }
}
