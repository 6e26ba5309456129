/*
 * Gives typed access to the activity_new_return_center layout. Fourteen final fields hold ten
 * views (the drawer, search controls, three lists, the refresh container and the navigation view)
 * and four bindings of included layouts. Every static inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.activity_new_return_center, which returns the concrete
 * subclass that fills these fields.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityNewReturnCenterBinding extends ViewDataBinding {

    /**
     * Receives slot 0, the root of the layout, in the subclass, so it is the same view that
     * getRoot returns.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ClearEditText editSearch;
    /**
     * This is the binding of an included layout, not a view; the header's widgets are reached
     * through its own fields.
     */
    @NonNull
    public final ActivityHeadGoodsBinding head;
    @NonNull
    public final ImageView imgScan;
    @NonNull
    public final RecyclerView lvCategoryList;
    /**
     * Also a nested binding, for the layout included under navView.
     */
    @NonNull
    public final NavFiltrateReturnGoodsBinding navMenu;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final RecyclerView rvShopList;
    @NonNull
    public final RecyclerView rvSortList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvSearch;
    /**
     * Declared as ImageView, so only image and view methods apply to it.
     */
    @NonNull
    public final ImageView tvSearchResult;
    @NonNull
    public final ViewCarStockBinding viewCarStock;
    @NonNull
    public final ViewStockCarpopBinding viewStockCarpop;

    /**
     * Each argument is stored unchanged. Their order has to match the slot order the subclass
     * casts from its bindings array.
     */
    protected ActivityNewReturnCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             DrawerLayout drawerLayout, ClearEditText editSearch, ActivityHeadGoodsBinding head,
                                             ImageView imgScan, RecyclerView lvCategoryList, NavFiltrateReturnGoodsBinding navMenu,
                                             NavigationView navView, RecyclerView rvShopList, RecyclerView rvSortList,
                                             SwipeRefreshLayout swipeRefreshLayout, TextView tvSearch, ImageView tvSearchResult,
                                             ViewCarStockBinding viewCarStock, ViewStockCarpopBinding viewStockCarpop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.editSearch = editSearch;
        this.head = head;
        this.imgScan = imgScan;
        this.lvCategoryList = lvCategoryList;
        this.navMenu = navMenu;
        this.navView = navView;
        this.rvShopList = rvShopList;
        this.rvSortList = rvSortList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvSearch = tvSearch;
        this.tvSearchResult = tvSearchResult;
        this.viewCarStock = viewCarStock;
        this.viewStockCarpop = viewStockCarpop;
    }

    @NonNull
    public static ActivityNewReturnCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default DataBindingComponent, which is null unless one was installed
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewReturnCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and it becomes the parent only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityNewReturnCenterBinding>inflateInternal(inflater, R.layout.activity_new_return_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewReturnCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewReturnCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller adds the returned root to a
        // container.
        return ViewDataBinding.<ActivityNewReturnCenterBinding>inflateInternal(inflater, R.layout.activity_new_return_center, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    public static ActivityNewReturnCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewReturnCenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the data binding mapper which concrete binding to create for the
        // view.
        return (ActivityNewReturnCenterBinding) bind(bindingComponent, view, R.layout.activity_new_return_center);
    }
}
