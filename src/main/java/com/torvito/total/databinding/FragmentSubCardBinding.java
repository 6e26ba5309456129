/*
 * Gives typed access to the five views of the fragment_sub_card layout: an add button, a no-data
 * image and its container, a RecyclerView, and a SwipeRefreshLayout. Callers obtain an instance
 * either from an inflate overload, which inflates that layout resource, or from bind on a view
 * already inflated from it. The shorter overloads pass the default binding component to the longer
 * ones, and every path ends in a ViewDataBinding static call with R.layout.fragment_sub_card. The
 * final fields are filled once through the protected constructor by the concrete subclass.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public abstract class FragmentSubCardBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddSubcard;
    public final android.widget.ImageView ivNodata;
    public final android.widget.LinearLayout llNodata;
    public final androidx.recyclerview.widget.RecyclerView rvSubCard;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Views arrive already cast from the subclass's slot array. _localFieldCount goes to the base
     * class unchanged and sets how many observables it tracks.
     */
    protected FragmentSubCardBinding(Object _bindingComponent, View _root, int _localFieldCount
         , com.google.android.material.floatingactionbutton.FloatingActionButton fabAddSubcard
         , android.widget.ImageView ivNodata
         , android.widget.LinearLayout llNodata
         , androidx.recyclerview.widget.RecyclerView rvSubCard
         , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAddSubcard = fabAddSubcard;
        this.ivNodata = ivNodata;
        this.llNodata = llNodata;
        this.rvSubCard = rvSubCard;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentSubCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSubCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sub_card, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSubCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSubCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sub_card, null, false, component);
    }
    /**
     * Expects the root view of an inflated fragment_sub_card layout and uses the default
     * component.
     */
    public static FragmentSubCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class static bind with the fixed layout id, so a view from another
        // layout does not yield this type.
        return (FragmentSubCardBinding)bind(component, view, R.layout.fragment_sub_card);
    }
}
