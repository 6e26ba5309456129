/*
 * Concrete binding for activity_new_stock_info_land. A static table gives mapBindings a fixed slot
 * for each of the 21 views with ids, and the constructor casts those slots into the parent fields.
 * With no included layout, no observed fields and no variables, the dirty state is one bit, set by
 * invalidateAll and cleared by executeBindings, and a binding pass writes to no view.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewStockInfoLandBindingImpl extends ActivityNewStockInfoLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include, so mapBindings gets a null include table and an array of 22: slot 0
        // for the root plus slots 1 to 21 below.
        sIncludes = null;
        // For example R.id.bt_print is slot 20 and R.id.bt_ele_order slot 21; the constructor
        // passes bindings[21] first as btEleOrder and then bindings[20] as btPrint, following the
        // field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 1);
        sViewsWithIds.put(com.torvito.total.R.id.ll_screen_pic, 2);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_no, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_status, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_supplier, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_remark, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_time, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_address, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_paymethod, 9);
        sViewsWithIds.put(com.torvito.total.R.id.iv_state, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_text1, 11);
        sViewsWithIds.put(com.torvito.total.R.id.rv_stock_list, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_kinds, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_num, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_gift_num, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_money, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_other_fee, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_actul_money, 18);
        sViewsWithIds.put(com.torvito.total.R.id.ll_bottom_layout, 19);
        sViewsWithIds.put(com.torvito.total.R.id.bt_print, 20);
        sViewsWithIds.put(com.torvito.total.R.id.bt_ele_order, 21);
    }

    public ActivityNewStockInfoLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNewStockInfoLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 means no local fields are observed, which is why onFieldChange has nothing
        // to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.mDirtyFlags = -1L;
        // Only the root's tag is cleared here; the other views were found by id.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules a pass, which only resets the flags.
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
            // Pending means the flag is still set, that is, invalidateAll has run since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id, stores nothing, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was registered.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
