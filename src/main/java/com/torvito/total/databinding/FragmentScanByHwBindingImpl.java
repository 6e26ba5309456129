/*
 * Looks up the root LinearLayout and nine child views by id and hands them, cast to the declared
 * types, to FragmentScanByHwBinding. mapBindings fills a ten-slot array in one pass using
 * sViewsWithIds. The private constructor reads slots 1 to 9 into the superclass and keeps slot 0
 * as the root. It then tags the root and marks the binding dirty. No variables or observables
 * exist, so executeBindings only clears mDirtyFlags.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentScanByHwBindingImpl extends FragmentScanByHwBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, 1 to 9 the views with ids.
        sIncludes = null;
        // capture_crop_layout is slot 1 here but slot 2 in FragmentScanBindingImpl; numbering is
        // local to each Impl class, so slots cannot be copied from one table to the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.capture_crop_layout, 1);
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 2);
        sViewsWithIds.put(com.torvito.total.R.id.fab_change_style, 3);
        sViewsWithIds.put(com.torvito.total.R.id.img_light, 4);
        sViewsWithIds.put(com.torvito.total.R.id.rim1, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_name, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_num, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_title, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScanByHwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentScanByHwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones initial value to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores the id and stores nothing; callers get true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
