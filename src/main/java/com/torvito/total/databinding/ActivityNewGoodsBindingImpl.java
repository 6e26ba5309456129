/*
 * Connects an inflated new-goods layout to its binding object. It finds the LinearLayout root and
 * sixteen views that have ids, casts each view to its widget type and hands them to the
 * ActivityNewGoodsBinding constructor. The static table sViewsWithIds decides which slot of the
 * array from mapBindings holds each view. After construction the only state is mDirtyFlags:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewGoodsBindingImpl extends ActivityNewGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 to 16 the views with ids.
        sIncludes = null;
        // Keys are R.id values and values are slots in the bindings array, so the view with id
        // editSearch lands in bindings[1] and tv_search_warn in bindings[16]. If a slot changes
        // here, the cast list in the private constructor must change with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 1);
        sViewsWithIds.put(com.torvito.total.R.id.fab_add_goods, 2);
        sViewsWithIds.put(com.torvito.total.R.id.fab_to_print, 3);
        sViewsWithIds.put(com.torvito.total.R.id.img_scan, 4);
        sViewsWithIds.put(com.torvito.total.R.id.iv_back, 5);
        sViewsWithIds.put(com.torvito.total.R.id.iv_no_data, 6);
        sViewsWithIds.put(com.torvito.total.R.id.iv_other_select, 7);
        sViewsWithIds.put(com.torvito.total.R.id.ll_filter_list, 8);
        sViewsWithIds.put(com.torvito.total.R.id.ll_other_select, 9);
        sViewsWithIds.put(com.torvito.total.R.id.rv_shop_list, 10);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_desc, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search_category, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search_sort, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search_warn, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 sets the size of the array that mapBindings returns. It must be greater than the
        // highest slot in sViewsWithIds, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange never reporting a
        // change. Each cast must match the view's real type, or construction throws
        // ClassCastException. For example, slot 10 (rv_shop_list) must be a RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it. setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the flags go from all ones to 0x1 and a
        // first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs. After construction, every
            // access to mDirtyFlags happens under this lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id and value, null included. Nothing is
        // stored and no rebind follows.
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
            // Only resets the flags, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
