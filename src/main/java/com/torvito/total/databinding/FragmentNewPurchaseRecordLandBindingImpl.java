/*
 * Fills FragmentNewPurchaseRecordLandBinding's fields from an inflated
 * fragment_new_purchase_record_land tree. A static table gives each of fifteen view ids a slot,
 * and mapBindings fills a 16-slot array with the root in slot 0. The private constructor casts the
 * slots in the parent's parameter order. Slot numbers differ from the portrait table, so the two
 * tables and constructors cannot be swapped for each other. No variables exist, so rebinding only
 * toggles mDirtyFlags.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class FragmentNewPurchaseRecordLandBindingImpl extends FragmentNewPurchaseRecordLandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_good_detail, 1);
        // R.id.ll_select_supplier takes slot 2 here against 5 in the portrait table, so
        // bindings[2] becomes llSelectSupplier below.
        sViewsWithIds.put(R.id.ll_select_supplier, 2);
        // R.id.editSearch takes slot 3, which is why the first constructor argument below reads
        // bindings[3].
        sViewsWithIds.put(R.id.editSearch, 3);
        sViewsWithIds.put(R.id.tvSearch, 4);
        sViewsWithIds.put(R.id.ll_select_time, 5);
        sViewsWithIds.put(R.id.tv_show_time, 6);
        sViewsWithIds.put(R.id.ll_zhanwei, 7);
        sViewsWithIds.put(R.id.tv_total_sell_count, 8);
        sViewsWithIds.put(R.id.tv_total_sell, 9);
        sViewsWithIds.put(R.id.tv_store_count, 10);
        sViewsWithIds.put(R.id.tv_store, 11);
        sViewsWithIds.put(R.id.rv_sell_total_info, 12);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(R.id.rv_purchase_detail, 14);
        sViewsWithIds.put(R.id.tv_search_result, 15);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * -1L marks everything dirty until the constructor's invalidateAll narrows it to the single
     * bit 0x1L.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewPurchaseRecordLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen table entries numbered 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNewPurchaseRecordLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.ClearEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root is cast to CoordinatorLayout and kept privately, since the parent has no field
        // for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is scheduled only after every field and the root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executePendingBindings, which calls executeBindings.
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
        // Every variable id is accepted and ignored, with true returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole pass; hasPendingBindings reads false afterwards.
            mDirtyFlags = 0;
        }
    }
}
