/*
 * Holds typed references to the views of the view_car layout (a coordinator root, a relative
 * layout, an image, three text views and a ticker price view) and offers static factories that
 * either inflate that layout or attach to an already inflated view. Each factory without a
 * component argument fills in DataBindingUtil's default component and forwards to its deprecated
 * twin, which hands R.layout.view_car to ViewDataBinding. The concrete subclass then supplies the
 * view references through the protected constructor.
 */
package com.torvito.total.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvito.total.R;
import com.robinhood.ticker.TickerView;

public abstract class ViewCarBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout carMainfl;
    @NonNull
    public final RelativeLayout carRl;
    @NonNull
    public final ImageView ivShopCar;
    @NonNull
    public final TextView llShopOk;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvShopItemCount;
    @NonNull
    public final TickerView tvTotalPrice;
    /**
     * Receives views already located by the subclass and stores each one once; _localFieldCount
     * tells the base class how many observable fields to track for this layout.
     */
    protected ViewCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout carMainfl, RelativeLayout carRl, ImageView ivShopCar, TextView llShopOk
        , TextView tvOrder, TextView tvShopItemCount, TickerView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carMainfl = carMainfl;
        this.carRl = carRl;
        this.ivShopCar = ivShopCar;
        this.llShopOk = llShopOk;
        this.tvOrder = tvOrder;
        this.tvShopItemCount = tvShopItemCount;
        this.tvTotalPrice = tvTotalPrice;
    }

    @NonNull
    public static ViewCarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // root is not added to it.
        return ViewDataBinding.<ViewCarBinding>inflateInternal(inflater,
            R.layout.view_car, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated view gets no parent layout
        // parameters and stays detached.
        return ViewDataBinding.<ViewCarBinding>inflateInternal(inflater,
            R.layout.view_car, null, false, component);
    }

    public static ViewCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from view_car; the cast assumes the view really
        // came from that layout.
        return (ViewCarBinding) bind(component, view, R.layout.view_car);
    }
}
