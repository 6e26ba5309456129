/*
 * Binds the login layout: a root LinearLayout holding the included activity_head, two
 * LinearLayouts and three TextViews. mapBindings collects the views into a 7-slot array, the
 * constructor casts them in the parent's parameter order and registers the head as observed field
 * 0. No variables or expressions are bound, so state is two dirty bits: bit 0 for a head change
 * and bit 1 for a full invalidation. Rebinding clears the bits and then rebinds the head.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityPeisongLoginBindingImpl extends ActivityPeisongLoginBinding  {

    /**
     * Lets mapBindings turn the included head layout into an ActivityHeadBinding placed in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot; these slot numbers must agree with the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, 1 the included layout, 2 to 6 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The includes are direct children of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: btnLogin goes to bindings[2], which is cast to TextView and passed first,
        // matching the parent constructor's first view parameter.
        sViewsWithIds.put(com.torvito.total.R.id.btnLogin, 2);
        sViewsWithIds.put(com.torvito.total.R.id.ll_login, 3);
        sViewsWithIds.put(com.torvito.total.R.id.ll_shouquan, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_agree_shouquan, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_cancel_shouquan, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Array size 7 is the highest slot plus one; adding a view needs a new slot here, in
     * sViewsWithIds and in the casts.
     */
    public ActivityPeisongLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPeisongLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes the head local field 0, which onFieldChange routes to onChangeHead.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is no longer needed once the views are collected; setRootTag then
        // ties root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, since it touches head and schedules the first
        // rebind.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2, dropping any head bit, then invalidates the head directly and
     * requests a rebind.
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
     * True if either this binding has any flag set or the head has pending work; the head is
     * checked outside the lock.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Keeps the head on the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the head; any other id falls through and reports false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the head bit: flags of 0 become 0x1 and the caller is told to rebind; a
     * change to a single field id returns false.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears flags first, so a change raised during head rebinding leaves a new bit for the next
     * pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
