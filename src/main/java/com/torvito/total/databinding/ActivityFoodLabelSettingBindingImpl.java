/*
 * Fills the view fields of ActivityFoodLabelSettingBinding from an inflated tree and runs the
 * minimal rebind cycle for a layout with no includes, no variables and no observed fields. The
 * constructor maps the tree into a 26-slot array and passes the slots to the superclass. After
 * that, invalidateAll sets one dirty bit and executeBindings clears it without pushing anything to
 * the views.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityFoodLabelSettingBindingImpl extends ActivityFoodLabelSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs no include table.
        sIncludes = null;

        // Ids map to slots 1 through 25. Slot 0, the root LinearLayout, is not listed and is read
        // separately in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.tv_menu_name, 3);
        sViewsWithIds.put(R.id.sw_select_bt_open, 4);
        sViewsWithIds.put(R.id.lly_bt_device, 5);
        sViewsWithIds.put(R.id.rll_select_device, 6);
        sViewsWithIds.put(R.id.tv_select_bt_device_name, 7);
        sViewsWithIds.put(R.id.tv_select_bt_device_test, 8);
        sViewsWithIds.put(R.id.rv_bt_devices, 9);
        sViewsWithIds.put(R.id.sw_select_usb_open, 10);
        sViewsWithIds.put(R.id.lly_usb_device, 11);
        sViewsWithIds.put(R.id.tv_usb_device, 12);
        sViewsWithIds.put(R.id.rv_usb_print, 13);
        sViewsWithIds.put(R.id.tv_change, 14);
        sViewsWithIds.put(R.id.rv_food_model, 15);
        sViewsWithIds.put(R.id.rg_select_size, 16);
        sViewsWithIds.put(R.id.rg_50_30, 17);
        sViewsWithIds.put(R.id.rg_40_30, 18);
        sViewsWithIds.put(R.id.rll_lable, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.ms_lable_printer, 21);
        sViewsWithIds.put(R.id.rg_select_label, 22);
        sViewsWithIds.put(R.id.tv_association, 23);
        sViewsWithIds.put(R.id.tv_add_label, 24);
        sViewsWithIds.put(R.id.tv_current_print, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityFoodLabelSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: the root plus the 25 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityFoodLabelSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. The casts follow the superclass parameter order, so slot 18
        // (rg_40_30) is passed as rg4030 before slot 17.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[21]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.RadioGroup) bindings[16]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (androidx.appcompat.widget.SwitchCompat) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                );
        // The root is held only here, because the superclass has no field for it, so that its tag
        // can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There are no child bindings, so only the binding's own bit is set before a rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings clears the bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored; any id reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, every change is reported as needing no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the flag is cleared; no view values are set here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
