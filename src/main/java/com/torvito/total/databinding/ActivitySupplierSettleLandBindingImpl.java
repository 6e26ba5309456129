/*
 * Binds a supplier list screen's layout to typed view references, with no data expressions. The
 * constructor maps the inflated tree into an 18-slot array, passes each slot to the parent class,
 * and then marks the binding dirty. Rebinding here is only bookkeeping, because executeBindings
 * clears the dirty flags and sets no view values.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivitySupplierSettleLandBindingImpl extends ActivitySupplierSettleLandBinding {
/**
 * With no included layouts, mapBindings finds each view only through sViewsWithIds or the root
 * slot.
 */
@Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 17 come from here and
        // slot 0 is the root, so the size passed to mapBindings must stay 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inventory_record_list, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_head_layout, 3);
        sViewsWithIds.put(R.id.editSearch, 4);
        sViewsWithIds.put(R.id.imgScan, 5);
        sViewsWithIds.put(R.id.tvSearch, 6);
        sViewsWithIds.put(R.id.tv_shaixuan, 7);
        sViewsWithIds.put(R.id.tvSvSuname, 8);
        sViewsWithIds.put(R.id.tvSvSulinkmnm, 9);
        sViewsWithIds.put(R.id.tvSvSumoble, 10);
        sViewsWithIds.put(R.id.tvSvInitialArrears, 11);
        sViewsWithIds.put(R.id.tvPayableArrears, 12);
        sViewsWithIds.put(R.id.tvSvDiscount, 13);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.rv_supplier_list, 15);
        sViewsWithIds.put(R.id.iv_no_data, 16);
        sViewsWithIds.put(R.id.tvRepayment, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySupplierSettleLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierSettleLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing is observed here, so onFieldChange
        // has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping; setRootTag then records this binding on the root so
        // bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last, after every field is assigned, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses. Any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // No variables are held, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; the lock keeps this in step with invalidateAll called from other
        // threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
