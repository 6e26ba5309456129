/*
 * Gives typed access to the twelve id-carrying views of the activity_supplier_add layout: six
 * EditText inputs, a SwitchCompat, a Toolbar and four TextViews. The static inflate and bind
 * factories come in pairs. The overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload, and that overload hands
 * R.layout.activity_supplier_add to ViewDataBinding.inflateInternal or bind and casts the result.
 * Fields are assigned once, in the protected constructor, which ActivitySupplierAddBindingImpl
 * calls with views taken from the inflated tree.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Callers hold this abstract type, and the library decides which concrete subclass to create for
 * the layout.
 */
public abstract class ActivitySupplierAddBinding extends ViewDataBinding {

    /**
     * Each parameter is stored in the field of the same name. Swapping two arguments of the same
     * type, such as two EditTexts, would compile and silently wire the wrong views.
     */
    protected ActivitySupplierAddBinding(@Nullable Object _bindingComponent,
                                         @NonNull View _root, int _localFieldCount, @NonNull EditText etSvSuadress, @NonNull EditText etSvSubeizhu, @NonNull EditText etSvSulinkmnm, @NonNull EditText etSvSumoble, @NonNull EditText etSvSuname, @NonNull EditText etSvSupplierCode, @NonNull SwitchCompat swSvEnable, @NonNull Toolbar toolbar, @NonNull TextView tvSave, @NonNull TextView tvSvDiscount, @NonNull TextView tvSvInitialArrears, @NonNull TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSvSuadress = etSvSuadress;
        this.etSvSubeizhu = etSvSubeizhu;
        this.etSvSulinkmnm = etSvSulinkmnm;
        this.etSvSumoble = etSvSumoble;
        this.etSvSuname = etSvSuname;
        this.etSvSupplierCode = etSvSupplierCode;
        this.swSvEnable = swSvEnable;
        this.toolbar = toolbar;
        this.tvSave = tvSave;
        this.tvSvDiscount = tvSvDiscount;
        this.tvSvInitialArrears = tvSvInitialArrears;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public final EditText etSvSuadress;
    @NonNull
    public final EditText etSvSubeizhu;
    @NonNull
    public final EditText etSvSulinkmnm;
    @NonNull
    public final EditText etSvSumoble;
    @NonNull
    public final EditText etSvSuname;
    @NonNull
    public final EditText etSvSupplierCode;
    @NonNull
    public final SwitchCompat swSvEnable;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSvDiscount;
    @NonNull
    public final TextView tvSvInitialArrears;
    @NonNull
    public final TextView txtTitle;

    /**
     * Inflates a new tree. With attachToRoot false, root is used only for layout parameters, as
     * LayoutInflater does.
     */
    @NonNull
    public static ActivitySupplierAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySupplierAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySupplierAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_add, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and no attaching, so the caller must add the returned root to the screen,
     * for example through setContentView.
     */
    @NonNull
    public static ActivitySupplierAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySupplierAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySupplierAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_add, null, false, component);
    }

    /**
     * Wraps views that already exist. The view has to be the root of an activity_supplier_add
     * tree, because the library matches it against that layout id.
     */
    public static ActivitySupplierAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupplierAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySupplierAddBinding)bind(component, view, R.layout.activity_supplier_add);
    }
}
