/*
 * A single mapBindings pass fills a 14-entry array, and the constructor casts each entry into the
 * parent's view fields for activity_new_select_good_to_label_print. With no includes, variables or
 * observed fields, the dirty flags only track that a first bind is due. invalidateAll sets flag
 * 0x1 and requests a rebind, hasPendingBindings tests the flags, and executeBindings clears them
 * without touching any view.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewSelectGoodToLabelPrintBindingImpl extends ActivityNewSelectGoodToLabelPrintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null.
        sIncludes = null;
        // Slot 0 is the root CoordinatorLayout and slots 1 to 13 are the views below, 14 in all;
        // for example R.id.editSearch maps to slot 5, which the constructor casts to ClearEditText
        // for editSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.ll_temp, 1);
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 2);
        sViewsWithIds.put(com.torvito.total.R.id.lyToolbar, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_shaixuan, 4);
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 5);
        sViewsWithIds.put(com.torvito.total.R.id.imgScan, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tvSearch, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_quote_order, 8);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(com.torvito.total.R.id.rv_shop_list, 10);
        sViewsWithIds.put(com.torvito.total.R.id.iv_no_data, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_num, 12);
        sViewsWithIds.put(com.torvito.total.R.id.ll_complite_stock, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNewSelectGoodToLabelPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewSelectGoodToLabelPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Each cast index must equal the slot chosen above, or a field
        // gets the wrong view or the cast throws a ClassCastException.
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.ClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag served only to locate the view during mapping and is cleared now that the view
        // is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first rebind is scheduled on a complete
        // binding.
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
        // Pending exactly while the flag set by invalidateAll has not yet been cleared by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored; every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the entire bind, since no view takes a bound value.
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
