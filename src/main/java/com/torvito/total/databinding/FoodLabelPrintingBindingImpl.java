/*
 * Maps the food_label_printing view tree into a 21-slot array, with the root coordinator at slot 0
 * and twenty id'd views at slots 1 to 20. It passes them to the parent constructor in that
 * constructor's name order. Because the parent has no root field, the root is also kept here as
 * mboundView0. With no includes and no observed fields, the single dirty flag is set by
 * invalidateAll and cleared by executeBindings, which binds nothing else.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FoodLabelPrintingBindingImpl extends FoodLabelPrintingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null.
        sIncludes = null;
        // Slots are numbered 1 to 20 in the order the ids are listed here; slot 0 is left for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 1);
        sViewsWithIds.put(com.torvito.total.R.id.txtTitle, 2);
        sViewsWithIds.put(com.torvito.total.R.id.tv_change, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_menu_name, 4);
        sViewsWithIds.put(com.torvito.total.R.id.sw_select_bt_open, 5);
        sViewsWithIds.put(com.torvito.total.R.id.lly_bt_device, 6);
        sViewsWithIds.put(com.torvito.total.R.id.rll_select_device, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_bt_device_name, 8);
        sViewsWithIds.put(com.torvito.total.R.id.rv_bt_devices, 9);
        sViewsWithIds.put(com.torvito.total.R.id.rv_food_model, 10);
        sViewsWithIds.put(com.torvito.total.R.id.rll_lable, 11);
        sViewsWithIds.put(com.torvito.total.R.id.ms_lable_printer, 12);
        sViewsWithIds.put(com.torvito.total.R.id.rg_select_label, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_association, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_add_label, 15);
        sViewsWithIds.put(com.torvito.total.R.id.rg_select_size, 16);
        sViewsWithIds.put(com.torvito.total.R.id.rg_50_30, 17);
        sViewsWithIds.put(com.torvito.total.R.id.rg_40_30, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_current_print, 19);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_bt_device_test, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FoodLabelPrintingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 is the twenty id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FoodLabelPrintingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional. For example, rg4030 is read from slot 18 and rg5030 from slot
        // 17, because the slots follow the id table while the parameters follow name order. A
        // wrong index throws ClassCastException only when the types differ; two TextView slots
        // could be swapped without any error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[12]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        // The root coordinator from slot 0 is held here because the parent exposes no field for
        // it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so the inherited bind can find it.
        setRootTag(root);
        // Starts with the flag set so a rebind is requested as soon as the binding is constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means there is nothing to observe, so the answer is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that binding does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
