/*
 * Binds the landscape layout whose root is a CoordinatorLayout, and hands its eight id-bearing
 * views to the base binding as typed fields. The constructor maps the view tree once, tags the
 * root with this binding and marks everything dirty. The layout has no variables or expressions,
 * so each later rebind pass only clears the dirty flag.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDiaohuoLandBindingImpl extends ActivityDiaohuoLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root, 1 to 8 the views with ids.
        sIncludes = null;
        // Keys are view ids and values are indices into the array that mapBindings returns. Each
        // index must be unique and below the count of 9 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.diaohuo_goods_order, 1);
        sViewsWithIds.put(com.torvito.total.R.id.inventory_goods_list, 2);
        sViewsWithIds.put(com.torvito.total.R.id.lyToolbar, 3);
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_list, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_scan, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_goods, 7);
        sViewsWithIds.put(com.torvito.total.R.id.view_pager, 8);
    }

    /**
     * Public entry point: mapBindings walks root and fills a 9-element array, with the root in
     * slot 0 and each id-bearing view at the index the table gives it.
     */
    public ActivityDiaohuoLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDiaohuoLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing here is observed. Slot 0, the root, is passed
        // fourth, so the cast fails if the layout's root is not a CoordinatorLayout.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on root, so later lookups on the same view find it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Queues the first pass; hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with the single catch-all bit 0x1L;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is due. With no included layouts, this flag alone
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push to views, so the pass only clears the flags, under the
            // same lock the setters use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
