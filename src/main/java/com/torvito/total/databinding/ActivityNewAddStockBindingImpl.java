/*
 * Fills ActivityNewAddStockBinding from a 36-slot array produced by mapBindings and wires the
 * included activity_head_accent header in as a child binding. The layout binds no expressions of
 * its own. Its dirty flags only record that a full rebind was requested (0x2) or that head
 * reported a change (0x1), and each rebind pass clears them and runs head's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also act on head, which keeps the header
 * in step with this binding.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.R;

public class ActivityNewAddStockBindingImpl extends ActivityNewAddStockBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The app bar at slot 1 hosts the include; it is not in sViewsWithIds and is held privately.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * The root at slot 0 is held privately rather than passed to the parent class.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    // Each bit represents a single dirty field: 0x1L head, 0x2L full rebind.
    private long mDirtyFlags = -1L;

    static {
        // The 36 slots are 0 for the root, 1 for the app bar, 2 for the header's binding and 3 to
        // 35 for the id-mapped views; setIncludes puts one activity_head_accent include from slot
        // 1 into slot 2.
        sIncludes = new IncludedLayouts(36);
        sIncludes.setIncludes(1, new String[]{"activity_head_accent"}, new int[]{2}, new int[]{R.layout.activity_head_accent});
        // Each entry sends a view id to its slot, e.g. R.id.et_actual_money to 30, so
        // bindingFields[30] is cast to TitleAndInput and passed as etActualMoney.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_supplier, 3);
        sViewsWithIds.put(R.id.tv_temp1, 4);
        sViewsWithIds.put(R.id.tv_supplier, 5);
        sViewsWithIds.put(R.id.iv_1, 6);
        sViewsWithIds.put(R.id.rl_warehouse, 7);
        sViewsWithIds.put(R.id.tv_temp2, 8);
        sViewsWithIds.put(R.id.tv_ware_house, 9);
        sViewsWithIds.put(R.id.iv_2, 10);
        sViewsWithIds.put(R.id.tv_is_need_flow, 11);
        sViewsWithIds.put(R.id.sw_select_open, 12);
        sViewsWithIds.put(R.id.ll_scan, 13);
        sViewsWithIds.put(R.id.tv_text1, 14);
        sViewsWithIds.put(R.id.ll_add_good, 15);
        sViewsWithIds.put(R.id.tv_title1, 16);
        sViewsWithIds.put(R.id.rv_stock_goods, 17);
        sViewsWithIds.put(R.id.rl_employee, 18);
        sViewsWithIds.put(R.id.tv_temp3, 19);
        sViewsWithIds.put(R.id.tv_employee, 20);
        sViewsWithIds.put(R.id.iv_3, 21);
        sViewsWithIds.put(R.id.et_remark, 22);
        sViewsWithIds.put(R.id.tv_total_money, 23);
        sViewsWithIds.put(R.id.rl_paymethod, 24);
        sViewsWithIds.put(R.id.tv_temp4, 25);
        sViewsWithIds.put(R.id.tv_paymethod, 26);
        sViewsWithIds.put(R.id.iv_4, 27);
        sViewsWithIds.put(R.id.rv_all_paymethod, 28);
        sViewsWithIds.put(R.id.et_other_fee, 29);
        sViewsWithIds.put(R.id.et_actual_money, 30);
        sViewsWithIds.put(R.id.tv_total_num, 31);
        sViewsWithIds.put(R.id.tv_total_gift_num, 32);
        sViewsWithIds.put(R.id.tv_total_price, 33);
        sViewsWithIds.put(R.id.ll_complite_draft, 34);
        sViewsWithIds.put(R.id.ll_complite_stock, 35);
    }

    public ActivityNewAddStockBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 must match IncludedLayouts(36) so that slot 35, for ll_complite_stock, exists in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityNewAddStockBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindingFields) {
        // Arguments follow the parent constructor's alphabetical parameter order, not slot order;
        // the 1 registers one observed local field, head, which case 0 in onFieldChange matches.
        super(bindingComponent, root, 1
                , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindingFields[30] // et_actual_money
                , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindingFields[29] // et_other_fee
                , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindingFields[22] // et_remark
                , (com.torvito.total.databinding.ActivityHeadAccentBinding) bindingFields[2] //head
                , (android.widget.ImageView) bindingFields[6] // iv_1
                , (android.widget.ImageView) bindingFields[10] // iv_2
                , (android.widget.ImageView) bindingFields[21] // iv_3
                , (android.widget.ImageView) bindingFields[27] // iv_4
                , (android.widget.LinearLayout) bindingFields[15] // ll_add_good
                , (android.widget.LinearLayout) bindingFields[34] // ll_complite_draft
                , (android.widget.LinearLayout) bindingFields[35] // ll_complite_stock
                , (android.widget.LinearLayout) bindingFields[13] // ll_scan
                , (android.widget.RelativeLayout) bindingFields[18] // rl_employee
                , (android.widget.RelativeLayout) bindingFields[24] // rl_paymethod
                , (android.widget.RelativeLayout) bindingFields[3] // rl_supplier
                , (android.widget.RelativeLayout) bindingFields[7] // rl_warehouse
                , (androidx.recyclerview.widget.RecyclerView) bindingFields[28] // rv_all_paymethod
                , (androidx.recyclerview.widget.RecyclerView) bindingFields[17] // rv_stock_goods
                , (androidx.appcompat.widget.SwitchCompat) bindingFields[12] // sw_select_open
                , (android.widget.TextView) bindingFields[20] // tv_employee
                , (android.widget.TextView) bindingFields[11] // tv_is_need_flow
                , (android.widget.TextView) bindingFields[26] // tv_paymethod
                , (android.widget.TextView) bindingFields[5] // tv_supplier
                , (android.widget.TextView) bindingFields[4] // tv_temp1
                , (android.widget.TextView) bindingFields[8] // tv_temp2
                , (android.widget.TextView) bindingFields[19] // tv_temp3
                , (android.widget.TextView) bindingFields[25] // tv_temp4
                , (android.widget.TextView) bindingFields[14] // tv_text1
                , (android.widget.TextView) bindingFields[16] // tv_title1
                , (android.widget.TextView) bindingFields[32] // tv_total_gift_num
                , (android.widget.TextView) bindingFields[23] // tv_total_money
                , (android.widget.TextView) bindingFields[31] // tv_total_num
                , (android.widget.TextView) bindingFields[33] // tv_total_price
                , (android.widget.TextView) bindingFields[9] // tv_ware_house
        );
        // All bits stay set until invalidateAll replaces them with 0x2.
        this.mDirtyFlags = -1L;
        // Makes head a child binding tied to this one.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindingFields[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindingFields[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later bind of the same view returns it.
        setRootTag(root);
        // Queues the first bind pass for this binding and for head.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any 0x1 bit, since the full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        // head keeps separate flags; without this call, its views would miss the refresh.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, flags are 0x3 after a head change followed by invalidateAll, so this
            // returns true without asking head.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData in the header is observed with the same lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is head, as registered by the 1 passed to super.
                return onChangeHead((com.torvito.total.databinding.ActivityHeadAccentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadAccentBinding Head, int fieldId) {
        // Only field id 0 counts; other ids return false and set no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock first, so a change during the pass sets a new bit and schedules
        // another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Evaluating head's pending bindings is the only binding work this layout has.
        executeBindingsOn(head);
    }
}
