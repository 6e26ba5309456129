/*
 * Concrete binding for cika_recharge that locates each view with an id once, during construction,
 * and hands those views to the parent's final fields. The static sViewsWithIds table maps each
 * view id to a slot in the array that mapBindings fills by walking the view tree; slot 0 holds the
 * root ConstraintLayout. The layout declares no variables or expressions. As a result, the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears a
 * flag and never writes to a view.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class CikaRechargeBindingImpl extends CikaRechargeBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot in the bindings array. The largest is 30, which is why the public
        // constructor asks mapBindings for 31 slots; a new id here needs a higher count and a
        // matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_recharge_back, 1);
        sViewsWithIds.put(R.id.txtBack, 2);
        sViewsWithIds.put(R.id.rl_user, 3);
        sViewsWithIds.put(R.id.rl_user_info, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_select_member, 7);
        sViewsWithIds.put(R.id.tv_user_phone, 8);
        sViewsWithIds.put(R.id.tv_user_discount, 9);
        sViewsWithIds.put(R.id.ll_integral, 10);
        sViewsWithIds.put(R.id.ll_integral_count, 11);
        sViewsWithIds.put(R.id.tv_integral, 12);
        sViewsWithIds.put(R.id.tv_balance, 13);
        sViewsWithIds.put(R.id.tv_leiji_integral, 14);
        sViewsWithIds.put(R.id.tv_birthday, 15);
        sViewsWithIds.put(R.id.rl_name, 16);
        sViewsWithIds.put(R.id.tv_select_card, 17);
        sViewsWithIds.put(R.id.rl_recharge_money, 18);
        sViewsWithIds.put(R.id.et_recharge_money, 19);
        sViewsWithIds.put(R.id.rl_seller, 20);
        sViewsWithIds.put(R.id.tv_seller, 21);
        sViewsWithIds.put(R.id.rl_remark, 22);
        sViewsWithIds.put(R.id.et_remark, 23);
        sViewsWithIds.put(R.id.rl_message, 24);
        sViewsWithIds.put(R.id.switch_send, 25);
        sViewsWithIds.put(R.id.ll_pay, 26);
        sViewsWithIds.put(R.id.tv_cash_payment, 27);
        sViewsWithIds.put(R.id.tv_scan_pay, 28);
        sViewsWithIds.put(R.id.tv_value_card, 29);
        sViewsWithIds.put(R.id.tv_bank_payment, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. Every read and write of the flags holds the instance lock, so
     * setting and clearing them cannot interleave.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CikaRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private CikaRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.et_recharge_money is stored at slot 19, so bindings[19] is cast to
        // TextView and passed as etRechargeMoney. The 0 means no observable local fields, which
        // matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (com.torvito.total.view.widget.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Switch) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it. setRootTag then records this
        // binding on root, so a later lookup of the binding for that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules a pass, so it reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track; any nonzero
                // value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
