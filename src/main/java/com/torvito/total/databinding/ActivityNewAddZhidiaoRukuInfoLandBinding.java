/*
 * Declares the view-holder type for the activity_new_add_zhidiao_ruku_info_land layout. It has one
 * final field for each view the data binding library locates by id, and static factories that
 * either inflate the layout or wrap a view already inflated from it. Every factory ends in the
 * library, which builds the generated subclass. That subclass passes each located view to the
 * protected constructor, so callers read the fields instead of searching the view tree. The
 * generated subclass stores no variables, so this binding only exposes views.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityNewAddZhidiaoRukuInfoLandBinding extends ViewDataBinding {
    /**
     * Each field is assigned exactly once by the constructor from a view the library found. The
     * annotation records that every listed view exists in this layout, so callers need no null
     * check.
     */
    @NonNull
    public final Button btRuku;
    
    @NonNull
    public final RelativeLayout llBottomLayout;
    
    @NonNull
    public final LinearLayout llScreenPic;
    
    @NonNull
    public final RelativeLayout rlHandPeople;
    
    @NonNull
    public final CoordinatorLayout rootView;
    
    @NonNull
    public final RecyclerView rvProductList;
    
    @NonNull
    public final Toolbar toolbar;
    
    @NonNull
    public final TextView tvHandPeople;
    
    @NonNull
    public final TextView tvRemark;
    
    @NonNull
    public final TextView tvSourceName;
    
    @NonNull
    public final TextView tvStockNo;
    
    @NonNull
    public final TextView tvStockStatus;
    
    @NonNull
    public final TextView tvStockTime;
    
    @NonNull
    public final TextView tvTargetName;
    
    @NonNull
    public final TextView tvText1;
    
    /**
     * Only the generated subclass calls this constructor. The views are passed by position, so
     * this parameter order must match that call exactly. _localFieldCount tells the base class how
     * many observable fields to watch, and the subclass passes 0.
     */
    protected ActivityNewAddZhidiaoRukuInfoLandBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btRuku, RelativeLayout llBottomLayout,
        LinearLayout llScreenPic, RelativeLayout rlHandPeople, CoordinatorLayout rootView,
        RecyclerView rvProductList, Toolbar toolbar, TextView tvHandPeople, TextView tvRemark,
        TextView tvSourceName, TextView tvStockNo, TextView tvStockStatus, TextView tvStockTime,
        TextView tvTargetName, TextView tvText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRuku = btRuku;
        this.llBottomLayout = llBottomLayout;
        this.llScreenPic = llScreenPic;
        this.rlHandPeople = rlHandPeople;
        this.rootView = rootView;
        this.rvProductList = rvProductList;
        this.toolbar = toolbar;
        this.tvHandPeople = tvHandPeople;
        this.tvRemark = tvRemark;
        this.tvSourceName = tvSourceName;
        this.tvStockNo = tvStockNo;
        this.tvStockStatus = tvStockStatus;
        this.tvStockTime = tvStockTime;
        this.tvTargetName = tvTargetName;
        this.tvText1 = tvText1;
    }
    
    /**
     * Uses the default binding component. When attachToRoot is true the new hierarchy is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityNewAddZhidiaoRukuInfoLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityNewAddZhidiaoRukuInfoLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and builds the binding for the resulting
        // root in one step.
        return ViewDataBinding.<ActivityNewAddZhidiaoRukuInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_add_zhidiao_ruku_info_land, root, attachToRoot, component);
    }
    
    /**
     * No parent is given, so the returned root is detached, carries no container layout
     * parameters, and must be added by the caller.
     */
    @NonNull
    public static ActivityNewAddZhidiaoRukuInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityNewAddZhidiaoRukuInfoLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityNewAddZhidiaoRukuInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_add_zhidiao_ruku_info_land, null, false, component);
    }
    
    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static ActivityNewAddZhidiaoRukuInfoLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityNewAddZhidiaoRukuInfoLandBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the library picks the implementation from the layout id passed
        // here.
        return (ActivityNewAddZhidiaoRukuInfoLandBinding)bind(component, view, R.layout.activity_new_add_zhidiao_ruku_info_land);
    }
}
