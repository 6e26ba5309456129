/*
 * Binds a LinearLayout root holding three Buttons, a RecyclerView and six TextViews. Each is found
 * by id once and passed to the parent's fields. Construction maps the views, tags the root and
 * requests a first rebind. The lone piece of state, mDirtyFlags, is guarded by the lock on this:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * writing any view.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CikaDetailBindingImpl extends CikaDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root, 1 to 10 the views with ids.
        sIncludes = null;
        // Ids map to slots in field order; for example, txtBack goes to 10, is read back as
        // bindings[10] and fills the last constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.btn_downline, 1);
        sViewsWithIds.put(com.torvito.total.R.id.btn_recharge_card, 2);
        sViewsWithIds.put(com.torvito.total.R.id.btn_revise, 3);
        sViewsWithIds.put(com.torvito.total.R.id.rv_cika_detail, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_card_name, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_project, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_subcard_price, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_subcard_remark, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_youxiaoqi, 9);
        sViewsWithIds.put(com.torvito.total.R.id.txtBack, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CikaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 entries: the root plus ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CikaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class, or construction throws ClassCastException.
        // Slots 1 to 3 are Buttons, 4 is the RecyclerView, and 5 to 10 are TextViews.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup returns it.
        setRootTag(root);
        // Runs after all fields are set, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass resets the flags and leaves every view as callers set it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
