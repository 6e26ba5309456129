/*
 * Binds the change-deliver-goods screen, whose layout declares no variables and no binding
 * expressions. The constructor maps the whole view tree once into a 37-slot array: 0 is the root
 * linear layout, 1 the app bar holding the head include, 2 the head binding, and 3 to 36 the views
 * found by id. It then passes 35 of those slots to ActivityChangeDeliverGoodsBinding in that
 * class's parameter order. After that, each rebind only clears mDirtyFlags and runs the head
 * binding, while changes in head come back through onFieldChange and set the flags again.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityChangeDeliverGoodsBindingImpl extends ActivityChangeDeliverGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 37 must match the count given to mapBindings, and it must exceed the highest slot used,
        // 36; a new view found by id needs slot 37 and a larger count in both places.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The app bar in slot 1 carries the activity_head include, whose binding is stored in slot
        // 2.
        sIncludes.setIncludes(1,
                new String[]{"activity_head"},
                new int[]{2},
                new int[]{R.layout.activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers differ from the parent's field order: inventory_record_list takes slot 3,
        // yet inventoryRecordList is the seventeenth constructor argument.
        sViewsWithIds.put(R.id.inventory_record_list, 3);
        sViewsWithIds.put(R.id.dl_stock_filter, 4);
        sViewsWithIds.put(R.id.tv_customer_name, 5);
        sViewsWithIds.put(R.id.tv_customer_phone, 6);
        sViewsWithIds.put(R.id.tv_customer_address, 7);
        sViewsWithIds.put(R.id.tv_customer_remark, 8);
        sViewsWithIds.put(R.id.rg_select_view, 9);
        sViewsWithIds.put(R.id.rg_logistics_delivery, 10);
        sViewsWithIds.put(R.id.rg_merchant_delivery, 11);
        sViewsWithIds.put(R.id.ll_wuliu, 12);
        sViewsWithIds.put(R.id.important_1, 13);
        sViewsWithIds.put(R.id.tv_logistics, 14);
        sViewsWithIds.put(R.id.et_logistics_company, 15);
        sViewsWithIds.put(R.id.tv_select_logistics, 16);
        sViewsWithIds.put(R.id.important_2, 17);
        sViewsWithIds.put(R.id.tv_order_num, 18);
        sViewsWithIds.put(R.id.et_order_num, 19);
        sViewsWithIds.put(R.id.tv_scan_number, 20);
        sViewsWithIds.put(R.id.ll_shangjia, 21);
        sViewsWithIds.put(R.id.important_3, 22);
        sViewsWithIds.put(R.id.tv_deliveryer, 23);
        sViewsWithIds.put(R.id.et_tv_deliveryer, 24);
        sViewsWithIds.put(R.id.important_4, 25);
        sViewsWithIds.put(R.id.tv_contact, 26);
        sViewsWithIds.put(R.id.et_contact, 27);
        sViewsWithIds.put(R.id.et_delivery_remark, 28);
        sViewsWithIds.put(R.id.inventory_record_detail, 29);
        sViewsWithIds.put(R.id.ck_check_all, 30);
        sViewsWithIds.put(R.id.rv_goods_list, 31);
        sViewsWithIds.put(R.id.rl_no_data, 32);
        sViewsWithIds.put(R.id.ll_operate, 33);
        // Worked case: btn_cancel maps to slot 34, and bindings[34] is cast to Button as the first
        // constructor argument, btnCancel.
        sViewsWithIds.put(R.id.btn_cancel, 34);
        sViewsWithIds.put(R.id.btn_continue_delivery, 35);
        sViewsWithIds.put(R.id.btn_delivery_completed, 36);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout linearLayoutRoot;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public ActivityChangeDeliverGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActivityChangeDeliverGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count reserved for head, whose local field id is 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[34]
                , (android.widget.Button) bindings[35]
                , (android.widget.Button) bindings[36]
                , (android.widget.CheckBox) bindings[30]
                , (com.torvito.total.view.widget.CustomDrawerLayout) bindings[4]
                , (android.widget.EditText) bindings[27]
                , (android.widget.EditText) bindings[28]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[19]
                , (android.widget.EditText) bindings[24]
                , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[25]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[29]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioGroup) bindings[9]
                , (android.widget.RelativeLayout) bindings[32]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
        );
        // Registers head as observed field 0, so its changes reach onFieldChange and its bindings
        // run with this one's.
        setContainedBinding(this.head);
        // Slot 0 is the root, a LinearLayout here, kept in a private field because the parent
        // declares no root field.
        this.linearLayoutRoot = (android.widget.LinearLayout) bindings[0];
        this.linearLayoutRoot.setTag(null);
        // The app bar has no entry in sViewsWithIds, so it is reached only through slot 1; its tag
        // is cleared like the root's.
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2 set and a rebind queued, so head gets its first pass without any
        // caller setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, and head is asked afterwards, outside it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is head; any other id yields false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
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
            // Reset under the lock before running head, so a head change raised during the pass
            // leaves the flags set for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
