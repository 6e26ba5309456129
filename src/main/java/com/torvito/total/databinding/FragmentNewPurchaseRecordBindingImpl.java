/*
 * Fills the parent's view fields for fragment_new_purchase_record by mapping view ids to array
 * slots. The static table gives each id a slot, mapBindings walks the inflated tree to fill a
 * 16-slot array, and the private constructor casts each slot to its view type before passing it
 * up. The layout holds no variables or expressions. The rebind cycle of invalidateAll,
 * requestRebind and executeBindings therefore only sets and clears mDirtyFlags and never writes to
 * a view. That field is touched only under the instance lock.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class FragmentNewPurchaseRecordBindingImpl extends FragmentNewPurchaseRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slots 1 to 15 come from this table and slot 0 holds the root. For example,
        // R.id.ll_select_time maps to 2, and bindings[2] reaches the parent as llSelectTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_good_detail, 1);
        sViewsWithIds.put(R.id.ll_select_time, 2);
        sViewsWithIds.put(R.id.tv_show_time, 3);
        sViewsWithIds.put(R.id.ll_zhanwei, 4);
        sViewsWithIds.put(R.id.ll_select_supplier, 5);
        sViewsWithIds.put(R.id.editSearch, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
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
     * Starts with every bit set, so hasPendingBindings reads true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewPurchaseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen ids in the table, one more than the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNewPurchaseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.ClearEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The CoordinatorLayout root is held privately because the parent exposes no field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain view tag once mapBindings has read the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use, since there are no variables to track
                // separately.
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
        // No variables are declared, so the value is ignored and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (count 0), so nothing can change here and
        // false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags, which makes hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
