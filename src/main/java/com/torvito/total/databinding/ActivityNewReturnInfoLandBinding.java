/*
 * Gives typed access to the views of the R.layout.activity_new_return_info_land layout. Each
 * public final field holds one view from that layout. Instances come only from the static inflate
 * and bind methods, which hand the work to the ViewDataBinding library; the library builds the
 * implementing subclass, and that subclass passes the views to the protected constructor in a
 * fixed order. The overloads that take no component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), so every route ends at the same layout id.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

/**
 * Abstract: the instance a caller receives is a subclass that adds the dirty-flag tracking and the
 * bind pass, while this type only carries the view references.
 */
public abstract class ActivityNewReturnInfoLandBinding extends ViewDataBinding {

    /**
     * The constructor assigns every view field once and nothing here reassigns them, so a caller
     * can keep a field for as long as it keeps the binding.
     */
    @NonNull
    public final Button btEleOrder;
    @NonNull
    public final Button btPrint;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final RelativeLayout llBottomLayout;
    @NonNull
    public final LinearLayout llScreenPic;
    /**
     * rootView is the CoordinatorLayout at the top of the layout, and it is the same view the
     * binding is rooted on (slot 0 of the mapped array in the subclass).
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final RecyclerView rvStockList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvActulMoney;
    @NonNull
    public final TextView tvGoodsKinds;
    @NonNull
    public final TextView tvOtherFee;
    @NonNull
    public final TextView tvPaymethod;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStockAddress;
    @NonNull
    public final TextView tvStockNo;
    @NonNull
    public final TextView tvStockNum;
    @NonNull
    public final TextView tvStockStatus;
    @NonNull
    public final TextView tvStockTime;
    @NonNull
    public final TextView tvSupplier;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final TextView tvTotalMoney;

    /**
     * _localFieldCount tells the base class how many observables the binding watches, and the
     * subclass passes 0. The view arguments follow the alphabetical order of the fields, not the
     * order of the layout. A new view must go in at the same position both here and in the
     * subclass call, or a view lands in the wrong field or its cast fails.
     */
    protected ActivityNewReturnInfoLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               Button btEleOrder, Button btPrint, ImageView ivState,
                                               RelativeLayout llBottomLayout, LinearLayout llScreenPic,
                                               CoordinatorLayout rootView, RecyclerView rvStockList, Toolbar toolbar,
                                               TextView tvActulMoney, TextView tvGoodsKinds, TextView tvOtherFee,
                                               TextView tvPaymethod, TextView tvRemark, TextView tvStockAddress,
                                               TextView tvStockNo, TextView tvStockNum, TextView tvStockStatus,
                                               TextView tvStockTime, TextView tvSupplier, TextView tvText1,
                                               TextView tvTotalMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btEleOrder = btEleOrder;
        this.btPrint = btPrint;
        this.ivState = ivState;
        this.llBottomLayout = llBottomLayout;
        this.llScreenPic = llScreenPic;
        this.rootView = rootView;
        this.rvStockList = rvStockList;
        this.toolbar = toolbar;
        this.tvActulMoney = tvActulMoney;
        this.tvGoodsKinds = tvGoodsKinds;
        this.tvOtherFee = tvOtherFee;
        this.tvPaymethod = tvPaymethod;
        this.tvRemark = tvRemark;
        this.tvStockAddress = tvStockAddress;
        this.tvStockNo = tvStockNo;
        this.tvStockNum = tvStockNum;
        this.tvStockStatus = tvStockStatus;
        this.tvStockTime = tvStockTime;
        this.tvSupplier = tvSupplier;
        this.tvText1 = tvText1;
        this.tvTotalMoney = tvTotalMoney;
    }

    /**
     * attachToRoot has the same meaning as in LayoutInflater.inflate: when it is true and root is
     * not null, the new tree is added to root.
     */
    @NonNull
    public static ActivityNewReturnInfoLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is the overload that does the work: inflateInternal inflates the layout resource and
     * returns the views wrapped in a binding of this type.
     */
    @NonNull
    @Deprecated
    public static ActivityNewReturnInfoLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewReturnInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_return_info_land, root, attachToRoot, component);
    }

    /**
     * With no parent, the tree is inflated detached, which matches the null root and false attach
     * that the deprecated overload passes.
     */
    @NonNull
    public static ActivityNewReturnInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewReturnInfoLandBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<ActivityNewReturnInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_return_info_land, null, false, component);
    }

    /**
     * view is expected to be the root of activity_new_return_info_land, because the layout id
     * passed further down selects which binding is built for it.
     */
    public static ActivityNewReturnInfoLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewReturnInfoLandBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a general ViewDataBinding.
        return (ActivityNewReturnInfoLandBinding)bind(component, view, R.layout.activity_new_return_info_land);
    }
}
