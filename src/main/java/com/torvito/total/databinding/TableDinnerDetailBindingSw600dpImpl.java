/*
 * Builds a binding that holds nineteen typed views of a layout rooted at a LinearLayout. The
 * static id table tells mapBindings which array slot each view goes to. The private constructor
 * casts the slots and hands them to the superclass, and construction ends by raising the one dirty
 * bit. With no variables or observed fields, executeBindings only clears that bit, after which
 * hasPendingBindings turns false.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TableDinnerDetailBindingSw600dpImpl extends TableDinnerDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: 0 is the root, 1 to 19 the views with ids.
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings fills; every value must
        // stay below the size 20 given in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.lly_status, 1);
        sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 2);
        sViewsWithIds.put(com.torvito.total.R.id.rll_daijiedan, 3);
        sViewsWithIds.put(com.torvito.total.R.id.rll_daiqingzhuo, 4);
        sViewsWithIds.put(com.torvito.total.R.id.rll_koutai, 5);
        sViewsWithIds.put(com.torvito.total.R.id.rll_quanbu, 6);
        sViewsWithIds.put(com.torvito.total.R.id.rll_shiyongzhong, 7);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_daijiedan_number, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_daiqingzhuo_number, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_kongtai_number, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_quanbu_number, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search_result, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_shiyongzhong_number, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_table_daijiedan, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_table_daiqingzhuo, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_table_koutai, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_table_quanbu, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_table_shiyongzhong, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TableDinnerDetailBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one; mapBindings fills each slot with the view in
        // root's tree whose id maps to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TableDinnerDetailBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast must match the view's
        // class in the layout or a ClassCastException is thrown, and slot order decides which
        // superclass parameter gets which view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root was inflated with; setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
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
            // A nonzero value, such as 0x1 after invalidateAll, means a rebind is owed; once
            // executeBindings stores 0 this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here: the value is ignored and true comes back for any id.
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
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
