/*
 * Declares typed view references for the activity_exchange_list layout: a header binding, a list,
 * a price text and a next-step button. It also offers static entry points that inflate the layout
 * or attach to an existing view. The overloads without a component fill in the default component.
 * Every inflate path ends in inflateInternal with this layout id, which returns the concrete
 * subclass that fills these fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityExchangeListBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnNextStep;
    @NonNull
    public final com.torvito.total.databinding.ActivityHeadBinding head;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final com.torvito.total.utils.PriceTextView tvMoney;

    /**
     * _localFieldCount is the number of observed child fields the subclass tracks; the list
     * subclass passes 1, for head.
     */
    protected ActivityExchangeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnNextStep, com.torvito.total.databinding.ActivityHeadBinding head, RecyclerView recyclerView,
        CoordinatorLayout rootView, com.torvito.total.utils.PriceTextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextStep = btnNextStep;
        this.head = head;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.tvMoney = tvMoney;
    }

    @NonNull
    public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityExchangeListBinding>inflateInternal(inflater, com.torvito.total.R.layout.activity_exchange_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root view comes back detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ActivityExchangeListBinding>inflateInternal(inflater, com.torvito.total.R.layout.activity_exchange_list, null, false, component);
    }

    public static ActivityExchangeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExchangeListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from activity_exchange_list.
        return (ActivityExchangeListBinding)bind(component, view, com.torvito.total.R.layout.activity_exchange_list);
    }
}
