/*
 * Exposes the activity_print_switch_setting layout as typed fields: a binding for the included
 * head layout and two SwitchCompat toggles. The inflate overloads inflate that layout. The bind
 * overloads attach to a view that is already inflated. Each short overload passes
 * DataBindingUtil's default component to a longer overload, and that overload casts the
 * ViewDataBinding result to this type. The protected constructor only stores the views it
 * receives, so a subclass must find them in the view tree and pass them in.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityPrintSwitchSettingBinding extends ViewDataBinding {
    /**
     * The View Binding for {{@code - include="activity_head"}}
     */
    @Nullable
    public final ActivityHeadBinding head;
    /**
     * The View Binding for {{@code - stock_print_switch}}
     */
    @NonNull
    public final SwitchCompat stockPrintSwitch;
    /**
     * The View Binding for {{@code - tuihuo_print_switch}}
     */
    @NonNull
    public final SwitchCompat tuihuoPrintSwitch;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observed local fields the
     * subclass tracks. The three views are stored as final fields and are never reassigned after
     * construction.
     */
    protected ActivityPrintSwitchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActivityHeadBinding head
        , SwitchCompat stockPrintSwitch
        , SwitchCompat tuihuoPrintSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.stockPrintSwitch = stockPrintSwitch;
        this.tuihuoPrintSwitch = tuihuoPrintSwitch;
    }

    //--------------------
    // INFLATE
    //--------------------

    @NonNull
    public static ActivityPrintSwitchSettingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrintSwitchSettingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
            // Inflates R.layout.activity_print_switch_setting through the LayoutInflater. When
            // attachToRoot is true and root is non-null, the new view is added to root; otherwise
            // root only supplies layout params.
            return (ActivityPrintSwitchSettingBinding)inflateInternal(inflater, R.layout.activity_print_switch_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrintSwitchSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrintSwitchSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attachToRoot, so the returned root view is detached and
        // the caller must add it, for example with setContentView(binding.getRoot()).
        return (ActivityPrintSwitchSettingBinding)inflateInternal(inflater, R.layout.activity_print_switch_setting, null, false, bindingComponent);
    }

    //--------------------
    // BIND
    //--------------------

    @Nullable
    public static ActivityPrintSwitchSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrintSwitchSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast without a type check, so view must be the root of this layout.
        return (ActivityPrintSwitchSettingBinding)bind(bindingComponent, view, R.layout.activity_print_switch_setting);
    }
}
