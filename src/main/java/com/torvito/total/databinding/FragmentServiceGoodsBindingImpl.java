/*
 * Fills FragmentServiceGoodsBinding from an already inflated view tree and tracks whether a rebind
 * is pending. The constructor calls mapBindings to collect the root and the eight id-bearing views
 * into a nine-slot array. It then casts each slot to its declared type and hands the views to the
 * base constructor in slot order. With no variables or observed fields, the only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentServiceGoodsBindingImpl extends FragmentServiceGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root, 1 to 8 the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot number decides the array position. For example, the view with id rv_shop_list
        // lands in bindings[5] and is passed as the fifth view argument, rvShopList.
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 1);
        sViewsWithIds.put(com.torvito.total.R.id.fab_add_pro, 2);
        sViewsWithIds.put(com.torvito.total.R.id.img_scan, 3);
        sViewsWithIds.put(com.torvito.total.R.id.lv_category_list, 4);
        sViewsWithIds.put(com.torvito.total.R.id.rv_shop_list, 5);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search_result, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentServiceGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If a mapped id belongs to a view of a different class, the casts in the private
        // constructor throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentServiceGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag after mapping frees it, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer. This call sets it to 0x1 and
        // schedules a rebind; afterwards executeBindings resets it to 0 and hasPendingBindings
        // returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings. requestRebind runs
        // outside the lock.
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
        // Local field count is 0, so no change notification ever marks this binding dirty.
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
