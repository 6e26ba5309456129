/*
 * Concrete binding for the recharge converge pay layout: it maps the inflated tree into 38 slots,
 * casts each to the type the parent constructor expects and tracks a two-bit dirty word. The only
 * observed child is the head_member include, registered as local field 0; when it reports a full
 * change flag 0 is set, and invalidateAll sets flag 1 while also invalidating head. Binding passes
 * do no view work of their own: executeBindings clears the flags and runs head's pending bindings,
 * and hasPendingBindings, setLifecycleOwner and invalidateAll each forward to head too. The
 * constructor must finish its steps in order because invalidateAll reads head.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityRechargeConvergePayBindingImpl extends ActivityRechargeConvergePayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 slots: 0 is the root, 1 the included layout, 2 to 37 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The includes are direct children of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"activity_head_member"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head_member});
        // Each put ties a view id to a fixed slot; the private constructor relies on these exact
        // numbers when it casts, so renumbering a slot here means changing its cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.btn_ok, 2);
        sViewsWithIds.put(com.torvito.total.R.id.cb_expense, 3);
        sViewsWithIds.put(com.torvito.total.R.id.cb_recharge, 4);
        sViewsWithIds.put(com.torvito.total.R.id.cb_returns, 5);
        sViewsWithIds.put(com.torvito.total.R.id.et_charge_money, 6);
        sViewsWithIds.put(com.torvito.total.R.id.et_give_money, 7);
        sViewsWithIds.put(com.torvito.total.R.id.et_remark, 8);
        sViewsWithIds.put(com.torvito.total.R.id.iv_avatar, 9);
        sViewsWithIds.put(com.torvito.total.R.id.ll_give, 10);
        sViewsWithIds.put(com.torvito.total.R.id.ll_integral, 11);
        sViewsWithIds.put(com.torvito.total.R.id.ll_integral_count, 12);
        sViewsWithIds.put(com.torvito.total.R.id.ll_pay, 13);
        sViewsWithIds.put(com.torvito.total.R.id.ll_recharge, 14);
        sViewsWithIds.put(com.torvito.total.R.id.ll_recharge_list, 15);
        sViewsWithIds.put(com.torvito.total.R.id.ll_youhui, 16);
        sViewsWithIds.put(com.torvito.total.R.id.rl_user, 17);
        sViewsWithIds.put(com.torvito.total.R.id.rl_user_info, 18);
        sViewsWithIds.put(com.torvito.total.R.id.rv_recharge, 19);
        sViewsWithIds.put(com.torvito.total.R.id.switch_btn, 20);
        sViewsWithIds.put(com.torvito.total.R.id.tv_balance, 21);
        sViewsWithIds.put(com.torvito.total.R.id.tv_bank_card_payment, 22);
        sViewsWithIds.put(com.torvito.total.R.id.tv_cash_payment, 23);
        sViewsWithIds.put(com.torvito.total.R.id.tv_charge_title, 24);
        sViewsWithIds.put(com.torvito.total.R.id.tv_choose_operator, 25);
        sViewsWithIds.put(com.torvito.total.R.id.tv_debt, 26);
        sViewsWithIds.put(com.torvito.total.R.id.tv_integral, 27);
        sViewsWithIds.put(com.torvito.total.R.id.tv_leiji_integral, 28);
        sViewsWithIds.put(com.torvito.total.R.id.tv_print, 29);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_member, 30);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sell, 31);
        sViewsWithIds.put(com.torvito.total.R.id.tv_user_level, 32);
        sViewsWithIds.put(com.torvito.total.R.id.tv_user_name, 33);
        sViewsWithIds.put(com.torvito.total.R.id.tv_user_phone, 34);
        sViewsWithIds.put(com.torvito.total.R.id.tv_view_more, 35);
        sViewsWithIds.put(com.torvito.total.R.id.tv_wechat_payment, 36);
        sViewsWithIds.put(com.torvito.total.R.id.tv_youhui, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeConvergePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 38-slot array by walking root's tree; slot 1 holds the binding of
        // the included layout, not a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped array; each cast must match the real view type at that slot or construction
     * throws ClassCastException, for example slots 3 to 5 must be RadioButtons and slot 20 a
     * SwitchCompat. Arguments are not in slot order: head, from slot 1, is passed after the views
     * in slots 2 to 8.
     */
    private ActivityRechargeConvergePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.torvito.total.databinding.ActivityHeadMemberBinding) bindings[1]
            , (com.torvito.total.view.widget.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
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
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        // Makes this binding head's container so head's changes and rebinds are routed here; it
        // depends on super having stored head.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        // Starts the first pass; by now head is set, which invalidateAll needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending head flag 0x1 is replaced by 0x2, which still
                // counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so both levels are redone on the next pass.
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
        // Pending work inside head counts even when this binding's own flags are clear.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value, as this class keeps no variable
            // fields.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to head so the include follows the same lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the head include; any other id falls through to false.
                return onChangeHead((com.torvito.total.databinding.ActivityHeadMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadMemberBinding Head, int fieldId) {
        // Only a whole-object change of head sets a flag; other field ids return false and cause
        // no rebind from here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: with 0x2 pending this makes 0x3; executeBindings later resets it to
                    // 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs head's pending bindings right after clearing this binding's flags, as this class
        // binds no values of its own.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
