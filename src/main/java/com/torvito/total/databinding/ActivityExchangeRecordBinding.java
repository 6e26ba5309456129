/*
 * Holds typed references for the activity_exchange_record layout: a header binding, a no-data
 * image, and a list inside a swipe-refresh container. It also provides static inflate and bind
 * entry points. The overloads without a component use the default component. All of them resolve
 * this layout through inflateInternal or bind, which produce the concrete subclass that fills the
 * fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityExchangeRecordBinding extends ViewDataBinding {

    @NonNull
    public final com.torvito.total.databinding.ActivityHeadBinding head;
    @NonNull
    public final ImageView ivNodata;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The subclass passes 1 for _localFieldCount, for the header, and passes the four views in
     * this parameter order.
     */
    protected ActivityExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.torvito.total.databinding.ActivityHeadBinding head, ImageView ivNodata,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.ivNodata = ivNodata;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the view is added to root. With false, root only provides layout
        // parameters.
        return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, com.torvito.total.R.layout.activity_exchange_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false return a detached root view with no parent layout parameters
        // applied.
        return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, com.torvito.total.R.layout.activity_exchange_record, null, false, component);
    }

    public static ActivityExchangeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExchangeRecordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view comes from activity_exchange_record.
        return (ActivityExchangeRecordBinding)bind(component, view, com.torvito.total.R.layout.activity_exchange_record);
    }
}
