/*
 * Fills the fields of ActivityNewStockNeedRukuInfoLandBinding from a 20-slot array, which
 * mapBindings builds by matching view ids to the slots in the static table. With no includes, no
 * variables and no observed fields, the only state is mDirtyFlags, a one-bit mask. invalidateAll
 * sets it and executeBindings clears it without binding any values, so a rebind only marks the
 * binding as up to date.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewStockNeedRukuInfoLandBindingImpl extends ActivityNewStockNeedRukuInfoLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null and every slot except 0 comes
        // from the id table.
        sIncludes = null;
        // Slots 1 to 19 are assigned by id; for example bt_ruku lands in slot 19 and becomes the
        // first constructor argument, btRuku.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 1);
        sViewsWithIds.put(com.torvito.total.R.id.ll_screen_pic, 2);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_no, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_status, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_supplier, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_remark, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_time, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_address, 8);
        sViewsWithIds.put(com.torvito.total.R.id.iv_state, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_text1, 10);
        sViewsWithIds.put(com.torvito.total.R.id.rv_stock_list, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_kinds, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_num, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_gift_num, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_money, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_other_fee, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_actul_money, 17);
        sViewsWithIds.put(com.torvito.total.R.id.ll_bottom_layout, 18);
        sViewsWithIds.put(com.torvito.total.R.id.bt_ruku, 19);
    }

    /**
     * 20 is the array size, one more than the highest slot index 19, with slot 0 holding the root.
     */
    public ActivityNewStockNeedRukuInfoLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewStockNeedRukuInfoLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no cases. Each
        // cast must agree with the view type in the layout, such as slot 18 as RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the root's tag once the root has been taken, then stores this binding on it so it
        // can be found from root.
        this.rootView.setTag(null);
        setRootTag(root);
        // The last step, so the first rebind is queued only after all fields exist.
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
        switch (localFieldId) {
        }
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
