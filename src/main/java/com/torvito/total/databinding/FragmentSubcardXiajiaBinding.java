/*
 * Gives typed access to the four views of the fragment_subcard_xiajia layout: a no-data image and
 * its container, a RecyclerView, and a SwipeRefreshLayout. The static inflate overloads inflate
 * that fixed layout resource, and bind attaches to a view already inflated from it. The short
 * overloads fill in the default binding component and delegate to the deprecated ones, which call
 * ViewDataBinding. The concrete subclass assigns the final fields once through the protected
 * constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public abstract class FragmentSubcardXiajiaBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView ivNodata;
    public final android.widget.LinearLayout llNodata;
    public final androidx.recyclerview.widget.RecyclerView rvSubCard;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Receives views already cast by the subclass. _localFieldCount is forwarded to the base
     * class, which uses it to size observable tracking.
     */
    protected FragmentSubcardXiajiaBinding(Object _bindingComponent, View _root, int _localFieldCount
         , android.widget.ImageView ivNodata
         , android.widget.LinearLayout llNodata
         , androidx.recyclerview.widget.RecyclerView rvSubCard
         , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNodata = ivNodata;
        this.llNodata = llNodata;
        this.rvSubCard = rvSubCard;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentSubcardXiajiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubcardXiajiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on fragment_subcard_xiajia being bound to a subclass of this type.
        return (FragmentSubcardXiajiaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subcard_xiajia, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSubcardXiajiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubcardXiajiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return (FragmentSubcardXiajiaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subcard_xiajia, null, false, component);
    }
    /**
     * Expects the root view of an inflated fragment_subcard_xiajia layout and uses the default
     * component.
     */
    public static FragmentSubcardXiajiaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubcardXiajiaBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the fixed layout id, so only a view from this layout yields this binding type.
        return (FragmentSubcardXiajiaBinding)bind(component, view, R.layout.fragment_subcard_xiajia);
    }
}
