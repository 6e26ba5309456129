/*
 * Fills the base fields of the activity_new_yaohuo_info_land binding with the mapped views. The
 * layout has no includes and no variables are stored, so a single dirty bit is the only state. The
 * constructor maps the tree into an 18-slot array from the static id table, casts each slot into
 * the base constructor, clears the root's marker tag, records the binding on the root and marks it
 * dirty. After that, invalidateAll sets the bit, executeBindings clears it and hasPendingBindings
 * reports whether it is set. No observable fields are registered, so onFieldChange never marks
 * anything dirty.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewYaohuoInfoLandBindingImpl extends ActivityNewYaohuoInfoLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 to 17 the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is the bindings index the private constructor reads; slot 0 is left for
        // the root, which needs no entry here.
        sViewsWithIds.put(com.torvito.total.R.id.bt_print, 1);
        sViewsWithIds.put(com.torvito.total.R.id.ll_bottom_layout, 2);
        sViewsWithIds.put(com.torvito.total.R.id.ll_screen_pic, 3);
        sViewsWithIds.put(com.torvito.total.R.id.rv_stock_list, 4);
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_actul_money, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_kinds, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_other_fee, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_remark, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_source_name, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_no, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_num, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_status, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_time, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_target_name, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_text1, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_money, 17);
    }

    public ActivityNewYaohuoInfoLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNewYaohuoInfoLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing here is observed; bindings[0], the CoordinatorLayout
        // root, is passed as the fourth view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Removes the marker tag that mapBindings used to identify the root view.
        this.rootView.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; while it is set, hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running one now, so several invalidations before it runs
        // lead to a single pass.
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
            // Nothing is stored; true is returned for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: there are no expressions to evaluate and no
            // included binding to forward to.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
