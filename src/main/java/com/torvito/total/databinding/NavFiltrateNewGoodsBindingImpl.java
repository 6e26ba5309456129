/*
 * Concrete binding for the new goods filter layout. A static table assigns eighteen view IDs to
 * slots 1 through 18, mapBindings fills a 19-slot array from the root's view tree, and the private
 * constructor casts each slot and passes it to the parent in that constructor's name order. Slot 0
 * is the root CoordinatorLayout. There are no variables or observable fields, so the dirty flag is
 * set by invalidateAll and cleared by executeBindings, and no view is written.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class NavFiltrateNewGoodsBindingImpl extends NavFiltrateNewGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include entries to resolve.
        sIncludes = null;
        // Slots follow layout order (shop text 1 through OK button 18), while the parent's
        // parameters follow name order; adding a view means a new slot here, a higher count below
        // and a new positional argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_filter_shop, 1);
        sViewsWithIds.put(R.id.store_tflayout, 2);
        sViewsWithIds.put(R.id.ll_first_category, 3);
        sViewsWithIds.put(R.id.first_tflayout, 4);
        sViewsWithIds.put(R.id.ll_second_category, 5);
        sViewsWithIds.put(R.id.second_tflayout, 6);
        sViewsWithIds.put(R.id.inventory_tflayout, 7);
        sViewsWithIds.put(R.id.ll_define_store, 8);
        sViewsWithIds.put(R.id.et_min_inventory, 9);
        sViewsWithIds.put(R.id.et_max_inventory, 10);
        sViewsWithIds.put(R.id.create_time_tflayout, 11);
        sViewsWithIds.put(R.id.tv_create_time, 12);
        sViewsWithIds.put(R.id.ll_brand, 13);
        sViewsWithIds.put(R.id.brand_tflayout, 14);
        sViewsWithIds.put(R.id.ll_fabric, 15);
        sViewsWithIds.put(R.id.fabric_tflayout, 16);
        sViewsWithIds.put(R.id.btnRecover, 17);
        sViewsWithIds.put(R.id.btnOk, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public NavFiltrateNewGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one root slot plus 18 mapped IDs; for example R.id.brand_tflayout maps to 14, so
        // bindings[14] becomes brandTflayout, the first view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NavFiltrateNewGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; each cast throws ClassCastException if the layout's widget under that
        // ID is of another type.
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[16]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links this binding to the root so a later
        // bind on it finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings is true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Runs after leaving the synchronized block, so no lock is held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with invalidateAll and executeBindings so the flag it reads is current.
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
        // No observable fields are registered with a local field count of 0, so this always
        // reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, executing bindings only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
