/*
 * Declares typed references to the views of R.layout.fragment_cika_manage, including three nested
 * bindings typed CikaDetailBinding, CikaRechargeBinding and CikaReviseBinding. It also provides
 * static inflate and bind methods that resolve that layout id through ViewDataBinding. The
 * subclass returned by the library supplies every field through the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentCikaManageBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddCika;
    /**
     * Typed as a binding class rather than a view, so the nested layout's own views are reached
     * through this object's fields. It is marked nullable, unlike the view fields.
     */
    @Nullable
    public final CikaDetailBinding cikaDetail;
    @Nullable
    public final CikaRechargeBinding cikaRecharge;
    @Nullable
    public final CikaReviseBinding cikaRevise;
    @NonNull
    public final FloatingActionButton fabAddCika;
    @NonNull
    public final ImageView ivNodata;
    @NonNull
    public final ImageView ivNodataCard;
    @NonNull
    public final LinearLayout llBlank;
    @NonNull
    public final RelativeLayout llLeft;
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final RecyclerView rvSubCard;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The parameter order must match the positional arguments passed by the subclass. The nested
     * bindings are passed in the same way as the views.
     */
    protected FragmentCikaManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAddCika, CikaDetailBinding cikaDetail, CikaRechargeBinding cikaRecharge,
        CikaReviseBinding cikaRevise, FloatingActionButton fabAddCika, ImageView ivNodata,
        ImageView ivNodataCard, LinearLayout llBlank, RelativeLayout llLeft, LinearLayout llNodata,
        LinearLayout llRight, RecyclerView rvSubCard, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddCika = btnAddCika;
        this.cikaDetail = cikaDetail;
        this.cikaRecharge = cikaRecharge;
        this.cikaRevise = cikaRevise;
        this.fabAddCika = fabAddCika;
        this.ivNodata = ivNodata;
        this.ivNodataCard = ivNodataCard;
        this.llBlank = llBlank;
        this.llLeft = llLeft;
        this.llNodata = llNodata;
        this.llRight = llRight;
        this.rvSubCard = rvSubCard;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * root may be null, and the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentCikaManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCikaManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is passed through unchanged to the library.
        return ViewDataBinding.<FragmentCikaManageBinding>inflateInternal(inflater, R.layout.fragment_cika_manage, root, attachToRoot, component);
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static FragmentCikaManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCikaManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCikaManageBinding>inflateInternal(inflater, R.layout.fragment_cika_manage, null, false, component);
    }

    /**
     * For a view already inflated from fragment_cika_manage, using the default component.
     */
    public static FragmentCikaManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCikaManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_cika_manage.
        return (FragmentCikaManageBinding)bind(component, view, R.layout.fragment_cika_manage);
    }
}
