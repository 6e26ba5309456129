/*
 * Gives typed access to the views of the activity_new_inventory layout. Final fields hold each
 * widget with an id, plus the bindings of two nested layouts. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.activity_new_inventory, which resolve the concrete subclass that supplies these fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;

/**
 * The class is abstract so callers hold this type while the subclass does the rebinding work. The
 * fields are public and final, so they are fixed once construction ends.
 */
public abstract class ActivityNewInventoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llScanGoods;
    @NonNull
    public final LinearLayout llSelectGoods;
    @NonNull
    public final LinearLayout llTemp;
    @NonNull
    public final LinearLayout lyToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvShaixuan;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    /**
     * This holds a binding, not a view: widgets inside the included layout are reached through
     * this object's own fields.
     */
    @NonNull
    public final ViewCarInventoryBinding viewCar;
    @NonNull
    public final ViewInventoryCarpopBinding viewInventoryCarpop;
    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * children from it. The remaining parameters must arrive in the same order as the subclass
     * casts its mapped array slots.
     */
    protected ActivityNewInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout llScanGoods, LinearLayout llSelectGoods, LinearLayout llTemp,
                                          LinearLayout lyToolbar, Toolbar toolbar, TextView tvShaixuan, TextView tvText1,
                                          View view1, View view2, ViewCarInventoryBinding viewCar,
                                          ViewInventoryCarpopBinding viewInventoryCarpop, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llScanGoods = llScanGoods;
        this.llSelectGoods = llSelectGoods;
        this.llTemp = llTemp;
        this.lyToolbar = lyToolbar;
        this.toolbar = toolbar;
        this.tvShaixuan = tvShaixuan;
        this.tvText1 = tvText1;
        this.view1 = view1;
        this.view2 = view2;
        this.viewCar = viewCar;
        this.viewInventoryCarpop = viewInventoryCarpop;
        this.viewPager = viewPager;
    }

    /**
     * Passes on the process-wide default DataBindingComponent, which is null unless one was
     * installed through DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityNewInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and it becomes the parent of the inflated tree only
        // when attachToRoot is true.
        return ViewDataBinding.<ActivityNewInventoryBinding>inflateInternal(inflater, R.layout.activity_new_inventory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ActivityNewInventoryBinding>inflateInternal(inflater, R.layout.activity_new_inventory, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from activity_new_inventory, for example through
     * setContentView, instead of inflating a new one.
     */
    public static ActivityNewInventoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewInventoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the data binding mapper which concrete binding class to build for
        // this view.
        return (ActivityNewInventoryBinding) bind(bindingComponent, view, R.layout.activity_new_inventory);
    }
}
