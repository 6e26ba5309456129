/*
 * Declares typed references for the activity_exchange_select_goods layout. These are a search
 * field and a search button, two images, category, sort and shop lists, a refresh container, and
 * the bindings of four included layouts: head, viewBlack, viewCar and viewCarpop. Static inflate
 * and bind overloads create or attach the binding. The overloads without a component supply the
 * default component. Every path passes the activity_exchange_select_goods layout id, so the
 * concrete subclass that fills these fields is created for that layout.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityExchangeSelectGoodsBinding extends ViewDataBinding {

    /**
     * editSearch is the ClearEditText widget from this app's view package, not a plain EditText.
     */
    @NonNull
    public final com.torvito.total.view.widget.ClearEditText editSearch;
    @NonNull
    public final com.torvito.total.databinding.ActivityHeadBinding head;
    @NonNull
    public final ImageView imgScan;
    @NonNull
    public final RecyclerView lvCategoryList;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final RecyclerView rvShopList;
    @NonNull
    public final RecyclerView rvSortList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvSearch;
    /**
     * tvSearchResult is typed as an ImageView, not a TextView.
     */
    @NonNull
    public final ImageView tvSearchResult;
    /**
     * viewBlack, viewCar and viewCarpop hold the binding objects of included layouts, not plain
     * views.
     */
    @NonNull
    public final com.torvito.total.databinding.ViewBlackBinding viewBlack;
    @NonNull
    public final com.torvito.total.databinding.ViewExchangeCarBinding viewCar;
    /**
     * viewCarpop's binding type comes from the com.torvito.modulebase package, so its layout is
     * defined outside this package.
     */
    @NonNull
    public final com.torvito.modulebase.databinding.ViewCarpopBinding viewCarpop;

    /**
     * The views are passed by position in this order, which sorts the field names alphabetically.
     * The subclass must cast each slot to the type in the matching position.
     */
    protected ActivityExchangeSelectGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.torvito.total.view.widget.ClearEditText editSearch,
        com.torvito.total.databinding.ActivityHeadBinding head, ImageView imgScan,
        RecyclerView lvCategoryList, CoordinatorLayout rootView, RecyclerView rvShopList,
        RecyclerView rvSortList, SwipeRefreshLayout swipeRefreshLayout, TextView tvSearch,
        ImageView tvSearchResult, com.torvito.total.databinding.ViewBlackBinding viewBlack,
        com.torvito.total.databinding.ViewExchangeCarBinding viewCar,
        com.torvito.modulebase.databinding.ViewCarpopBinding viewCarpop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.head = head;
        this.imgScan = imgScan;
        this.lvCategoryList = lvCategoryList;
        this.rootView = rootView;
        this.rvShopList = rvShopList;
        this.rvSortList = rvSortList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvSearch = tvSearch;
        this.tvSearchResult = tvSearchResult;
        this.viewBlack = viewBlack;
        this.viewCar = viewCar;
        this.viewCarpop = viewCarpop;
    }

    @NonNull
    public static ActivityExchangeSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used, and root with attachToRoot decides whether the view is
        // added to the parent or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExchangeSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityExchangeSelectGoodsBinding>inflateInternal(inflater, com.torvito.total.R.layout.activity_exchange_select_goods, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityExchangeSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false return the root view detached.
        return ViewDataBinding.<ActivityExchangeSelectGoodsBinding>inflateInternal(inflater, com.torvito.total.R.layout.activity_exchange_select_goods, null, false, component);
    }

    public static ActivityExchangeSelectGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExchangeSelectGoodsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from activity_exchange_select_goods.
        return (ActivityExchangeSelectGoodsBinding)bind(component, view, com.torvito.total.R.layout.activity_exchange_select_goods);
    }
}
