/*
 * Creates an ActivityLabelSettingBinding for an inflated tree and links it with the included
 * activity_head binding. mapBindings fills 17 slots: sIncludes puts the activity_head child of the
 * root in slot 1 as a nested binding, and sViewsWithIds places the other views in slots 2 to 16.
 * The included binding is registered as contained, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to head so the two stay in step. The layout
 * has no variables, so the only tracked change is head reporting BR._all, which sets bit 0 in
 * mDirtyFlags.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityLabelSettingBindingImpl extends ActivityLabelSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 the included layout, 2 to 16 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The includes are direct children of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Slot numbers here must match the casts in the private constructor. Slot 1 is absent
        // because the include occupies it. For example, R.id.tv_count goes to slot 12 and is read
        // as bindings[12] into tvCount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.banner_select_mode, 2);
        sViewsWithIds.put(com.torvito.total.R.id.iv_next_moder, 3);
        sViewsWithIds.put(com.torvito.total.R.id.iv_pre_moder, 4);
        sViewsWithIds.put(com.torvito.total.R.id.ll_bt_devices, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_device, 6);
        sViewsWithIds.put(com.torvito.total.R.id.rv_usbprint, 7);
        sViewsWithIds.put(com.torvito.total.R.id.sw_select_open, 8);
        sViewsWithIds.put(com.torvito.total.R.id.sw_usb_select_open, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_add, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_change, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_count, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_current_print, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_reduce, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_bt_device_name, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_bt_device_test, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLabelSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLabelSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[2]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ListView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Registers head as a binding contained in this one, so rebinds that head requests are
        // routed through this binding.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind of this binding. head.invalidateAll then marks the
                // nested binding as well, so both refresh in the next pass.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in head counts as pending here, even when this binding's own flags are
        // zero.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to head, so both bindings observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only a change reported as BR._all from head sets bit 0 and returns true. Any narrower
        // property id returns false and marks nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the flags are cleared, executeBindingsOn runs head's pending bindings as part of
        // this same pass.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
