/*
 * Gives typed access to the views of R.layout.activity_new_ruku. It also holds a nested binding,
 * head, for the included activity_head_accent layout. Static factories inflate the layout or bind
 * an existing tree, all with the same layout id, and they end in ViewDataBinding.inflateInternal
 * or the inherited bind. The protected constructor stores what it is given, and the implementing
 * subclass keeps head in step with this binding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract: the subclass adds the dirty tracking and forwards invalidation, pending checks and
 * lifecycle to head.
 */
public abstract class ActivityNewRukuBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText editSearch;
    @NonNull
    public final FloatingActionButton fabAddRuku;
    @NonNull
    public final FloatingActionButton fabToHuoliu;
    /**
     * head is a binding, not a view. The views of the included layout are reached through it, and
     * it has its own bind pass, which this binding triggers.
     */
    @NonNull
    public final ActivityHeadAccentBinding head;
    @NonNull
    public final ImageView imgScan;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final LinearLayout llScreenPic;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final SwipeRefreshLayout refresh;
    /**
     * rootView is the CoordinatorLayout at slot 0 of the mapped array, so it is the view the
     * binding is rooted on.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final RecyclerView rvRukuedStockList;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvShaixuan;

    /**
     * _localFieldCount is 1 here because the subclass watches head as local field 0. The arguments
     * follow the alphabetical order of the fields, which the subclass casts must match one by one.
     */
    protected ActivityNewRukuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ClearEditText editSearch, FloatingActionButton fabAddRuku,
                                     FloatingActionButton fabToHuoliu, ActivityHeadAccentBinding head,
                                     ImageView imgScan, ImageView ivNoData,
                                     LinearLayout llScreenPic, LinearLayout llSearch,
                                     SwipeRefreshLayout refresh, CoordinatorLayout rootView,
                                     RecyclerView rvRukuedStockList, TextView tvSearch, TextView tvShaixuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.fabAddRuku = fabAddRuku;
        this.fabToHuoliu = fabToHuoliu;
        this.head = head;
        this.imgScan = imgScan;
        this.ivNoData = ivNoData;
        this.llScreenPic = llScreenPic;
        this.llSearch = llSearch;
        this.refresh = refresh;
        this.rootView = rootView;
        this.rvRukuedStockList = rvRukuedStockList;
        this.tvSearch = tvSearch;
        this.tvShaixuan = tvShaixuan;
    }

    /**
     * attachToRoot works as in LayoutInflater.inflate, and the default binding component is used.
     */
    @NonNull
    public static ActivityNewRukuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is the overload that does the work: inflateInternal inflates the layout and wraps the
     * tree, including the nested head binding.
     */
    @NonNull
    @Deprecated
    public static ActivityNewRukuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewRukuBinding>inflateInternal(inflater, R.layout.activity_new_ruku, root, attachToRoot, component);
    }

    /**
     * Inflates detached, which matches the null root and false attach used below.
     */
    @NonNull
    public static ActivityNewRukuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewRukuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewRukuBinding>inflateInternal(inflater, R.layout.activity_new_ruku, null, false, component);
    }

    /**
     * view should be the root of activity_new_ruku, because that layout id decides which binding
     * is built.
     */
    public static ActivityNewRukuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewRukuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the inherited bind returns.
        return (ActivityNewRukuBinding)bind(component, view, R.layout.activity_new_ruku);
    }
}
