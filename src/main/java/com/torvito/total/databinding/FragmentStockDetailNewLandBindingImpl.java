/*
 * Builds the FragmentStockDetailNewLandBinding view references for an already inflated tree and
 * tracks whether a rebind is pending. mapBindings walks the tree, placing the root in slot 0 and
 * each of the 21 id-bearing views in the slot given by sViewsWithIds. The private constructor
 * casts slots 1 to 21 and passes them to the superclass in slot order. No data is bound:
 * mDirtyFlags is the only state, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStockDetailNewLandBindingImpl extends FragmentStockDetailNewLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the root, 1 to 21 the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the id names in alphabetical order, and the private constructor relies on
        // that order. For example, rv_stock_list maps to 10, so mapBindings puts that view at
        // bindings[10], and it is cast to RecyclerView and passed as the tenth view argument.
        sViewsWithIds.put(com.torvito.total.R.id.bt_add_goods, 1);
        sViewsWithIds.put(com.torvito.total.R.id.bt_complete_stock, 2);
        sViewsWithIds.put(com.torvito.total.R.id.bt_print, 3);
        sViewsWithIds.put(com.torvito.total.R.id.bt_print_label, 4);
        sViewsWithIds.put(com.torvito.total.R.id.goods_kinds, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_content, 6);
        sViewsWithIds.put(com.torvito.total.R.id.ll_no_data_show, 7);
        sViewsWithIds.put(com.torvito.total.R.id.ll_screen_pic, 8);
        sViewsWithIds.put(com.torvito.total.R.id.llyAd, 9);
        sViewsWithIds.put(com.torvito.total.R.id.rv_stock_list, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_actul_money, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_other_fee, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_remark, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_address, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_no, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_num, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_status, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_time, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_supplier, 19);
        sViewsWithIds.put(com.torvito.total.R.id.tv_text1, 20);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_money, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStockDetailNewLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 covers one root slot plus 21 ids, giving array indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentStockDetailNewLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so nothing is observed. Slot 9 (llyAd) is cast to
        // CoordinatorLayout, while slots 6 to 8 are LinearLayouts. If any view's class changes in
        // the layout, the matching cast here must change too, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag after mapping frees it, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind; the rebind's
        // executeBindings sets them to 0, so hasPendingBindings then returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags against a concurrent executeBindings. requestRebind
                // runs after the lock is released.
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
        // With no observed fields, change notifications never set a dirty flag.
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
