/*
 * Concrete binding for FragmentYaohuoDetailBinding. The public constructor runs mapBindings once
 * over the tree under a LinearLayout root, filling an array by the id table below. The private
 * constructor casts each entry to a view type and forwards the views in slot order. No binding
 * expressions exist, so the dirty flag only records whether a pass is pending.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentYaohuoDetailBindingImpl extends FragmentYaohuoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 is the root, 1 to 11 the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.bt_add_goods, 1);
        sViewsWithIds.put(com.torvito.total.R.id.bt_complete_stock, 2);
        sViewsWithIds.put(com.torvito.total.R.id.bt_print, 3);
        sViewsWithIds.put(com.torvito.total.R.id.bt_print_label, 4);
        sViewsWithIds.put(com.torvito.total.R.id.ll_content, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_no_data_show, 6);
        // llyAd is read back as a CoordinatorLayout, so the view with this id must be one.
        sViewsWithIds.put(com.torvito.total.R.id.llyAd, 7);
        sViewsWithIds.put(com.torvito.total.R.id.rl_delete_stock, 8);
        sViewsWithIds.put(com.torvito.total.R.id.rv_goods_list, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_num, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_price, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentYaohuoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentYaohuoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 11 go to the superclass by position, so the four Buttons and two TextViews
        // are told apart only by their order here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the root carried for mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding(root).
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the one flag in the mapping below; any nonzero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for later rather than running it now.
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
        // The super call registered 0 observable fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag completes the pass and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
