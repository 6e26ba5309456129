/*
 * Abstract binding for the reset-password layout: it exposes the container, toolbar and two text
 * views as final fields and keeps the @Bindable menu and title strings. The concrete subclasses
 * write these strings through their setters, and the getters here read them back. Static inflate
 * and bind factories all resolve to R.layout.activity_reset_password. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and three Impl classes extend this type.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

    public final CoordinatorLayout flContainer;
    public final Toolbar toolbar;
    public final TextView tvMenuName;
    public final TextView txtTitle;
    @Bindable
    protected String mMenu;
    @Bindable
    protected String mTitle;

    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CoordinatorLayout flContainer
            , Toolbar toolbar
            , TextView tvMenuName
            , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.toolbar = toolbar;
        this.tvMenuName = tvMenuName;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the text view
     * changes on the next binding pass and not at once.
     */
    public abstract void setMenu(String Menu);


    public String getTitle() {
        // Returns the last value given to setTitle, or null if setTitle was never called.
        return mTitle;
    }

    public String getMenu() {
        return mMenu;
    }

    public abstract void setTitle(String Title);

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and no attach: the caller adds the root view to a hierarchy.
        return (ActivityResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
    }


    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params, and the views are added to it only when attachToRoot is
        // true.
        return (ActivityResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
    }


    public static ActivityResetPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityResetPasswordBinding bind(View view, Object component) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return (ActivityResetPasswordBinding) bind(component, view, R.layout.activity_reset_password);
    }
}
