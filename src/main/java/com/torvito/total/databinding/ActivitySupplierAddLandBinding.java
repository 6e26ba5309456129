/*
 * Gives typed access to the views of the activity_supplier_add_land layout: six EditTexts, a
 * SwitchCompat, a Toolbar, a Button and three TextViews, each in a final field. Here tvSave is a
 * Button, whereas ActivitySupplierAddBinding types it as a TextView. The two classes are separate
 * types, so code written against one does not accept the other. The factories without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.activity_supplier_add_land to the library. ActivitySupplierAddLandBindingImpl fills the
 * fields through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Abstract, so the library chooses and creates the concrete class when it inflates or binds the
 * layout.
 */
public abstract class ActivitySupplierAddLandBinding extends ViewDataBinding {

    /**
     * Fields are set only here and never reassigned. tvSave must be given a Button, so the view
     * with that id in this layout has to be a Button or a subclass of it.
     */
    protected ActivitySupplierAddLandBinding(@Nullable Object _bindingComponent,
                                             @NonNull View _root, int _localFieldCount, @NonNull EditText etSvSuadress, @NonNull EditText etSvSubeizhu, @NonNull EditText etSvSulinkmnm, @NonNull EditText etSvSumoble, @NonNull EditText etSvSuname, @NonNull EditText etSvSupplierCode, @NonNull SwitchCompat swSvEnable, @NonNull Toolbar toolbar, @NonNull Button tvSave, @NonNull TextView tvSvDiscount, @NonNull TextView tvSvInitialArrears, @NonNull TextView txtTitle) {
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
    public final Button tvSave;
    @NonNull
    public final TextView tvSvDiscount;
    @NonNull
    public final TextView tvSvInitialArrears;
    @NonNull
    public final TextView txtTitle;

    /**
     * Inflates a new tree. When attachToRoot is false, root only provides layout parameters, as
     * LayoutInflater does.
     */
    @NonNull
    public static ActivitySupplierAddLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySupplierAddLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySupplierAddLandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_add_land, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so getRoot() is detached until the caller places it.
     */
    @NonNull
    public static ActivitySupplierAddLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySupplierAddLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySupplierAddLandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_add_land, null, false, component);
    }

    /**
     * Binds to views that are already inflated. The view must be the root of an
     * activity_supplier_add_land tree, because that layout id is what the library uses to pick the
     * binding class.
     */
    public static ActivitySupplierAddLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupplierAddLandBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySupplierAddLandBinding)bind(component, view, R.layout.activity_supplier_add_land);
    }
}
