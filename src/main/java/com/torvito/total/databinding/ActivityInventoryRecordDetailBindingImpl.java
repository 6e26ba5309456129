/*
 * Binds the activity_inventory_record_detail layout: a root CoordinatorLayout with two
 * LinearLayouts, the first holding an included activity_head and the second holding
 * inventory_detail_head and inventory_total. It also covers a title, a RecyclerView and a
 * LinearLayout with three text views. mapBindings fills a twelve-slot array, and the private
 * constructor passes the slots to the base class, registers the three includes and then calls
 * invalidateAll for a first bind. With no expressions of its own, the class only tracks changes in
 * the includes and forwards invalidation, pending checks, lifecycle owner and execution to them.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInventoryRecordDetailBindingImpl extends ActivityInventoryRecordDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds activity_head at slot 3, and slot 2 holds inventory_detail_head at 4 and
        // inventory_total at 5. The ids fill slots 6 to 11, so twelve slots cover indexes 0 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {3},
            new int[] {com.torvito.total.R.layout.activity_head});
        sIncludes.setIncludes(2, 
            new String[] {"inventory_detail_head", "inventory_total"},
            new int[] {4, 5},
            new int[] {com.torvito.total.R.layout.inventory_detail_head,
                com.torvito.total.R.layout.inventory_total});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.tv_title1, 6);
        sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 7);
        sViewsWithIds.put(com.torvito.total.R.id.lly_change, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_delete_inventory, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_go_on_inventory, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_ok_inventory, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * The bits are 0x1 for head, 0x2 for inventoryTotal, 0x4 for inventoryDetailHead and 0x8 set
     * by invalidateAll. The -1 start keeps all bits set until the constructor's invalidateAll
     * writes 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityInventoryRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: llyChange is slot 8,
        // recyclerView is 7 and tvTitle1 is 6. Changing slots means updating both lists. The 3 is
        // the count of observed local fields.
        super(bindingComponent, root, 3
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[3]
            , (com.torvito.total.databinding.InventoryDetailHeadBinding) bindings[4]
            , (com.torvito.total.databinding.InventoryTotalBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Each include is registered as contained before invalidateAll, below, calls into it.
        setContainedBinding(this.head);
        setContainedBinding(this.inventoryDetailHead);
        setContainedBinding(this.inventoryTotal);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        head.invalidateAll();
        inventoryDetailHead.invalidateAll();
        inventoryTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The class's own bits are checked under the lock, then head, inventoryDetailHead and
        // inventoryTotal in turn. It returns true at the first pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        if (inventoryDetailHead.hasPendingBindings()) {
            return true;
        }
        if (inventoryTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        inventoryDetailHead.setLifecycleOwner(lifecycleOwner);
        inventoryTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is inventoryTotal and 2 is inventoryDetailHead, which differs from the
        // order of their fields. Example: a change on inventoryDetailHead with fieldId 0 ORs in
        // 0x4 and returns true. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
            case 1 :
                return onChangeInventoryTotal((com.torvito.total.databinding.InventoryTotalBinding) object, fieldId);
            case 2 :
                return onChangeInventoryDetailHead((com.torvito.total.databinding.InventoryDetailHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInventoryTotal(com.torvito.total.databinding.InventoryTotalBinding InventoryTotal, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInventoryDetailHead(com.torvito.total.databinding.InventoryDetailHeadBinding InventoryDetailHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means a change raised while the includes execute sets a new bit for the
        // next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
        executeBindingsOn(inventoryDetailHead);
        executeBindingsOn(inventoryTotal);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id returns true.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): Head
        flag 1 (0x2L): InventoryTotal
        flag 2 (0x4L): InventoryDetailHead
    flag mapping end*/
}
