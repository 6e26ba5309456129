/*
 * Concrete binding for fragment_handover. It walks the inflated tree once, puts each view into a
 * numbered slot and passes the slots to the parent constructor. The layout declares no variables
 * and observes nothing, so the dirty flag only records whether a bind pass is still outstanding.
 * invalidateAll sets 0x1 and schedules a rebind, and executeBindings clears it without touching
 * any view. Each read and write of mDirtyFlags is done under the instance lock, so a flag set on
 * one thread is seen by the thread that runs the bindings.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHandoverBindingImpl extends FragmentHandoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 to 17 the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot that mapBindings fills with the view carrying that id, and the
        // number must match the index cast below. For example, rv_show_item goes to slot 3, which
        // is cast to RecyclerView and becomes rvShowItem.
        sViewsWithIds.put(com.torvito.total.R.id.btn_handover_to_exit, 1);
        sViewsWithIds.put(com.torvito.total.R.id.btn_to_show_product_list, 2);
        sViewsWithIds.put(com.torvito.total.R.id.rv_show_item, 3);
        sViewsWithIds.put(com.torvito.total.R.id.sw_handover_print, 4);
        sViewsWithIds.put(com.torvito.total.R.id.sw_handover_print_product, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_ali_huizong, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_back_money, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_bank_card_huizong, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_begin_time, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_cash_huizong, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_end_time, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_handover_print_product, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_kedan_num, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_shouyinyuan, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_time_from, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_wechat_huizong, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_zonghe_huizong, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHandoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 given to mapBindings must cover the highest slot, 17, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHandoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is registered, which is why
        // onFieldChange can answer false for every id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.duma.ld.mylibrary.SwitchView) bindings[4]
            , (com.duma.ld.mylibrary.SwitchView) bindings[5]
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
        // Slot 0 is the layout's top view, and this cast throws ClassCastException if that element
        // is no longer a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the layout carried for mapping. setRootTag then stores this binding
        // on the root, so DataBindingUtil.getBinding on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Returns true from construction, or from any later invalidateAll, until
            // executeBindings sets the flags back to zero.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions, so there are no view updates here; resetting the
        // flags marks the pass as done.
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
