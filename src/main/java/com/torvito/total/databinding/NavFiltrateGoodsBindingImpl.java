/*
 * Concrete binding for the goods filter layout. A static table maps thirteen view IDs to slots 1
 * through 13, and the public constructor has ViewDataBinding.mapBindings fill a 14-slot array from
 * the root's view tree. The private constructor casts each slot to its widget type and passes the
 * views to the parent in its parameter order, with slot 0 kept as the root CoordinatorLayout. No
 * binding variables or observable fields exist, so the dirty-flag cycle goes only from set by
 * invalidateAll to cleared by executeBindings, and no view is touched.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class NavFiltrateGoodsBindingImpl extends NavFiltrateGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include entries to resolve.
        sIncludes = null;
        // Keys are view IDs and values are array slots; slot 0 is reserved for the root, so a new
        // ID needs the next free slot and a matching increase of the count given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_filter_shop, 1);
        sViewsWithIds.put(R.id.store_tflayout, 2);
        sViewsWithIds.put(R.id.ll_first_category, 3);
        sViewsWithIds.put(R.id.first_tflayout, 4);
        sViewsWithIds.put(R.id.ll_second_category, 5);
        sViewsWithIds.put(R.id.second_tflayout, 6);
        sViewsWithIds.put(R.id.inventory_tflayout, 7);
        sViewsWithIds.put(R.id.et_min_inventory, 8);
        sViewsWithIds.put(R.id.et_max_inventory, 9);
        sViewsWithIds.put(R.id.time_tflayout, 10);
        sViewsWithIds.put(R.id.tv_save_time, 11);
        sViewsWithIds.put(R.id.btnRecover, 12);
        sViewsWithIds.put(R.id.btnOk, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public NavFiltrateGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the 13 mapped IDs; for example R.id.btnOk maps to 13, so
        // bindings[13] becomes btnOk, the first view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NavFiltrateGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; each cast throws ClassCastException if the layout holds a
        // different widget type under that ID.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then records this binding on the root so a
        // later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, which ends in executeBindings clearing the
        // flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the rebind is never scheduled while this object's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so it sees
        // their latest value.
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
        // False tells the base class that no observed field change needs a rebind, since the local
        // field count is 0 and nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so executing bindings only clears the flags;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
