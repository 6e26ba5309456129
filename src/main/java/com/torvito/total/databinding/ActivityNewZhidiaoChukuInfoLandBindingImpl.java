/*
 * Fills the activity_new_zhidiao_chuku_info_land base fields from a single walk of the view tree.
 * The layout has no includes and nothing is observed, so one dirty bit is the only state. The
 * public constructor maps the tree into 15 slots using the id table. The private one passes slots
 * 1 to 14 to the base constructor, keeps slot 0 as the LinearLayout root, clears its tag, records
 * the binding on the root and calls invalidateAll. executeBindings only clears the flag.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewZhidiaoChukuInfoLandBindingImpl extends ActivityNewZhidiaoChukuInfoLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 is the root, 1 to 14 the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array read in the private constructor; 0 is the root,
        // which needs no entry.
        sViewsWithIds.put(com.torvito.total.R.id.bt_chuku, 1);
        sViewsWithIds.put(com.torvito.total.R.id.bt_stop, 2);
        sViewsWithIds.put(com.torvito.total.R.id.goods_kinds, 3);
        sViewsWithIds.put(com.torvito.total.R.id.rl_hand_people, 4);
        sViewsWithIds.put(com.torvito.total.R.id.rv_zhidiao_chuku_list, 5);
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_diaochu, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_diaoru, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_hand_people, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_remark, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_num, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_time, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_text1, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_zhidiao_no, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewZhidiaoChukuInfoLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 ids; this count must grow with the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewZhidiaoChukuInfoLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no included binding or observable is watched, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root; it is not a base field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores the binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than running one, so repeated calls lead to a single pass.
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
            // Clearing the flag is the whole pass; no views are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
