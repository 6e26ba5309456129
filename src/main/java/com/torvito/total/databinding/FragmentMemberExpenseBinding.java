/*
 * Declares typed, final references to the views of layout fragment_member_expense, along with the
 * static factories that produce a binding for it. The inflate overloads create a new view tree,
 * while bind wraps a view that already exists. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload calls
 * into ViewDataBinding with the layout id and casts the result to this type. A subclass supplies
 * the views through the protected constructor, which stores them in the order given.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class FragmentMemberExpenseBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivNodata;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivamge;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llIntegral;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llIntegralCount;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlMemberInfos;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlUser;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCostCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvExpenseCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvExpenseTotal;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFilter;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMemberPhone;

    /**
     * Stores each view exactly as given, with no null checks, and passes _localFieldCount to
     * ViewDataBinding unchanged. Callers must keep this order: ivNodata and ivamge share a type,
     * as do the five TextViews, so a swapped pair still compiles but binds the wrong view.
     */
    protected FragmentMemberExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivNodata
            , android.widget.ImageView ivamge
            , android.widget.LinearLayout llIntegral
            , android.widget.LinearLayout llIntegralCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.RelativeLayout rlMemberInfos
            , android.widget.RelativeLayout rlUser
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
            , android.widget.TextView tvCostCount
            , android.widget.TextView tvExpenseCount
            , android.widget.TextView tvExpenseTotal
            , android.widget.TextView tvFilter
            , android.widget.TextView tvMemberPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNodata = ivNodata;
        this.ivamge = ivamge;
        this.llIntegral = llIntegral;
        this.llIntegralCount = llIntegralCount;
        this.recyclerView = recyclerView;
        this.rlMemberInfos = rlMemberInfos;
        this.rlUser = rlUser;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCostCount = tvCostCount;
        this.tvExpenseCount = tvExpenseCount;
        this.tvExpenseTotal = tvExpenseTotal;
        this.tvFilter = tvFilter;
        this.tvMemberPhone = tvMemberPhone;
    }

    /**
     * Inflates using the default binding component. The new views are added to root only when
     * attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static FragmentMemberExpenseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMemberExpenseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast needs the binding created for R.layout.fragment_member_expense to be a
        // FragmentMemberExpenseBinding; otherwise it throws ClassCastException.
        return (FragmentMemberExpenseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_expense, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentMemberExpenseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMemberExpenseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes null for root and false for attachToRoot, so no container's layout parameters are
        // applied to the inflated root.
        return (FragmentMemberExpenseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_expense, null, false, component);
    }

    /**
     * Wraps a view inflated elsewhere instead of creating new views, again using the default
     * component.
     */
    public static FragmentMemberExpenseBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemberExpenseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Passes the layout id along with the view, so the view is bound as
        // fragment_member_expense before being cast to this type.
        return (FragmentMemberExpenseBinding)bind(component, view, R.layout.fragment_member_expense);
    }
}
