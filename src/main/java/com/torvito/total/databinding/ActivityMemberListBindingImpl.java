/*
 * Maps the activity_member_list layout into an 18-entry array. Slot 0 is the root, slot 1 the
 * included activity_head_member binding, and slots 2 to 17 hold sixteen views found by id: check
 * boxes, buttons, image views, layouts and text views. The constructor passes those slots to the
 * base in its parameter order, registers head as the one observed local field and starts with a
 * full invalidation. A whole-binding change in head sets bit 0 of mDirtyFlags, and executeBindings
 * clears every bit and forwards the pass to head, since the layout has no variables.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityMemberListBindingImpl extends ActivityMemberListBinding  {

    /**
     * Describes the one include, activity_head_member, placed at slot 1 under the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 the included layout, 2 to 17 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The includes are direct children of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"activity_head_member"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head_member});
        // Each id is tied to its slot, from acb_birthday_month at 2 to tv_filter at 17; the casts
        // below depend on these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.acb_birthday_month, 2);
        sViewsWithIds.put(com.torvito.total.R.id.acb_debt_member, 3);
        sViewsWithIds.put(com.torvito.total.R.id.acb_recent_cost, 4);
        sViewsWithIds.put(com.torvito.total.R.id.fab_add_member, 5);
        sViewsWithIds.put(com.torvito.total.R.id.fab_send_message, 6);
        sViewsWithIds.put(com.torvito.total.R.id.iv_nodata, 7);
        sViewsWithIds.put(com.torvito.total.R.id.ivamge, 8);
        sViewsWithIds.put(com.torvito.total.R.id.ll_filter, 9);
        sViewsWithIds.put(com.torvito.total.R.id.ll_integral, 10);
        sViewsWithIds.put(com.torvito.total.R.id.ll_value, 11);
        sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 12);
        sViewsWithIds.put(com.torvito.total.R.id.rl_member_total, 13);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_camera, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_count, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_filter, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 must exceed the highest slot, 17, or tv_filter would have no place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameters, not slot order: head from slot 1 comes
     * sixth, after slots 2 to 6, then the rest resume at slot 7.
     */
    private ActivityMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.torvito.total.databinding.ActivityHeadMemberBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // head is only assigned once the super call returns, so it becomes observed local field 0
        // here.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root once the views are found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups on that view find it.
        setRootTag(root);
        // Runs last because it reaches into head, which must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with flag 1, so after construction mDirtyFlags is 0x2
                // rather than all ones.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included header, so one pass refreshes both.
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
        // A pending pass in head keeps this binding pending too, since executeBindings runs it.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this owner, so both observe on the same lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registered head; other ids fall through to false.
                return onChangeHead((com.torvito.total.databinding.ActivityHeadMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadMemberBinding Head, int fieldId) {
        // Only a whole-binding change marks bit 0. With flags at 0x2 they become 0x3, and
        // returning true lets the base schedule a rebind; other field ids change nothing.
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
            // Cleared under the lock before any work, so changes arriving mid-pass set fresh bits
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs head's pending bindings; this layout has no expressions of its own.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
