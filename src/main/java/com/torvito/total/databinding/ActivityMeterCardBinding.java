/*
 * Gives typed access to the views of the activity_meter_card layout: a frame container, a tab
 * strip, and the binding of an included head layout. Each static inflate or bind method ends in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. The overloads without
 * a component pass DataBindingUtil's default component. A concrete subclass finds the views in the
 * inflated tree and hands them to the protected constructor, which stores them once in final
 * fields.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMeterCardBinding extends ViewDataBinding {

    @NonNull

    public final FrameLayout flContainer;

    /**
     * This is a nested binding object, not a plain view, so the included layout's own views are
     * reached through it.
     */
    @NonNull

    public final ActivityHeadBinding head;

    @NonNull

    public final TabLayout tabsCard;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the views arrive
     * already located, in this parameter order.
     */
    protected ActivityMeterCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, ActivityHeadBinding head, TabLayout tabsCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.head = head;
        this.tabsCard = tabsCard;
    }

    public static ActivityMeterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the returned view stays detached.
        return ViewDataBinding.<ActivityMeterCardBinding>inflateInternal(inflater, R.layout.activity_meter_card, root, attachToRoot, component);
    }

    public static ActivityMeterCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the result is a free-standing tree that the caller
        // must attach or set as content.
        return ViewDataBinding.<ActivityMeterCardBinding>inflateInternal(inflater, R.layout.activity_meter_card, null, false, component);
    }

    public static ActivityMeterCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeterCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that was already inflated instead of inflating a new one, keyed by
        // this layout's id.
        return (ActivityMeterCardBinding)bind(component, view, R.layout.activity_meter_card);
    }
}
