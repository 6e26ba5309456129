/*
 * Exposes typed references to the views of the activity_printing_retail_more layout, together with
 * two bindable strings, menu and title. The setters stay abstract so a concrete subclass can add
 * change tracking. Callers get an instance through the static inflate or bind factories, which
 * hand the fixed layout resource to the data-binding runtime. That runtime builds the subclass,
 * whose constructor passes every located view into the protected constructor here.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityPrintingRetailMoreBinding extends ViewDataBinding {

    /**
     * Backing value for the menu variable. getMenu reads it directly, while writes go through the
     * abstract setMenu so the subclass can mark it dirty and schedule a redraw.
     */
    @Bindable
    protected String mMenu;
    @Bindable
    protected String mTitle;

    /**
     * Only subclasses call this, with views already found in the inflated hierarchy.
     * _localFieldCount is how many observable fields the subclass watches.
     */
    protected ActivityPrintingRetailMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOkSelect, AppCompatCheckBox checkBoxAll, ImageView ivMin, ImageView ivPlus, LinearLayout llyNum, RecyclerView rvSizeList, Toolbar toolbar, TextView tvMenuName, TextView tvNumber, TextView tvQuantity, TextView tvSelect, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOkSelect = btnOkSelect;
        this.checkBoxAll = checkBoxAll;
        this.ivMin = ivMin;
        this.ivPlus = ivPlus;
        this.llyNum = llyNum;
        this.rvSizeList = rvSizeList;
        this.toolbar = toolbar;
        this.tvMenuName = tvMenuName;
        this.tvNumber = tvNumber;
        this.tvQuantity = tvQuantity;
        this.tvSelect = tvSelect;
        this.txtTitle = txtTitle;
    }
    /**
     * getTitle returns whatever setTitle last stored, or null before any call.
     */
    public abstract void setTitle(String Title);
    public String getTitle() {
        return mTitle;
    }
    public abstract void setMenu(String Menu);
    public String getMenu() {
        return mMenu;
    }
    /**
     * Uses the default binding component. The root is only a parent candidate and is joined only
     * when attachToRoot is true.
     */
    @NonNull
    public static ActivityPrintingRetailMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrintingRetailMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed, so this type can only wrap activity_printing_retail_more.
        return ViewDataBinding.<ActivityPrintingRetailMoreBinding>inflateInternal(inflater, R.layout.activity_printing_retail_more, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrintingRetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrintingRetailMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view comes back detached and the caller must place it
        // into a hierarchy itself.
        return ViewDataBinding.<ActivityPrintingRetailMoreBinding>inflateInternal(inflater, R.layout.activity_printing_retail_more, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_printing_retail_more instead of inflating a
     * fresh copy.
     */
    public static ActivityPrintingRetailMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrintingRetailMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrintingRetailMoreBinding)bind(component, view, R.layout.activity_printing_retail_more);
    }
    /**
     * Each view field below is set once in the constructor and keeps pointing at the same view for
     * the life of the binding.
     */
    @NonNull

    public final TextView btnOkSelect;

    public final AppCompatCheckBox checkBoxAll;

    public final ImageView ivMin;

    public final ImageView ivPlus;

    public final LinearLayout llyNum;

    public final RecyclerView rvSizeList;

    public final Toolbar toolbar;

    public final TextView tvMenuName;

    public final TextView tvNumber;

    public final TextView tvQuantity;

    public final TextView tvSelect;

    public final TextView txtTitle;

}
