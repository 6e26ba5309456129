/*
 * Gives typed access to two views of the fragment_tiaoma_scale_setting layout: a no-data ImageView
 * and a RecyclerView. Callers obtain an instance from a static inflate overload, which inflates
 * that fixed layout resource, or from bind on a view already inflated from it. The overloads
 * without a component pass the default binding component to the deprecated ones, which call
 * ViewDataBinding. A subclass assigns both final fields once through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public abstract class FragmentTiaomaScaleSettingBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView ivNodata;
    public final androidx.recyclerview.widget.RecyclerView rvTiaomachengList;

    /**
     * Views arrive already cast. _localFieldCount goes unchanged to the base class, which uses it
     * to size observable tracking.
     */
    protected FragmentTiaomaScaleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
         , android.widget.ImageView ivNodata
         , androidx.recyclerview.widget.RecyclerView rvTiaomachengList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNodata = ivNodata;
        this.rvTiaomachengList = rvTiaomachengList;
    }


    @NonNull
    public static FragmentTiaomaScaleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTiaomaScaleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on fragment_tiaoma_scale_setting being bound to a subclass of this type.
        return (FragmentTiaomaScaleSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tiaoma_scale_setting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTiaomaScaleSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTiaomaScaleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view receives no container layout parameters.
        return (FragmentTiaomaScaleSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tiaoma_scale_setting, null, false, component);
    }
    /**
     * Expects the root view of an inflated fragment_tiaoma_scale_setting layout and uses the
     * default component.
     */
    public static FragmentTiaomaScaleSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTiaomaScaleSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the fixed layout id, so a view from another layout does not yield this type.
        return (FragmentTiaomaScaleSettingBinding)bind(component, view, R.layout.fragment_tiaoma_scale_setting);
    }
}
