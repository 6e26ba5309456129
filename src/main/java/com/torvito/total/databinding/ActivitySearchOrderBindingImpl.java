/*
 * Fills the fields of ActivitySearchOrderBinding from the activity_search_order view tree and
 * keeps a one-bit dirty mask for the binding cycle. The public constructor runs mapBindings once
 * over fifteen slots, with the root in slot 0 and each view that has an id placed at the slot
 * given in sViewsWithIds. The private constructor then casts those slots into the fields. With no
 * includes, watched fields or variables, invalidation only sets the mask and schedules a pass, and
 * a pass only clears the mask.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchOrderBindingImpl extends ActivitySearchOrderBinding {

    /**
     * No included layouts, so mapBindings resolves views only by id through sViewsWithIds.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // Slot 0 is left for the root, so the highest slot here, 14 for btn_ok, is why mapBindings
        // is asked for 15 slots below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.et_member_msg, 1);
        sViewsWithIds.put(com.torvito.total.R.id.et_order_num, 2);
        sViewsWithIds.put(com.torvito.total.R.id.et_goods_msg, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_shop, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_operator, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_taste, 6);
        sViewsWithIds.put(com.torvito.total.R.id.mfl_pay, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_object, 8);
        sViewsWithIds.put(com.torvito.total.R.id.mfl_object, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_src, 10);
        sViewsWithIds.put(com.torvito.total.R.id.mfl_src, 11);
        sViewsWithIds.put(com.torvito.total.R.id.lly_change, 12);
        sViewsWithIds.put(com.torvito.total.R.id.btn_reset, 13);
        sViewsWithIds.put(com.torvito.total.R.id.btn_ok, 14);
    }

    public ActivitySearchOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySearchOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed. Slots are passed in field-name order, so
        // etGoodsMsg takes bindings[3], etMemberMsg takes bindings[1] and etOrderNum takes
        // bindings[2]. A wrong index either fails the cast or wires the wrong field when the types
        // match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.torvito.total.view.widget.ClearEditText) bindings[3]
            , (com.torvito.total.view.widget.ClearEditText) bindings[1]
            , (com.torvito.total.view.widget.ClearEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root tag that mapBindings used, then setRootTag stores this binding on the
        // root so a later bind on the same view can find it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind; it replaces the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change report returns false and requests no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no expression to evaluate, so the pass only resets the mask, which makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
