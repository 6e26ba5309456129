/*
 * Finds the five TextViews of the inventory_detail_head layout by id and keeps one dirty bit for a
 * layout that binds no data. The public constructor has mapBindings fill a six-slot array in
 * layout order. The private constructor reorders slots 1 to 5 to the parent's field-name order and
 * keeps slot 0 as the root LinearLayout. invalidateAll sets the bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InventoryDetailHeadBindingImpl extends InventoryDetailHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root, 1 to 5 the id views.
        sIncludes = null;
        // Slots follow the layout order of the views, not the alphabetical order of the parent's
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.tv_invnetory_num, 1);
        sViewsWithIds.put(com.torvito.total.R.id.tv_invnetory_draft, 2);
        sViewsWithIds.put(com.torvito.total.R.id.tv_invnetory_total, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_invnetory_boy, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_invnetory_date, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InventoryDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must stay one above the highest slot, 5 for tv_invnetory_date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InventoryDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the first parameter, tvInvnetoryBoy, takes slot 4; tvInvnetoryDate slot
        // 5; tvInvnetoryDraft slot 2; tvInvnetoryNum slot 1; tvInvnetoryTotal slot 3. Since all
        // five are TextViews, a swapped index would not throw, it would silently bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and asks the library to run executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is still owed; after the first pass only invalidateAll sets it
            // again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores the value and returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Worked states: all ones at field init, 0x1 after the constructor's invalidateAll, 0
            // after this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
