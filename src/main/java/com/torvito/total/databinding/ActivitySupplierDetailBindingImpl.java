/*
 * Builds the supplier detail binding, which has no included layout and observes no fields. The
 * constructor maps the tree into 13 slots, passes slots 1 to 12 up in slot order as typed views,
 * tags the root and requests a first rebind. A single dirty bit, 0x1, is set by invalidateAll and
 * cleared by executeBindings, which has no view to update from data.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySupplierDetailBindingImpl extends ActivitySupplierDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root, 1 to 12 the views with ids.
        sIncludes = null;
        // Slots follow the ids as listed here; R.id.toolbar sits at slot 2 and is cast to Toolbar
        // when passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.img_more, 1);
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 2);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sv_discount, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sv_enable, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sv_initial_arrears, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sv_suadress, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sv_subeizhu, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tvSvSulinkmnm, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tvSvSumoble, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tvSvSuname, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sv_supplier_code, 11);
        sViewsWithIds.put(com.torvito.total.R.id.txtTitle, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySupplierDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 matches the slot count in the static block; the returned array has the root at slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, in line with onFieldChange returning false for any id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root carried for mapping before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-bits initial value into 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no included binding to cascade to, setting this bit and calling
                // requestRebind is all that is needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending state here depends only on this binding's own bit.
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
            // Clearing the bit is the entire rebind; no view takes a value from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
