/*
 * Exposes the activity_printing_more layout as typed view fields and holds two bindable string
 * values, title and menu. The subclass must implement the abstract setters, which store a value,
 * mark it dirty and request a rebind; the getters here only return the stored value. The inflate
 * overloads build the layout from R.layout.activity_printing_more, and the bind overloads attach
 * to an existing view. Each short overload supplies DataBindingUtil's default component and
 * delegates to the longer form, which casts the result to this type.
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

public abstract class ActivityPrintingMoreBinding extends ViewDataBinding {
    /**
     * The View Binding for {{@code - btnOkSelect}}
     */
    @NonNull
    public final TextView btnOkSelect;
    /**
     * The View Binding for {{@code - check_box_all}}
     */
    @NonNull
    public final AppCompatCheckBox checkBoxAll;
    /**
     * The View Binding for {{@code - iv_min}}
     */
    @NonNull
    public final ImageView ivMin;
    /**
     * The View Binding for {{@code - iv_plus}}
     */
    @NonNull
    public final ImageView ivPlus;
    /**
     * The View Binding for {{@code - llyNum}}
     */
    @NonNull
    public final LinearLayout llyNum;
    /**
     * The View Binding for {{@code - rv_size_list}}
     */
    @NonNull
    public final RecyclerView rvSizeList;
    /**
     * The View Binding for {{@code - toolbar}}
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * The View Binding for {{@code - tv_add_print_data}}
     */
    @NonNull
    public final TextView tvAddPrintData;
    /**
     * The View Binding for {{@code - tvMenuName}}
     */
    @NonNull
    public final TextView tvMenuName;
    /**
     * The View Binding for {{@code - tvNumber}}
     */
    @NonNull
    public final TextView tvNumber;
    /**
     * The View Binding for {{@code - tv_Quantity}}
     */
    @NonNull
    public final TextView tvQuantity;
    /**
     * The View Binding for {{@code - tv_select}}
     */
    @NonNull
    public final TextView tvSelect;
    /**
     * The View Binding for {{@code - txtTitle}}
     */
    @NonNull
    public final TextView txtTitle;
    /**
     * Stores the title text for the layout. It is null until setTitle runs, and getTitle returns
     * it as stored.
     */
    @Bindable
    protected String mTitle;
    /**
     * Stores the menu text for the layout. It is null until setMenu runs, and getMenu returns it
     * as stored.
     */
    @Bindable
    protected String mMenu;

    /**
     * Thirteen views are passed in and stored unchanged. _localFieldCount goes to ViewDataBinding,
     * and the subclass passes 0 because it observes no fields.
     */
    protected ActivityPrintingMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnOkSelect
        , AppCompatCheckBox checkBoxAll
        , ImageView ivMin
        , ImageView ivPlus
        , LinearLayout llyNum
        , RecyclerView rvSizeList
        , Toolbar toolbar
        , TextView tvAddPrintData
        , TextView tvMenuName
        , TextView tvNumber
        , TextView tvQuantity
        , TextView tvSelect
        , TextView txtTitle
    ) {
        // The parent is set up before any field is assigned, so the view fields stay unset until
        // this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOkSelect = btnOkSelect;
        this.checkBoxAll = checkBoxAll;
        this.ivMin = ivMin;
        this.ivPlus = ivPlus;
        this.llyNum = llyNum;
        this.rvSizeList = rvSizeList;
        this.toolbar = toolbar;
        this.tvAddPrintData = tvAddPrintData;
        this.tvMenuName = tvMenuName;
        this.tvNumber = tvNumber;
        this.tvQuantity = tvQuantity;
        this.tvSelect = tvSelect;
        this.txtTitle = txtTitle;
    }

    /**
     * The implementation must store title in mTitle and schedule a rebind; the text is not applied
     * to any view inside this setter.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        // Returns the last value passed to setTitle, or null before the first call.
        return mTitle;
    }

    /**
     * Like setTitle, but it stores the value in mMenu and uses a separate dirty bit, so one value
     * can change without redrawing the other.
     */
    public abstract void setMenu(@Nullable String menu);
    @Nullable
    public String getMenu() {
        // Returns the last value passed to setMenu, or null before the first call.
        return mMenu;
    }

    //--------------------
    // INFLATE
    //--------------------

    @NonNull
    public static ActivityPrintingMoreBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
            // Uses DataBindingUtil's default component, so callers need not supply one.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrintingMoreBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
            // When attachToRoot is true and root is non-null, the inflated layout is added to
            // root; otherwise root only supplies layout params and the view stays detached.
            return (ActivityPrintingMoreBinding)inflateInternal(inflater, R.layout.activity_printing_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrintingMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // For use where there is no parent, such as an activity that passes getRoot() to
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrintingMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so layout params declared on the root
        // element are not applied by a parent.
        return (ActivityPrintingMoreBinding)inflateInternal(inflater, R.layout.activity_printing_more, null, false, bindingComponent);
    }

    //--------------------
    // BIND
    //--------------------

    @Nullable
    public static ActivityPrintingMoreBinding bind(@NonNull View view) {
        // The annotation marks the result nullable, so callers should check it before use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrintingMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is unchecked, so view must be the root of the activity_printing_more layout.
        return (ActivityPrintingMoreBinding)bind(bindingComponent, view, R.layout.activity_printing_more);
    }
}
