/*
 * Gives typed access to the activity_minqing layout: a search box with scan and search views,
 * three RecyclerViews, a SwipeRefreshLayout, a result image, the root CoordinatorLayout and the
 * included head binding. Every inflate and bind overload resolves to this layout's resource id.
 * The ones without a component pass DataBindingUtil's default component. The protected constructor
 * only stores views that a subclass has already found in the tree, so each field is set once and
 * stays final for the life of the binding.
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

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class ActivityMinqingBinding extends ViewDataBinding {

    /**
     * A ClearEditText from the app's own widget package, not a plain EditText, so any text
     * handling it adds applies here.
     */
    @NonNull

    public final ClearEditText editSearch;

    /**
     * Nested binding of the included head layout; its views are reached as head's own fields.
     */
    @NonNull

    public final ActivityHeadBinding head;

    @NonNull

    public final ImageView imgScan;

    @NonNull

    public final RecyclerView lvCategoryList;

    /**
     * Holds the layout's root view itself, which the subclass takes from slot 0 of its mapped
     * array.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * One of three RecyclerViews; each needs its own adapter and layout manager set by the caller
     * before it shows items.
     */
    @NonNull

    public final RecyclerView rvShopList;

    @NonNull

    public final RecyclerView rvSortList;

    @NonNull

    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull

    public final TextView tvSearch;

    /**
     * Typed as an ImageView, so it takes drawables rather than text, whatever its id suggests.
     */
    @NonNull

    public final ImageView tvSearchResult;

    /**
     * Parameters arrive in alphabetical order of field name, not in tree order; a subclass must
     * pass them in exactly this order.
     */
    protected ActivityMinqingBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText editSearch, ActivityHeadBinding head, ImageView imgScan, RecyclerView lvCategoryList, CoordinatorLayout rootView, RecyclerView rvShopList, RecyclerView rvSortList, SwipeRefreshLayout swipeRefreshLayout, TextView tvSearch, ImageView tvSearchResult) {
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
    }

    public static ActivityMinqingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMinqingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ActivityMinqingBinding>inflateInternal(inflater, R.layout.activity_minqing, root, attachToRoot, component);
    }

    public static ActivityMinqingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMinqingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the caller receives a detached tree.
        return ViewDataBinding.<ActivityMinqingBinding>inflateInternal(inflater, R.layout.activity_minqing, null, false, component);
    }

    public static ActivityMinqingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMinqingBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already inflated tree keyed by activity_minqing instead of inflating again.
        return (ActivityMinqingBinding)bind(component, view, R.layout.activity_minqing);
    }
}
