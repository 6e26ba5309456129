/*
 * Holds typed references to the views of one inflated layout, plus a dirty-flag cycle that binds
 * no data. The static table gives each view id a slot. The public constructor has mapBindings fill
 * a 24-slot array from the root using that table. The private constructor hands those slots to the
 * parent constructor and keeps slot 0 as the root. invalidateAll marks the binding dirty and
 * requests a rebind; executeBindings only clears the flag.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class FragmentXiaodeziLabelSettingBindingImpl extends FragmentXiaodeziLabelSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root view, so these 23 ids take slots 1 to 23.
        sViewsWithIds.put(R.id.sw_select_bt_open, 1);
        sViewsWithIds.put(R.id.sw_select_usb_open, 2);
        sViewsWithIds.put(R.id.lly_bt_device, 3);
        sViewsWithIds.put(R.id.tv_search_bt, 4);
        sViewsWithIds.put(R.id.rll_select_device, 5);
        sViewsWithIds.put(R.id.tv_select_bt_device_name, 6);
        sViewsWithIds.put(R.id.tv_select_bt_device_test, 7);
        sViewsWithIds.put(R.id.rv_bt_devices, 8);
        sViewsWithIds.put(R.id.lly_usb_device, 9);
        sViewsWithIds.put(R.id.tv_usb_device, 10);
        sViewsWithIds.put(R.id.rv_usb_print, 11);
        sViewsWithIds.put(R.id.rg_select_size, 12);
        sViewsWithIds.put(R.id.rg_50_30, 13);
        sViewsWithIds.put(R.id.rg_40_30, 14);
        sViewsWithIds.put(R.id.rll_lable, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.ms_lable_printer, 17);
        sViewsWithIds.put(R.id.rg_select_label, 18);
        sViewsWithIds.put(R.id.tv_association, 19);
        sViewsWithIds.put(R.id.tv_add_label, 20);
        sViewsWithIds.put(R.id.tv_current_print, 21);
        sViewsWithIds.put(R.id.tv_change, 22);
        sViewsWithIds.put(R.id.rv_food_model, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentXiaodeziLabelSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is one more than the highest slot in sViewsWithIds, so slot 23 fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentXiaodeziLabelSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // the third argument is slot 17, the view with id ms_lable_printer. The leading 0 means no
        // observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[17]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings read from it; setRootTag
        // then stores this binding on the root so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with one bit; hasPendingBindings
                // treats any nonzero value as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing, since this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view is written, so the views keep
            // whatever other code sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
