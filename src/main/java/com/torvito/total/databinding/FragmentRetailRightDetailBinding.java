/*
 * Declares typed handles to the views of the fragment_retail_right_detail layout, plus static
 * factories that produce them. Callers either inflate the layout with one of the inflate overloads
 * or wrap an already inflated view with bind. Both routes hand off to ViewDataBinding, which
 * builds the binding and passes the located views to the protected constructor. The five final
 * fields are set once there and never reassigned.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class FragmentRetailRightDetailBinding extends ViewDataBinding {

    /**
     * The layout root: the implementation passes slot 0 of its mapped view array here, the slot
     * kept for the root.
     */
    @NonNull
    public final CoordinatorLayout rightView;

    @NonNull
    public final RecyclerView rvShopList;

    @NonNull
    public final RecyclerView rvSortList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Typed as an ImageView, so only image setters apply to it, not text setters.
     */
    @NonNull
    public final ImageView tvSearchResult;

    protected FragmentRetailRightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               CoordinatorLayout rightView, RecyclerView rvShopList,
                                               RecyclerView rvSortList, SwipeRefreshLayout swipeRefreshLayout,
                                               ImageView tvSearchResult) {
        // _localFieldCount is the number of observable fields the binding tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rightView = rightView;
        this.rvShopList = rvShopList;
        this.rvSortList = rvSortList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvSearchResult = tvSearchResult;
    }

    @NonNull
    public static FragmentRetailRightDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component. With attachToRoot false, root only provides
        // layout parameters and does not become the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRetailRightDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRetailRightDetailBinding>inflateInternal(inflater, R.layout.fragment_retail_right_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRetailRightDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached until the caller adds it to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRetailRightDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRetailRightDetailBinding>inflateInternal(inflater, R.layout.fragment_retail_right_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The cast in the deprecated overload holds
     * only if the view came from fragment_retail_right_detail.
     */
    public static FragmentRetailRightDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRetailRightDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRetailRightDetailBinding) bind(component, view, R.layout.fragment_retail_right_detail);
    }

}
