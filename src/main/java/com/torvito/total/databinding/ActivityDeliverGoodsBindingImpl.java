/*
 * Concrete binding for activity_deliver_goods: it walks the inflated tree once, hands each view it
 * finds to the parent constructor, and keeps the included header binding refreshed. The static
 * tables assign the include and each view id a fixed slot in the array that mapBindings fills. The
 * private constructor reads those same slots by index, so both sides must change together. The
 * layout has no variables, so the dirty flags only record a change in head (0x1) or a full
 * invalidation (0x2), and executeBindings just clears them and rebinds head.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

/**
 * There are two constructors so that mapBindings can run inside the argument list of this(...).
 * Java requires super to be the first statement, so no local variable can be set up before it.
 */
public class ActivityDeliverGoodsBindingImpl extends ActivityDeliverGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 slots in all. Slot 0 is the root LinearLayout and slot 1 the AppBarLayout. Slot 2
        // holds the included activity_head, and slots 3 to 36 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // States that the view in slot 1 contains an activity_head include whose binding goes to
        // slot 2. That is why head is read from bindings[2] below.
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Each put pairs a view id with its slot. For example, R.id.rv_goods_list maps to 31, and
        // the constructor casts bindings[31] to RecyclerView for rvGoodsList. A new view needs an
        // entry here, a larger slot count, and a matching argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.inventory_record_list, 3);
        sViewsWithIds.put(com.torvito.total.R.id.dl_stock_filter, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_customer_name, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_customer_phone, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_customer_address, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_customer_remark, 8);
        sViewsWithIds.put(com.torvito.total.R.id.rg_select_view, 9);
        sViewsWithIds.put(com.torvito.total.R.id.rg_logistics_delivery, 10);
        sViewsWithIds.put(com.torvito.total.R.id.rg_merchant_delivery, 11);
        sViewsWithIds.put(com.torvito.total.R.id.ll_wuliu, 12);
        sViewsWithIds.put(com.torvito.total.R.id.important_1, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_logistics, 14);
        sViewsWithIds.put(com.torvito.total.R.id.et_logistics_company, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_logistics, 16);
        sViewsWithIds.put(com.torvito.total.R.id.important_2, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_order_num, 18);
        sViewsWithIds.put(com.torvito.total.R.id.et_order_num, 19);
        sViewsWithIds.put(com.torvito.total.R.id.tv_scan_number, 20);
        sViewsWithIds.put(com.torvito.total.R.id.ll_shangjia, 21);
        sViewsWithIds.put(com.torvito.total.R.id.important_3, 22);
        sViewsWithIds.put(com.torvito.total.R.id.tv_deliveryer, 23);
        sViewsWithIds.put(com.torvito.total.R.id.et_tv_deliveryer, 24);
        sViewsWithIds.put(com.torvito.total.R.id.important_4, 25);
        sViewsWithIds.put(com.torvito.total.R.id.tv_contact, 26);
        sViewsWithIds.put(com.torvito.total.R.id.et_contact, 27);
        sViewsWithIds.put(com.torvito.total.R.id.et_delivery_remark, 28);
        sViewsWithIds.put(com.torvito.total.R.id.inventory_record_detail, 29);
        sViewsWithIds.put(com.torvito.total.R.id.ck_check_all, 30);
        sViewsWithIds.put(com.torvito.total.R.id.rv_goods_list, 31);
        sViewsWithIds.put(com.torvito.total.R.id.rl_no_data, 32);
        sViewsWithIds.put(com.torvito.total.R.id.ll_operate, 33);
        sViewsWithIds.put(com.torvito.total.R.id.btn_cancel, 34);
        sViewsWithIds.put(com.torvito.total.R.id.btn_continue_delivery, 35);
        sViewsWithIds.put(com.torvito.total.R.id.btn_delivery_completed, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 and 1 have no entry in sViewsWithIds, so they are kept privately. The constructor
     * only clears their tags.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    /**
     * All bits start set, so hasPendingBindings reports true from construction. The constructor's
     * invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 37-entry array from root using both tables. The count must be the
     * highest slot plus one, or slot 36 (btnDeliveryCompleted) would fall outside the array.
     */
    public ActivityDeliverGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityDeliverGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field with id 0, which is head; onFieldChange depends
        // on that numbering.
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
        // Registers head as local field 0 so its changes reach onFieldChange. It must come after
        // super, which assigns head.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's binding tag from the view once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it
        // instead of building another.
        setRootTag(root);
        // Schedules the first pass. Without it, head would stay unbound until something changed.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2, then marks head dirty as well, so the next pass covers
     * both. requestRebind schedules that pass instead of running it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    /**
     * Also asks head, because a change pending there counts even when this binding's own flags are
     * clear. Only the flag read is done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so the included header follows the same lifecycle. Without the second
     * call, head would keep its old owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is head, as registered by setContainedBinding. Any other id returns false,
     * which reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice, meaning head changed as a whole, sets bit 0x1 and returns true, which
     * tells the base class a rebind is due. Any other field id returns false.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears every flag first, then rebinds head through executeBindingsOn. The layout has no
     * variables, so none of its own views need setting.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
