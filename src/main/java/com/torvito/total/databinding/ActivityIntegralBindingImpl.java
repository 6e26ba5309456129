/*
 * Builds the activity_integral binding: it maps the inflated tree into 21 slots, hands the 19
 * id-bearing views and the included activity_head binding to the base constructor, and keeps head
 * in step with itself. Invalidation, pending checks, the lifecycle owner and execution are each
 * applied to this binding and then to head. mDirtyFlags uses 0x1 for a whole-object change in head
 * and 0x2 for invalidateAll, and executeBindings clears both before running head.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityIntegralBindingImpl extends ActivityIntegralBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root, 1 the included layout, 2 to 20 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The includes are direct children of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are positions in the array mapBindings returns; for example, btn_clear
        // lands in bindings[2], which becomes btnClear. Every index must stay below the 21 passed
        // to mapBindings.
        sViewsWithIds.put(com.torvito.total.R.id.btn_clear, 2);
        sViewsWithIds.put(com.torvito.total.R.id.btn_ok, 3);
        sViewsWithIds.put(com.torvito.total.R.id.cb_expense, 4);
        sViewsWithIds.put(com.torvito.total.R.id.cb_recharge, 5);
        sViewsWithIds.put(com.torvito.total.R.id.et_charge_money, 6);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_search, 7);
        sViewsWithIds.put(com.torvito.total.R.id.et_remark, 8);
        sViewsWithIds.put(com.torvito.total.R.id.img_scan, 9);
        sViewsWithIds.put(com.torvito.total.R.id.iv_avatar, 10);
        sViewsWithIds.put(com.torvito.total.R.id.ll_recharge, 11);
        sViewsWithIds.put(com.torvito.total.R.id.rl_type, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_balance, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_birthday, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_integral, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_leiji_integral, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_user_level, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_user_name, 19);
        sViewsWithIds.put(com.torvito.total.R.id.tv_user_phone, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] holds the ActivityHeadBinding that mapBindings created for the include, so it is
     * cast to that type and passed as the eighth argument, the head parameter.
     */
    private ActivityIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Registers this as head's container so that head's rebind requests are served by this
        // binding; it must follow super, where head is assigned.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; after this call the flags
        // are 0x2 and a rebind is queued.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x2, dropping any pending 0x1, invalidates head too, and then lets
     * requestRebind schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    /**
     * The lock covers only the flag read; head is asked afterwards, and either being dirty makes
     * the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every variableId and keeps nothing, returning true regardless of the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is head; any other id falls through and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind,
        // so flags 0 become 0x1. Any other fieldId leaves the flags alone.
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
        // Flags are cleared before head runs, so a change raised while head executes sets a fresh
        // bit instead of being wiped.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
