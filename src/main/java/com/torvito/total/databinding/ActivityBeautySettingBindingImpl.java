/*
 * Binds activity_beauty_setting, whose root LinearLayout holds the included activity_head layout
 * and eighteen id-carrying views. Construction maps the tree into 20 slots, passes head and the
 * views to the parent, links head as a contained binding, tags the root and invalidates. Two dirty
 * bits are kept under this object's lock: invalidateAll sets 0x2L, and a whole-object change in
 * head sets 0x1L. Invalidation, pending checks, the lifecycle owner and binding passes are each
 * forwarded to head.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityBeautySettingBindingImpl extends ActivityBeautySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: 0 is the root, 1 the included layout, 2 to 19 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The includes are direct children of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Slot 1 is absent here because the include table fills it with the activity_head binding,
        // so ids start at 2. For example, et_member_money maps to 2 and becomes the first argument
        // after the count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.et_member_money, 2);
        sViewsWithIds.put(com.torvito.total.R.id.rg_biaozhun, 3);
        sViewsWithIds.put(com.torvito.total.R.id.rg_datu, 4);
        sViewsWithIds.put(com.torvito.total.R.id.rg_select_view, 5);
        sViewsWithIds.put(com.torvito.total.R.id.rg_wutu, 6);
        sViewsWithIds.put(com.torvito.total.R.id.sw_auto_open, 7);
        sViewsWithIds.put(com.torvito.total.R.id.sw_guests_open, 8);
        sViewsWithIds.put(com.torvito.total.R.id.sw_hand_brand, 9);
        sViewsWithIds.put(com.torvito.total.R.id.sw_pending_open, 10);
        sViewsWithIds.put(com.torvito.total.R.id.sw_rapid_cashier, 11);
        sViewsWithIds.put(com.torvito.total.R.id.sw_scan_pay, 12);
        sViewsWithIds.put(com.torvito.total.R.id.sw_sunmi_pay, 13);
        sViewsWithIds.put(com.torvito.total.R.id.sw_vip_money_tip, 14);
        sViewsWithIds.put(com.torvito.total.R.id.sw_voice_pay, 15);
        sViewsWithIds.put(com.torvito.total.R.id.sw_voice_tip, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_language, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_preview, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_version, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBeautySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBeautySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Links head to this binding, so head's rebind requests are forwarded here instead of
        // being scheduled on their own.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2L) and replaces any earlier bits; head keeps its own flags
                // and is invalidated next.
                mDirtyFlags = 0x2L;
        }
        // Invalidating head as well means a full refresh of this screen also refreshes the header.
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
        // Even with this binding's own flags clear, a pending header rebind counts, since
        // executeBindings runs head's bindings.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same lifecycle owner as this screen.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 is head, per the flag mapping; any other local field id falls through to
            // false.
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only BR._all, a change of the whole object, sets flag 0x1L and returns true to ask for a
        // rebind. A change reported for a single field of head returns false.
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
            // Cleared before head runs, so a bit set during head's pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs head's pending bindings inside this pass; this binding has no expressions of its
        // own, so that is all the pass does.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
