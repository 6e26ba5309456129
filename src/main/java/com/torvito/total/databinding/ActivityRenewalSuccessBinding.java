/*
 * Declares the typed views of the renewal-success layout and the static factories that inflate or
 * bind it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_renewal_success. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityRenewalSuccessBinding extends ViewDataBinding {

    public final Button btnBlack;
    /**
     * Binding of the included head layout; ActivityRenewalSuccessBindingImpl registers it as a
     * contained binding and watches it as local field 0.
     */
    public final ActivityHeadBinding head;

    protected ActivityRenewalSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnBlack
            , ActivityHeadBinding head
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBlack = btnBlack;
        this.head = head;
    }

    public static ActivityRenewalSuccessBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false for attach, so the caller has to add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityRenewalSuccessBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityRenewalSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_renewal_success, null, false, component);
    }


    public static ActivityRenewalSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityRenewalSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout params.
        return (ActivityRenewalSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_renewal_success, root, attachToRoot, component);
    }


    public static ActivityRenewalSuccessBinding bind(View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityRenewalSuccessBinding bind(View view, Object component) {
        return (ActivityRenewalSuccessBinding) bind(component, view, R.layout.activity_renewal_success);
    }
}
