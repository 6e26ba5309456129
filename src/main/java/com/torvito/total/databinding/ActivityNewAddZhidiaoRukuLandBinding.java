/*
 * Declares the view-holder type for the activity_new_add_zhidiao_ruku_land layout: an included
 * header plus an image, a linear container, a swipe-refresh container and a list. The header is
 * exposed as its own nested binding type rather than as a plain view, so callers reach its views
 * through head. Static factories inflate the layout or wrap an existing view. All of them end in
 * the data binding library, which creates the generated subclass and passes the located views to
 * the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class ActivityNewAddZhidiaoRukuLandBinding extends ViewDataBinding {
    /**
     * This is the binding of the included header layout, not a view. The generated subclass drives
     * its lifecycle owner and rebinds.
     */
    @NonNull
    public final HeadLand1Binding head;
    
    @NonNull
    public final ImageView ivNoData;
    
    @NonNull
    public final LinearLayout llScreenPic;
    
    @NonNull
    public final SwipeRefreshLayout refresh;
    
    @NonNull
    public final CoordinatorLayout rootView;
    
    @NonNull
    public final RecyclerView rvRukuedStockList;
    
    /**
     * Called only by the generated subclass, with views in exactly this order. _localFieldCount is
     * 1 there because the head binding is watched for changes.
     */
    protected ActivityNewAddZhidiaoRukuLandBinding(Object _bindingComponent, View _root,
        int _localFieldCount, HeadLand1Binding head, ImageView ivNoData,
        LinearLayout llScreenPic, SwipeRefreshLayout refresh, CoordinatorLayout rootView,
        RecyclerView rvRukuedStockList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.ivNoData = ivNoData;
        this.llScreenPic = llScreenPic;
        this.refresh = refresh;
        this.rootView = rootView;
        this.rvRukuedStockList = rvRukuedStockList;
    }
    
    /**
     * The inflated hierarchy is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityNewAddZhidiaoRukuLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityNewAddZhidiaoRukuLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewAddZhidiaoRukuLandBinding>inflateInternal(inflater, R.layout.activity_new_add_zhidiao_ruku_land, root, attachToRoot, component);
    }
    
    /**
     * No parent is given, so the result is detached and carries no container layout parameters.
     */
    @NonNull
    public static ActivityNewAddZhidiaoRukuLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityNewAddZhidiaoRukuLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityNewAddZhidiaoRukuLandBinding>inflateInternal(inflater, R.layout.activity_new_add_zhidiao_ruku_land, null, false, component);
    }
    
    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static ActivityNewAddZhidiaoRukuLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityNewAddZhidiaoRukuLandBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library resolves the implementation by the layout id, which is why the cast to this
        // type holds.
        return (ActivityNewAddZhidiaoRukuLandBinding)bind(component, view, R.layout.activity_new_add_zhidiao_ruku_land);
    }
}
