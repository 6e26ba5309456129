/*
 * Declares the view-holder type for the activity_new_chayi_info layout: an included header
 * binding, two linear containers, a list, many text views and one plain View. Each field holds a
 * view the data binding library located by id. The generated subclass passes these views in
 * through the protected constructor. The static factories either inflate the layout, with or
 * without a parent, or wrap a view already inflated from it. The overloads that take a component
 * are deprecated, and the others supply the default component. The app bar wrapping the header is
 * tracked only inside the generated subclass, so it has no field here.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityNewChayiInfoBinding extends ViewDataBinding {
    /**
     * This is the nested binding for the included header: an object with its own views, not a
     * single view.
     */
    @NonNull
    public final ActivityHeadAccentBinding head;
    
    @NonNull
    public final LinearLayout llBottomLayout;
    
    @NonNull
    public final LinearLayout llScreenPic;
    
    @NonNull
    public final CoordinatorLayout rootView;
    
    @NonNull
    public final RecyclerView rvZhidiaoChukuList;
    
    @NonNull
    public final TextView tvChayiNo;
    
    @NonNull
    public final TextView tvChayiPrint;
    
    @NonNull
    public final TextView tvChayiShenpi;
    
    @NonNull
    public final TextView tvChukuNo;
    
    @NonNull
    public final TextView tvDiaochu;
    
    @NonNull
    public final TextView tvDiaoru;
    
    @NonNull
    public final TextView tvRukuNo;
    
    @NonNull
    public final TextView tvShenpiPerson;
    
    @NonNull
    public final TextView tvShenpiTime;
    
    @NonNull
    public final TextView tvStockStatus;
    
    @NonNull
    public final TextView tvStockTime;
    
    @NonNull
    public final TextView tvTitle1;
    
    @NonNull
    public final TextView tvTotalNum;
    
    @NonNull
    public final TextView tvTotalPrice;
    
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vwBreak;
    
    /**
     * The views are passed by position, so this parameter order must match the generated
     * subclass's call exactly. _localFieldCount is 1 there, for the head binding.
     */
    protected ActivityNewChayiInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ActivityHeadAccentBinding head, LinearLayout llBottomLayout,
        LinearLayout llScreenPic, CoordinatorLayout rootView, RecyclerView rvZhidiaoChukuList,
        TextView tvChayiNo, TextView tvChayiPrint, TextView tvChayiShenpi, TextView tvChukuNo,
        TextView tvDiaochu, TextView tvDiaoru, TextView tvRukuNo, TextView tvShenpiPerson,
        TextView tvShenpiTime, TextView tvStockStatus, TextView tvStockTime, TextView tvTitle1,
        TextView tvTotalNum, TextView tvTotalPrice, View vwBreak) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.llBottomLayout = llBottomLayout;
        this.llScreenPic = llScreenPic;
        this.rootView = rootView;
        this.rvZhidiaoChukuList = rvZhidiaoChukuList;
        this.tvChayiNo = tvChayiNo;
        this.tvChayiPrint = tvChayiPrint;
        this.tvChayiShenpi = tvChayiShenpi;
        this.tvChukuNo = tvChukuNo;
        this.tvDiaochu = tvDiaochu;
        this.tvDiaoru = tvDiaoru;
        this.tvRukuNo = tvRukuNo;
        this.tvShenpiPerson = tvShenpiPerson;
        this.tvShenpiTime = tvShenpiTime;
        this.tvStockStatus = tvStockStatus;
        this.tvStockTime = tvStockTime;
        this.tvTitle1 = tvTitle1;
        this.tvTotalNum = tvTotalNum;
        this.tvTotalPrice = tvTotalPrice;
        this.vwBreak = vwBreak;
    }
    
    /**
     * Uses the default component. attachToRoot decides whether the new hierarchy is added to root
     * or root only supplies layout parameters.
     */
    @NonNull
    public static ActivityNewChayiInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityNewChayiInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the resource and builds the matching binding in one call.
        return ViewDataBinding.<ActivityNewChayiInfoBinding>inflateInternal(inflater, R.layout.activity_new_chayi_info, root, attachToRoot, component);
    }
    
    /**
     * No parent is given, so the returned root is detached and must be added by the caller.
     */
    @NonNull
    public static ActivityNewChayiInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityNewChayiInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityNewChayiInfoBinding>inflateInternal(inflater, R.layout.activity_new_chayi_info, null, false, component);
    }
    
    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static ActivityNewChayiInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityNewChayiInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the implementation is chosen by the layout id passed here.
        return (ActivityNewChayiInfoBinding)bind(component, view, R.layout.activity_new_chayi_info);
    }
}
