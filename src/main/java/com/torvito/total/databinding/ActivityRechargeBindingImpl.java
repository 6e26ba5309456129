/*
 * Concrete binding for the recharge layout that finds every view once, stores each one in a field
 * of ActivityRechargeBinding and forwards refresh work to the included header binding. The two
 * static tables give each view a slot in one array; mapBindings fills that array from the view
 * tree, and the private constructor hands each slot to its field. No expressions are bound at this
 * level, so the dirty flags only record that a rebind is due, and executeBindings clears them and
 * rebinds head. Reads and writes of mDirtyFlags go through synchronized(this), while calls into
 * head happen outside that lock.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; the private constructor reads every view back from exactly
     * these slots, for example R.id.btnOk goes to slot 38 and becomes btnOk.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 43 must equal the bindings[] length used in the constructor: 1 root, 1
        // include and 41 id views, indexes 0 to 42.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The include sits in the root, index 0, and takes slot 1. Slots 2 to 42 below are for
        // views found by id, so no index may be used twice.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head_member"},
            new int[] {1},
            new int[] {R.layout.activity_head_member});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user, 2);
        sViewsWithIds.put(R.id.rl_user_info, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_user_level, 6);
        sViewsWithIds.put(R.id.tv_select_member, 7);
        sViewsWithIds.put(R.id.tv_user_phone, 8);
        sViewsWithIds.put(R.id.ll_integral, 9);
        sViewsWithIds.put(R.id.ll_integral_count, 10);
        sViewsWithIds.put(R.id.tv_integral, 11);
        sViewsWithIds.put(R.id.tv_balance, 12);
        sViewsWithIds.put(R.id.tv_leiji_integral, 13);
        sViewsWithIds.put(R.id.tv_debt, 14);
        sViewsWithIds.put(R.id.cb_recharge, 15);
        sViewsWithIds.put(R.id.cb_expense, 16);
        sViewsWithIds.put(R.id.cb_returns, 17);
        sViewsWithIds.put(R.id.ll_recharge, 18);
        sViewsWithIds.put(R.id.tv_charge_title, 19);
        sViewsWithIds.put(R.id.et_charge_money, 20);
        sViewsWithIds.put(R.id.ll_give, 21);
        sViewsWithIds.put(R.id.et_give_money, 22);
        sViewsWithIds.put(R.id.ll_youhui, 23);
        sViewsWithIds.put(R.id.tv_youhui, 24);
        sViewsWithIds.put(R.id.ll_recharge_list, 25);
        sViewsWithIds.put(R.id.rv_recharge, 26);
        sViewsWithIds.put(R.id.tv_view_more, 27);
        sViewsWithIds.put(R.id.et_remark, 28);
        sViewsWithIds.put(R.id.tv_sell, 29);
        sViewsWithIds.put(R.id.tv_choose_operator, 30);
        sViewsWithIds.put(R.id.tv_print, 31);
        sViewsWithIds.put(R.id.switch_btn, 32);
        sViewsWithIds.put(R.id.ll_pay, 33);
        sViewsWithIds.put(R.id.tv_cash_payment, 34);
        sViewsWithIds.put(R.id.tv_wechat_payment, 35);
        sViewsWithIds.put(R.id.tv_alipay_payment, 36);
        sViewsWithIds.put(R.id.tv_bank_card_payment, 37);
        sViewsWithIds.put(R.id.btnOk, 38);
        sViewsWithIds.put(R.id.et_member_search, 39);
        sViewsWithIds.put(R.id.img_scan, 40);
        sViewsWithIds.put(R.id.tv_birthday, 41);
        sViewsWithIds.put(R.id.tv_search, 42);
    }
    /**
     * Root CoordinatorLayout taken from slot 0; the abstract class has no public field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 43-slot array from the view tree, using the include table and the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: head is the only observed field, with id 0, which
        // onFieldChange handles. The arguments follow the abstract constructor's parameter order,
        // not slot order, so cbExpense takes slot 16 while cbRecharge, listed after it, takes slot
        // 15; swapping two casts would put the wrong view in a field or throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[38]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[28]
            , (com.torvito.total.databinding.ActivityHeadMemberBinding) bindings[1]
            , (android.widget.ImageView) bindings[40]
            , (com.torvito.total.view.widget.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            );
        // Registers head as a contained binding so that its changes reach this binding through
        // onFieldChange with local id 0.
        this.setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding as the tag of
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value of mDirtyFlags
        // with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a head flag set earlier by onChangeHead is
                // replaced; executeBindings treats both flags alike, so only a nonzero value
                // matters.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full refresh also reaches the header's views.
        head.invalidateAll();
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Either a flag set here or pending work inside head counts, so a change made only in head
        // still reports true.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is in use, matching the local field count of 1 given to the superclass; any
        // other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadMemberBinding Head, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of head, BR._all, marks this binding dirty: flags of 0
            // become 0x1. Any other field id falls through, returns false and leaves the flags
            // unchanged.
            case BR._all: {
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
            // Cleared before head is rebound, so a change that arrives during executeBindingsOn
            // sets a new flag instead of being erased by this reset.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the only work is rebinding the included
        // head.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
