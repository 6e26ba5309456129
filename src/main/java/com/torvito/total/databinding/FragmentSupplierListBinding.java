/*
 * Gives typed access to the fragment_supplier_list layout. Its fields are a nested binding for an
 * included header, a LinearLayout, the root CoordinatorLayout, a RecyclerView, and a
 * SwipeRefreshLayout. Instances come from the static inflate overloads or from bind on an
 * already-inflated view. The short overloads add the default binding component and delegate to the
 * longer ones, which call ViewDataBinding with the fixed layout id. The concrete subclass fills
 * the final fields once through the protected constructor and keeps head's bindings in step with
 * its own.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

/**
 * Supplier list
 */
public abstract class FragmentSupplierListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is a full binding for the included header layout, not a plain view, so its own views
     * are reached through it.
     */
    public final com.torvito.total.databinding.ActivityHeadBinding head;
    public final android.widget.LinearLayout llSupplier;
    /**
     * Holds the layout's root CoordinatorLayout.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout llyAd;
    public final androidx.recyclerview.widget.RecyclerView rvSupplierList;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The subclass passes 1 as _localFieldCount, so the base class reserves one tracked slot,
     * which is used for head.
     */
    protected FragmentSupplierListBinding(Object _bindingComponent, View _root, int _localFieldCount
         , com.torvito.total.databinding.ActivityHeadBinding head
         , android.widget.LinearLayout llSupplier
         , androidx.coordinatorlayout.widget.CoordinatorLayout llyAd
         , androidx.recyclerview.widget.RecyclerView rvSupplierList
         , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.llSupplier = llSupplier;
        this.llyAd = llyAd;
        this.rvSupplierList = rvSupplierList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentSupplierListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSupplierListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because fragment_supplier_list is bound to a subclass of this type.
        return (FragmentSupplierListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_supplier_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSupplierListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSupplierListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no container layout parameters.
        return (FragmentSupplierListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_supplier_list, null, false, component);
    }
    /**
     * Expects the root view of an inflated fragment_supplier_list layout.
     */
    public static FragmentSupplierListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSupplierListBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the fixed layout id, so only a view from this layout yields this binding type.
        return (FragmentSupplierListBinding)bind(component, view, R.layout.fragment_supplier_list);
    }
}
