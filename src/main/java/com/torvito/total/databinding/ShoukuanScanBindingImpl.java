/*
 * Builds a binding by locating the root LinearLayout and seventeen id-bearing views, then handing
 * the seventeen to the superclass constructor in a fixed slot order. The static id table decides
 * which array slot each view lands in, so the table, the array size and the casts in the private
 * constructor must agree. No expressions are bound: the dirty flag only tracks whether a rebind is
 * pending, and executeBindings just resets it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShoukuanScanBindingImpl extends ShoukuanScanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 to 17 the views with ids.
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array, with slots assigned in
        // id-name order; for example, R.id.capture_preview goes to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.bottom_mask, 1);
        sViewsWithIds.put(com.torvito.total.R.id.capture_containter, 2);
        sViewsWithIds.put(com.torvito.total.R.id.capture_crop_layout, 3);
        sViewsWithIds.put(com.torvito.total.R.id.capture_preview, 4);
        sViewsWithIds.put(com.torvito.total.R.id.capture_scan_line, 5);
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 6);
        sViewsWithIds.put(com.torvito.total.R.id.left_mask, 7);
        sViewsWithIds.put(com.torvito.total.R.id.right_mask, 8);
        sViewsWithIds.put(com.torvito.total.R.id.rl_search, 9);
        sViewsWithIds.put(com.torvito.total.R.id.rl_title, 10);
        sViewsWithIds.put(com.torvito.total.R.id.top_back, 11);
        sViewsWithIds.put(com.torvito.total.R.id.top_mask, 12);
        sViewsWithIds.put(com.torvito.total.R.id.top_openpicture, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_name, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_num, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_title, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShoukuanScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 18 is the root slot plus the seventeen table entries, so the highest slot,
        // 17, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ShoukuanScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout: slot 4 must be a SurfaceView and slot
        // 6 a ClearEditText, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.SurfaceView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.torvito.total.view.widget.ClearEditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so the rebind it requests sees a
        // fully built object.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, so hasPendingBindings turns false after the first pass while
            // the views keep what the layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
