/*
 * Locates every id-bearing view of activity_new_ruku_info in one mapBindings pass, hands them to
 * the abstract parent's fields, and tracks rebinding through a bit set of dirty flags. The layout
 * has no variables of its own, so the only work it schedules is on the nested header binding:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all reach head. Changes
 * raised by head go through onFieldChange to onChangeHead, which sets flag 0x1. invalidateAll sets
 * flag 0x2, and executeBindings clears the flags before running head's bindings.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewRukuInfoBindingImpl extends ActivityNewRukuInfoBinding {

    /**
     * Describes the included header: view slot 1, the AppBarLayout, contains the layout
     * activity_head_accent, whose binding is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots, matching the count given to mapBindings: 0 is the root, 1 the app
        // bar, 2 the header binding, and 3 to 20 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_accent"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head_accent});
        // Maps each view id to its slot; for example R.id.tv_stock_no goes to slot 4, which the
        // constructor passes on as tvStockNo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.ll_screen_pic, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_no, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_status, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_supplier, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_time, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_address, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_money, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_other_fee, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_actul_money, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_remark, 12);
        sViewsWithIds.put(com.torvito.total.R.id.goods_kinds, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_num, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_text1, 15);
        sViewsWithIds.put(com.torvito.total.R.id.rv_stock_list, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_order_num, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_chuku_num, 18);
        sViewsWithIds.put(com.torvito.total.R.id.ll_bottom_layout, 19);
        sViewsWithIds.put(com.torvito.total.R.id.tv_to_print, 20);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    /**
     * mapBindings walks root once and returns a 21-entry array filled according to sIncludes and
     * sViewsWithIds, which the private constructor unpacks.
     */
    public ActivityNewRukuInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityNewRukuInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because head is the only observed object, under local field id 0.
        // The casts follow the parent's parameter order, so each index must agree with the slot
        // chosen in the static block.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (com.torvito.total.databinding.ActivityHeadAccentBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            );
        // Marks this binding as the container of head, the nested binding that executeBindings
        // later runs.
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // The tags served only to locate these views during mapBindings and are cleared once the
        // views are held.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on root so it can be looked up from that view later.
        setRootTag(root);
        // Comes last because invalidateAll touches head and schedules a rebind, which needs every
        // field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x2 alone, so a pending 0x1 bit from onChangeHead is replaced
        // rather than kept.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // head keeps its own dirty state, so it must be invalidated separately.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true if either this binding's flags are non-zero or head has work; for
        // example, flags of 0 with head dirty still return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables are declared, so the id and value are ignored and the result is true
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same lifecycle owner.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, which is head, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadAccentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadAccentBinding Head, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and returns true to ask for a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before work begins, so a change arriving during the
        // run sets them again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds no values itself; the only step is letting head run its own pending
        // bindings.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
