/*
 * Gives typed access to the views of the activity_supplier_detail layout: an ImageView, a Toolbar
 * and ten TextViews. Unlike the add layouts, which use EditText inputs and a SwitchCompat, every
 * field here that holds a value is a TextView. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which give
 * R.layout.activity_supplier_detail to ViewDataBinding.inflateInternal or bind and cast the result
 * to this type. A subclass created by the library fills the fields through the protected
 * constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Abstract, so the library creates the concrete subclass while callers work only with this type.
 */
public abstract class ActivitySupplierDetailBinding extends ViewDataBinding {

    /**
     * Assigns each view to the field of the same name, once. Ten parameters share the TextView
     * type, so passing them in the wrong order would compile and bind the wrong views.
     */
    protected ActivitySupplierDetailBinding(@Nullable Object _bindingComponent,
                                            @NonNull View _root, int _localFieldCount, @NonNull ImageView imgMore, @NonNull Toolbar toolbar, @NonNull TextView tvSvDiscount, @NonNull TextView tvSvEnable, @NonNull TextView tvSvInitialArrears, @NonNull TextView tvSvSuadress, @NonNull TextView tvSvSubeizhu, @NonNull TextView tvSvSulinkmnm, @NonNull TextView tvSvSumoble, @NonNull TextView tvSvSuname, @NonNull TextView tvSvSupplierCode, @NonNull TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMore = imgMore;
        this.toolbar = toolbar;
        this.tvSvDiscount = tvSvDiscount;
        this.tvSvEnable = tvSvEnable;
        this.tvSvInitialArrears = tvSvInitialArrears;
        this.tvSvSuadress = tvSvSuadress;
        this.tvSvSubeizhu = tvSvSubeizhu;
        this.tvSvSulinkmnm = tvSvSulinkmnm;
        this.tvSvSumoble = tvSvSumoble;
        this.tvSvSuname = tvSvSuname;
        this.tvSvSupplierCode = tvSvSupplierCode;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public final ImageView imgMore;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSvDiscount;
    @NonNull
    public final TextView tvSvEnable;
    @NonNull
    public final TextView tvSvInitialArrears;
    @NonNull
    public final TextView tvSvSuadress;
    @NonNull
    public final TextView tvSvSubeizhu;
    @NonNull
    public final TextView tvSvSulinkmnm;
    @NonNull
    public final TextView tvSvSumoble;
    @NonNull
    public final TextView tvSvSuname;
    @NonNull
    public final TextView tvSvSupplierCode;
    @NonNull
    public final TextView txtTitle;

    /**
     * Creates a new view tree. A non-null root with attachToRoot false contributes only layout
     * parameters, as LayoutInflater does.
     */
    @NonNull
    public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySupplierDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_detail, root, attachToRoot, component);
    }

    /**
     * Has no parent view, so the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySupplierDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_detail, null, false, component);
    }

    /**
     * Attaches to a tree that already exists. The view has to come from activity_supplier_detail,
     * since that layout id drives the library's lookup.
     */
    public static ActivitySupplierDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupplierDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySupplierDetailBinding)bind(component, view, R.layout.activity_supplier_detail);
    }
}
