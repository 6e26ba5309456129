/*
 * Concrete binding for the info land layout: it maps the layout's tagged views into fixed slots
 * once, passes them to the parent's constructor, and then keeps a one-bit dirty mask. With no
 * variables, expressions or includes in the layout, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear that mask. The class mainly serves to expose the view
 * fields.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityNewZhidiaoInfoLandBindingImpl extends ActivityNewZhidiaoInfoLandBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot in the bindings array. Slot 0 is left for the outer view, so the
     * ids take slots 1 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_screen_pic, 2);
        sViewsWithIds.put(R.id.tv_stock_no, 3);
        sViewsWithIds.put(R.id.tv_target_name, 4);
        sViewsWithIds.put(R.id.tv_remark, 5);
        sViewsWithIds.put(R.id.tv_stock_time, 6);
        sViewsWithIds.put(R.id.tv_source_name, 7);
        sViewsWithIds.put(R.id.tv_text1, 8);
        sViewsWithIds.put(R.id.rv_stock_list, 9);
        sViewsWithIds.put(R.id.tv_goods_kinds, 10);
        sViewsWithIds.put(R.id.tv_stock_num, 11);
        sViewsWithIds.put(R.id.tv_total_money, 12);
        sViewsWithIds.put(R.id.tv_other_fee, 13);
        sViewsWithIds.put(R.id.ll_bottom_layout, 14);
        sViewsWithIds.put(R.id.bt_print, 15);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, so pending
     * work is reported right after construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNewZhidiaoInfoLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 to 15, the highest being bt_print; the count must change
        // together with the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewZhidiaoInfoLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btPrint comes from slot
        // 15, llBottomLayout from 14 and the toolbar from 1. Passing 0 declares no observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the outer view's tag; setRootTag then stores this binding on root so a later bind
        // finds it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x1, means executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
