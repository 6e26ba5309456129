/*
 * Fills the fields declared by ActivityDailyAccountBinding from an inflated activity_daily_account
 * tree and runs the binding cycle for it. Construction walks the tree once with mapBindings, which
 * uses the static include and id tables to place each view into an 80-slot array; the slots are
 * then cast into the superclass fields. A single long, mDirtyFlags, guarded by synchronized(this),
 * records pending work: bit 0x1 after head reports a full change and 0x2 after invalidateAll.
 * executeBindings clears the flags and only forwards to head, because this class sets no view
 * values itself.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The public constructor expects root to be the root of an inflated activity_daily_account tree.
 * mapBindings finds the views there by the ids and tags that layout carries.
 */
public class ActivityDailyAccountBindingImpl extends ActivityDailyAccountBinding {

    /**
     * Both tables are built once, in the static block, and every instance reads them without
     * changing them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 80 is the total slot count: slot 0 is the root, slot 1 the include, and slots 2 to 79
        // the views listed below. It must equal the 80 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(80);
        // The view in slot 0, the root, contains one include tagged activity_head_operations. Its
        // binding is built from R.layout.activity_head_operations and stored in slot 1, which the
        // private constructor casts to ActivityHeadOperationsBinding for head.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head_operations"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head_operations});
        // Maps view resource ids to slots for views that have an id but no binding expression;
        // mapBindings looks up each view's id here while walking the tree. For example, btn_print
        // maps to 79, and the private constructor casts bindings[79] to Button for btnPrint.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.tv_hand_summary, 2);
        sViewsWithIds.put(com.torvito.total.R.id.ll_handover_main, 3);
        sViewsWithIds.put(com.torvito.total.R.id.ll_handover_time, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_handover_time, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_handover_staff, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_handover_name, 7);
        sViewsWithIds.put(com.torvito.total.R.id.ll_handover_count, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_handover_count, 9);
        sViewsWithIds.put(com.torvito.total.R.id.ll_turnover, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_turnover, 11);
        sViewsWithIds.put(com.torvito.total.R.id.view_line1, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_collected_amount_summary, 13);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received, 14);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_cash, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_cash, 16);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_alipay, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_alipay, 18);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_alipay_tally, 19);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_alipay_tally, 20);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_wechat, 21);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_wechat, 22);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_wechat_tally, 23);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_wechat_tally, 24);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_value, 25);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_value, 26);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_bank, 27);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_bank, 28);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_meituan, 29);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_mt, 30);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_koubei, 31);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_kb, 32);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_oncredit, 33);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_oncredit, 34);
        sViewsWithIds.put(com.torvito.total.R.id.view_line2, 35);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discounts_summary, 36);
        sViewsWithIds.put(com.torvito.total.R.id.ll_discounts_summary, 37);
        sViewsWithIds.put(com.torvito.total.R.id.ll_discounts_total, 38);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discounts_total, 39);
        sViewsWithIds.put(com.torvito.total.R.id.ll_discounts_moling, 40);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discounts_moling, 41);
        sViewsWithIds.put(com.torvito.total.R.id.ll_discounts_miandan, 42);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discounts_miandan, 43);
        sViewsWithIds.put(com.torvito.total.R.id.ll_discounts_money, 44);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discounts_money, 45);
        sViewsWithIds.put(com.torvito.total.R.id.ll_presented_dish_money, 46);
        sViewsWithIds.put(com.torvito.total.R.id.tv_presented_dish_money, 47);
        sViewsWithIds.put(com.torvito.total.R.id.view_line3, 48);
        sViewsWithIds.put(com.torvito.total.R.id.tv_refund_summary, 49);
        sViewsWithIds.put(com.torvito.total.R.id.rv_refund, 50);
        sViewsWithIds.put(com.torvito.total.R.id.view_01, 51);
        sViewsWithIds.put(com.torvito.total.R.id.tv_product_summary, 52);
        sViewsWithIds.put(com.torvito.total.R.id.rv_product_content, 53);
        sViewsWithIds.put(com.torvito.total.R.id.view_line4, 54);
        sViewsWithIds.put(com.torvito.total.R.id.tv_charge_summary, 55);
        sViewsWithIds.put(com.torvito.total.R.id.ll_charge_type, 56);
        sViewsWithIds.put(com.torvito.total.R.id.tv_charge_count, 57);
        sViewsWithIds.put(com.torvito.total.R.id.tv_charge_money, 58);
        sViewsWithIds.put(com.torvito.total.R.id.ll_cash_type, 59);
        sViewsWithIds.put(com.torvito.total.R.id.tv_cash_count, 60);
        sViewsWithIds.put(com.torvito.total.R.id.tv_cash_money, 61);
        sViewsWithIds.put(com.torvito.total.R.id.ll_wechat_type, 62);
        sViewsWithIds.put(com.torvito.total.R.id.tv_wechat_count, 63);
        sViewsWithIds.put(com.torvito.total.R.id.tv_wechat_money, 64);
        sViewsWithIds.put(com.torvito.total.R.id.ll_wechat_tally, 65);
        sViewsWithIds.put(com.torvito.total.R.id.tv_wechat_count_tally, 66);
        sViewsWithIds.put(com.torvito.total.R.id.tv_wechat_money_tally, 67);
        sViewsWithIds.put(com.torvito.total.R.id.ll_alipay_type, 68);
        sViewsWithIds.put(com.torvito.total.R.id.tv_alipay_count, 69);
        sViewsWithIds.put(com.torvito.total.R.id.tv_alipay_money, 70);
        sViewsWithIds.put(com.torvito.total.R.id.ll_alipay_tally, 71);
        sViewsWithIds.put(com.torvito.total.R.id.tv_alipay_count_tally, 72);
        sViewsWithIds.put(com.torvito.total.R.id.tv_alipay_money_tally, 73);
        sViewsWithIds.put(com.torvito.total.R.id.ll_bank_type, 74);
        sViewsWithIds.put(com.torvito.total.R.id.tv_bank_count, 75);
        sViewsWithIds.put(com.torvito.total.R.id.tv_bank_money, 76);
        sViewsWithIds.put(com.torvito.total.R.id.ll_presenter_money, 77);
        sViewsWithIds.put(com.torvito.total.R.id.tv_presenter_money, 78);
        // 79 is the last index of the 80-slot array, so adding another view here means raising
        // both uses of 80.
        sViewsWithIds.put(com.torvito.total.R.id.btn_print, 79);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings returns the filled Object[80]. Any slot whose id is not found in the tree stays
     * null, and the casts below pass that null through unchanged.
     */
    public ActivityDailyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the parameter at its position. This pairing of slots to
     * positions, not the order of sViewsWithIds, decides which view each field receives.
     */
    private ActivityDailyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which covers head alone; onFieldChange treats it as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[79]
            , (com.torvito.total.databinding.ActivityHeadOperationsBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[67]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[54]
            );
        // Marks head as contained in this binding, so a rebind request from head is redirected
        // here, and head's bindings then run inside this binding's executeBindings.
        setContainedBinding(this.head);
        // Slot 0 is the root view itself, the CoordinatorLayout that also owns the include.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping. setRootTag then stores this
        // binding on the root, so DataBindingUtil.getBinding(root) returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last: it schedules the first binding pass only after every field above is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x2. These include
                // the all-ones starting value of mDirtyFlags, which its initializer sets before
                // the constructor body runs.
                mDirtyFlags = 0x2L;
        }
        // head is invalidated outside the lock, so this object's monitor is not held while calling
        // into another binding. requestRebind then schedules the pass instead of running it here.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked; head is asked afterwards, outside the lock. For
        // example, right after construction the flags are 0x2, so this returns true until
        // executeBindings clears them.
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

    /**
     * No variable is held, so no variableId is stored. The method returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // head is given the same owner, so its rebinds start and stop with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is head, the only local field. Any other id returns false, which tells the
        // base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadOperationsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a dirty bit. A change to a single named property of head returns false
     * and leaves mDirtyFlags unchanged.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadOperationsBinding Head, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the included binding changed
            case 0: {
                synchronized(this) {
                        // ORs in bit 0x1 and keeps 0x2 if invalidateAll set it. Returning true
                        // tells the base class to request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * With no expressions of its own, the pass consists of clearing the flags and then running
     * head's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before any work means a change that arrives while head
            // executes sets a fresh bit and asks for another pass, instead of being wiped by a
            // later reset.
            mDirtyFlags = 0;
        }
        // Runs head's pending bindings now, as part of this pass, rather than waiting for a
        // separate schedule of its own.
        executeBindingsOn(head);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
