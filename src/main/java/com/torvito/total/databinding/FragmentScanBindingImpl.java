/*
 * Finds the LinearLayout root and ten child views of fragment_scan by id and passes them, cast to
 * their declared types, to FragmentScanBinding. The public constructor asks mapBindings for an
 * eleven-slot array built from sViewsWithIds. The private constructor reads the slots by the same
 * numbers, then tags the root and requests a first rebind. No data is bound, so after construction
 * the only moving part is mDirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentScanBindingImpl extends FragmentScanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root, 1 to 10 the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.capture_containter, 1);
        sViewsWithIds.put(com.torvito.total.R.id.capture_crop_layout, 2);
        // capture_preview sits in slot 3 and is cast to SurfaceView in the private constructor;
        // every id in this table must keep the slot that the constructor reads.
        sViewsWithIds.put(com.torvito.total.R.id.capture_preview, 3);
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 4);
        sViewsWithIds.put(com.torvito.total.R.id.fab_change_style, 5);
        sViewsWithIds.put(com.torvito.total.R.id.img_light, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_name, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_num, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_title, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one more than the highest slot, 10, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame rather than running it now, so
        // hasPendingBindings stays true until then.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the field count is 0), so this can never report a
        // change.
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
