/*
 * Binds a layout made of the root, one included activity_head layout and 46 views found by id, all
 * mapped into a 48-slot array and handed to the superclass. No variables are bound; the class
 * mainly keeps the included head binding in step with itself. invalidateAll, hasPendingBindings
 * and setLifecycleOwner forward to head. A change reported by head sets a dirty bit and triggers a
 * rebind, and executeBindings clears the flags and then runs head's pending bindings.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityWholesaleSettleBindingImpl extends ActivityWholesaleSettleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 slots: 0 is the root, 1 the included layout, 2 to 47 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // The includes are direct children of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Slots 2 to 47 go to the ids in alphabetical order, after slot 1, which the include
        // takes; adding a view means renumbering and raising the 48.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.btn_ok, 2);
        sViewsWithIds.put(com.torvito.total.R.id.et_delivery_address, 3);
        sViewsWithIds.put(com.torvito.total.R.id.et_delivery_man, 4);
        sViewsWithIds.put(com.torvito.total.R.id.et_delivery_phone, 5);
        sViewsWithIds.put(com.torvito.total.R.id.et_logistics_company, 6);
        sViewsWithIds.put(com.torvito.total.R.id.et_logistics_no, 7);
        sViewsWithIds.put(com.torvito.total.R.id.et_remark, 8);
        sViewsWithIds.put(com.torvito.total.R.id.iv_cancel, 9);
        sViewsWithIds.put(com.torvito.total.R.id.rl_container, 10);
        sViewsWithIds.put(com.torvito.total.R.id.rl_delivery_address, 11);
        sViewsWithIds.put(com.torvito.total.R.id.rl_delivery_man, 12);
        sViewsWithIds.put(com.torvito.total.R.id.rl_delivery_phone, 13);
        sViewsWithIds.put(com.torvito.total.R.id.rl_logistics_company, 14);
        sViewsWithIds.put(com.torvito.total.R.id.rl_logistics_no, 15);
        sViewsWithIds.put(com.torvito.total.R.id.rl_warehouse, 16);
        sViewsWithIds.put(com.torvito.total.R.id.rv_pay_method_list, 17);
        sViewsWithIds.put(com.torvito.total.R.id.switch_btn, 18);
        sViewsWithIds.put(com.torvito.total.R.id.switch_pay, 19);
        sViewsWithIds.put(com.torvito.total.R.id.switch_print, 20);
        sViewsWithIds.put(com.torvito.total.R.id.tv_change, 21);
        sViewsWithIds.put(com.torvito.total.R.id.tv_charge_title, 22);
        sViewsWithIds.put(com.torvito.total.R.id.tv_client, 23);
        sViewsWithIds.put(com.torvito.total.R.id.tv_deliver_method, 24);
        sViewsWithIds.put(com.torvito.total.R.id.tv_deliver_title, 25);
        sViewsWithIds.put(com.torvito.total.R.id.tv_delivery_address, 26);
        sViewsWithIds.put(com.torvito.total.R.id.tv_delivery_man, 27);
        sViewsWithIds.put(com.torvito.total.R.id.tv_delivery_phone, 28);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discounts, 29);
        sViewsWithIds.put(com.torvito.total.R.id.tv_moling, 30);
        sViewsWithIds.put(com.torvito.total.R.id.tv_money_one, 31);
        sViewsWithIds.put(com.torvito.total.R.id.tv_money_two, 32);
        sViewsWithIds.put(com.torvito.total.R.id.tv_number_title, 33);
        sViewsWithIds.put(com.torvito.total.R.id.tv_open_title, 34);
        sViewsWithIds.put(com.torvito.total.R.id.tv_operator, 35);
        sViewsWithIds.put(com.torvito.total.R.id.tv_order_num, 36);
        sViewsWithIds.put(com.torvito.total.R.id.tv_original_price, 37);
        sViewsWithIds.put(com.torvito.total.R.id.tv_paymethod1, 38);
        sViewsWithIds.put(com.torvito.total.R.id.tv_paymethod2, 39);
        sViewsWithIds.put(com.torvito.total.R.id.tv_remark_title, 40);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_client, 41);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_deliver, 42);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_number, 43);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_open, 44);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_warehouse, 45);
        sViewsWithIds.put(com.torvito.total.R.id.tv_warehouse, 46);
        sViewsWithIds.put(com.torvito.total.R.id.tv_warehouse_title, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWholesaleSettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores the included layout's binding object, not its view, in slot 1, which
        // is why slot 1 is cast to ActivityHeadBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives the views in field-name order, not slot order: head, from slot 1,
     * comes after the seven fields from slots 2 to 8 and before ivCancel from slot 9.
     */
    private ActivityWholesaleSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.robinhood.ticker.TickerView) bindings[31]
            , (com.robinhood.ticker.TickerView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            );
        // Makes this the containing binding of head, so head's rebinds are driven from this
        // binding rather than scheduled on their own.
        setContainedBinding(this.head);
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the all-dirty bit, invalidates head and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit; assigning it also drops any pending head bit.
                mDirtyFlags = 0x2L;
        }
        // Head is invalidated as well, so a full rebind refreshes the included views too.
        head.invalidateAll();
        // Called after head.invalidateAll, so one scheduled pass covers both bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Head's pending work counts as this binding's, since executeBindings is what runs it.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist; every id is reported as set and then ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Head gets the same owner, so anything it observes follows the same lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is head, registered through setContainedBinding; the count of 1 allows no
        // other local field.
        switch (localFieldId) {
            case 0 :
                // The object is the included binding that reported the change.
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only a change to the whole of head, BR._all, counts; any specific field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is the head bit; ORing keeps the all-dirty bit if it is pending.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the library request a rebind of this binding.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared, including head's bit 0x1, because nothing in this layout
            // reads them; head's own views are refreshed below.
            mDirtyFlags = 0;
        }
        // Runs head's pending bindings within this pass, since a contained binding does not rebind
        // on its own schedule.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
