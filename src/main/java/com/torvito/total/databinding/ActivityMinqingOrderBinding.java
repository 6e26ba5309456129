/*
 * Gives typed access to the activity_minqing_order layout: an order RecyclerView inside a
 * SwipeRefreshLayout, a result image, a cost text view and the included head binding. The static
 * factories differ only in parent, attach flag and component; each one ends in inflateInternal or
 * bind with this layout's id. The protected constructor stores views that a concrete subclass has
 * already located in the tree, and the fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class ActivityMinqingOrderBinding extends ViewDataBinding {

    /**
     * Binding of the included head layout, so its child views are reached through it rather than
     * directly.
     */
    @NonNull

    public final ActivityHeadBinding head;

    /**
     * Shows nothing until the caller attaches an adapter and a layout manager.
     */
    @NonNull

    public final RecyclerView recyclerViewOrder;

    @NonNull

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Declared as an ImageView, so callers set images on it, not text.
     */
    @NonNull

    public final ImageView tvSearchResult;

    @NonNull

    public final TextView tvSelectedCost;

    /**
     * Stores views located by the subclass; the argument order must match this parameter list
     * exactly.
     */
    protected ActivityMinqingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivityHeadBinding head, RecyclerView recyclerViewOrder, SwipeRefreshLayout swipeRefreshLayout, ImageView tvSearchResult, TextView tvSelectedCost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.recyclerViewOrder = recyclerViewOrder;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvSearchResult = tvSearchResult;
        this.tvSelectedCost = tvSelectedCost;
    }

    public static ActivityMinqingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMinqingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root, when given, supplies layout parameters; the tree is added to it only if
        // attachToRoot is true.
        return ViewDataBinding.<ActivityMinqingOrderBinding>inflateInternal(inflater, R.layout.activity_minqing_order, root, attachToRoot, component);
    }

    public static ActivityMinqingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMinqingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree because the parent is null and the attach flag false.
        return ViewDataBinding.<ActivityMinqingOrderBinding>inflateInternal(inflater, R.layout.activity_minqing_order, null, false, component);
    }

    public static ActivityMinqingOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMinqingOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing tree of this layout rather than inflating a new one.
        return (ActivityMinqingOrderBinding)bind(component, view, R.layout.activity_minqing_order);
    }
}
