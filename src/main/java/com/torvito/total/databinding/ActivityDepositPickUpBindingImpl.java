/*
 * Concrete binding for activity_deposit_pick_up: mapBindings collects 17 views (the root in slot 0
 * plus 16 found by id), and the constructor casts each slot to its widget type for the parent.
 * There are no variables or observed fields. The single dirty bit 0x1 only records that a pass is
 * due, and executeBindings just clears it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDepositPickUpBindingImpl extends ActivityDepositPickUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings receives null here.
        sIncludes = null;
        // Slots 1 to 16 come from these ids. Slot 0, the root, is found without an entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 1);
        sViewsWithIds.put(com.torvito.total.R.id.txtTitle, 2);
        sViewsWithIds.put(com.torvito.total.R.id.lly_name, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_name, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_phone, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search_phone, 6);
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search, 8);
        sViewsWithIds.put(com.torvito.total.R.id.check_all, 9);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(com.torvito.total.R.id.recyclerView, 11);
        sViewsWithIds.put(com.torvito.total.R.id.iv_no_data, 12);
        sViewsWithIds.put(com.torvito.total.R.id.lly_change, 13);
        sViewsWithIds.put(com.torvito.total.R.id.checkbox, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_ok, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_cancel, 16);
    }

    /**
     * All bits start set, so a pass counts as pending from construction until executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityDepositPickUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 plus the 16 ids, which keeps the highest index read (16, for tvCancel) in
        // bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDepositPickUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields is why onFieldChange has no cases. bindings[0], the root,
        // becomes rootView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (com.torvito.total.view.widget.ClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag on the root once it has been found. setRootTag then stores this
        // binding on the root, so a later bind on the same view can find it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the first pass as due.
        invalidateAll();
    }

    /**
     * Sets the one flag and schedules a pass rather than running it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between an invalidation and the next executeBindings, since that is the only flag.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
