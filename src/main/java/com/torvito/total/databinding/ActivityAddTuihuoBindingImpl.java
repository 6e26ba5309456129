/*
 * Concrete binding for activity_add_tuihuo. It walks the inflated view tree once to collect its
 * views into an array by index, hands them to the parent constructor, and forwards lifecycle and
 * rebinding work to the included head binding. The layout declares no variables, so its only state
 * is a two-bit dirty mask: bit 0x1 marks a change reported by head and bit 0x2 marks a full
 * invalidation. invalidateAll, hasPendingBindings and executeBindings each reach head as well as
 * this mask, so refreshing the outer binding also refreshes the header.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddTuihuoBindingImpl extends ActivityAddTuihuoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total number of binding slots. The include of activity_head sits inside slot
        // 1, the inner LinearLayout, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Maps each view id to its slot in the bindings array, which mapBindings uses to place
        // views. These indices must match the casts in the private constructor; for example,
        // R.id.rv_goods_list goes to slot 18, which becomes rvGoodsList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.ll_supplier, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_important, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_supplier, 5);
        sViewsWithIds.put(com.torvito.total.R.id.iv_right_arrow, 6);
        sViewsWithIds.put(com.torvito.total.R.id.ll_stock_time, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_time, 8);
        sViewsWithIds.put(com.torvito.total.R.id.ll_current_shop, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_shop_name, 10);
        sViewsWithIds.put(com.torvito.total.R.id.ll_remark, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_remark, 12);
        sViewsWithIds.put(com.torvito.total.R.id.sw_select_is_pay, 13);
        sViewsWithIds.put(com.torvito.total.R.id.ll_pay_method, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_paymethod, 15);
        sViewsWithIds.put(com.torvito.total.R.id.iv_right_arrow1, 16);
        sViewsWithIds.put(com.torvito.total.R.id.ll_spec_info, 17);
        sViewsWithIds.put(com.torvito.total.R.id.rv_goods_list, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_price, 19);
        sViewsWithIds.put(com.torvito.total.R.id.ll_complite_draft, 20);
        sViewsWithIds.put(com.torvito.total.R.id.ll_complite_stock, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slots 0 and 1 have no id of their own, so they are kept as private fields rather than public
     * ones. Slot 0 is the CoordinatorLayout root and slot 1 is the container holding the included
     * header.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddTuihuoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-element array from root using sIncludes and sViewsWithIds, and
        // the private constructor then reads fixed indices from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAddTuihuoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because head is the single observed child, watched in
        // slot 0 as onFieldChange shows.
        super(bindingComponent, root, 1
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            );
        // Registers head as a child so its changes arrive at onFieldChange slot 0 and its pending
        // work runs together with this binding.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout put on this view for mapping, since the view has now been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first frame schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of OR-ing into it. 0x2 is the all bit, so a pending
                // head-only bit 0x1 can be dropped, because the next pass redoes everything
                // anyway.
                mDirtyFlags = 0x2L;
        }
        // head keeps its own mask, so it must be invalidated separately or its views would keep
        // stale values.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean mask here can still hide pending work in head, so the child is checked too.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // head gets the same owner; without this call the included layout would have none.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is head, registered through setContainedBinding in the constructor.
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means head reported a change to everything. That sets bit 0x1, and
            // returning true tells the base class the change matters.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the mask, so it is simply cleared. The only work left is running
            // head's pending bindings in step with this one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
