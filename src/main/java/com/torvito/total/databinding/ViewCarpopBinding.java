/*
 * Holds typed references to the views of the view_carpop layout (a linear container, a
 * height-limited recycler view and two text views) and offers static factories that inflate that
 * layout or attach to an existing view. The overloads without a component fill in
 * DataBindingUtil's default component and forward to deprecated twins, which pass
 * R.layout.view_carpop to ViewDataBinding. The subclass locates the views and passes them in
 * through the protected constructor.
 */
package com.torvito.total.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.view.widget.MaxHeightRecyclerView;

public abstract class ViewCarpopBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout carContainer;
    @NonNull
    public final MaxHeightRecyclerView recyclerViewOrder;
    @NonNull
    public final TextView tvCancelOrder;
    @NonNull
    public final TextView tvQuantity;
    /**
     * Stores the views found by the subclass; _localFieldCount is the number of observable fields
     * the base class must watch.
     */
    protected ViewCarpopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout carContainer, MaxHeightRecyclerView recyclerViewOrder, TextView tvCancelOrder
        , TextView tvQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carContainer = carContainer;
        this.recyclerViewOrder = recyclerViewOrder;
        this.tvCancelOrder = tvCancelOrder;
        this.tvQuantity = tvQuantity;
    }

    @NonNull
    public static ViewCarpopBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCarpopBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters and the new root
        // stays detached from it.
        return ViewDataBinding.<ViewCarpopBinding>inflateInternal(inflater,
            R.layout.view_carpop, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCarpopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCarpopBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // A null parent and attachToRoot false give a detached view without parent layout
        // parameters.
        return ViewDataBinding.<ViewCarpopBinding>inflateInternal(inflater,
            R.layout.view_carpop, null, false, component);
    }

    public static ViewCarpopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCarpopBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from view_carpop; the cast assumes the view came
        // from that layout.
        return (ViewCarpopBinding) bind(component, view, R.layout.view_carpop);
    }
}
