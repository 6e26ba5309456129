/*
 * Completes the binding for activity_shop_info with two static tables, one for the header include
 * and one for view ids, which map the layout onto an 18-slot array. The public constructor fills
 * that array through mapBindings, and the private one passes its entries to the parent
 * constructor. The layout declares no variables or expressions, so the only bound state is the
 * included head binding: invalidation, pending checks, lifecycle owner and binding execution all
 * reach it. mDirtyFlags is read and written under synchronized(this). It gains bit 0x1 when head
 * reports a change and is set to 0x2 by invalidateAll, and executeBindings clears it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;

public class ActivityShopInfoBindingImpl extends ActivityShopInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots: index 0 is the root, index 1 is the header include, and indexes 2
        // through 17 are the id-mapped views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view at index 0 contains the include named activity_head, whose binding lands in
        // slot 1 and is built from R.layout.activity_head.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Each entry maps a view id to its array slot. For example, R.id.et_address goes to slot
        // 11, which the constructor then passes as etAddress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.torvito.total.R.id.tv_label, 3);
        sViewsWithIds.put(com.torvito.total.R.id.et_shop_name, 4);
        sViewsWithIds.put(com.torvito.total.R.id.et_shop_sort_name, 5);
        sViewsWithIds.put(com.torvito.total.R.id.et_register_time, 6);
        sViewsWithIds.put(com.torvito.total.R.id.et_phone_number, 7);
        sViewsWithIds.put(com.torvito.total.R.id.et_master_name, 8);
        sViewsWithIds.put(com.torvito.total.R.id.et_industry_type, 9);
        sViewsWithIds.put(com.torvito.total.R.id.et_only_date, 10);
        sViewsWithIds.put(com.torvito.total.R.id.et_address, 11);
        sViewsWithIds.put(com.torvito.total.R.id.et_device_id, 12);
        sViewsWithIds.put(com.torvito.total.R.id.ll_log_update, 13);
        sViewsWithIds.put(com.torvito.total.R.id.ll_jiaojie_print, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_print_time, 15);
        sViewsWithIds.put(com.torvito.total.R.id.ll_unregist_count, 16);
        sViewsWithIds.put(com.torvito.total.R.id.ll_take_out, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks root and fills a new Object[18] using both tables before the private
     * constructor runs.
     */
    public ActivityShopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityShopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which is used for head. The arguments follow
        // the parent's parameter order, not slot order, so slot 11 comes first as etAddress, and
        // slot 1 is passed as head.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (com.torvito.total.view.widget.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // This registers head as local field 0, so changes it reports arrive in onFieldChange.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag that mapBindings matched on the root is cleared, and setRootTag then records
        // this binding against root so it can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the dirty flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier bits instead of adding to them, leaving only
                // 0x2 set. That value is non-zero, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        // requestRebind schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, and a pending rebind in the header counts as pending
        // here even when this binding's own flags are 0.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding uses the same lifecycle owner as this
        // one.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is head, the only field registered by setContainedBinding. Any other id
        // falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding ActivityHead, int fieldId) {
        // Only a whole-binding change, BR._all, sets bit 0x1 and returns true, which tells the
        // base class a rebind is needed. Changes to single properties of the header return false
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work starts, so a change that arrives during this
            // pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // This runs the header's pending bindings, since this layout has no expressions of its own
        // to evaluate.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
