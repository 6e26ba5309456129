/*
 * Gives direct references to the 45 identified child views of the member recharge layout by
 * filling the abstract binding's fields. The static table gives each view id a slot number. The
 * public constructor has mapBindings walk the inflated tree once into a 46-slot array, and the
 * private constructor casts those slots into the superclass fields. The layout has no variables
 * and observes nothing, so rebinding only moves the dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentMemberRechargeConvergePayBindingImpl extends FragmentMemberRechargeConvergePayBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put maps a view id to its index in the array mapBindings returns. Index 0 is
        // reserved for the root LinearLayout, so these ids run from 1 to 45.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_billing, 1);
        sViewsWithIds.put(R.id.et_member_search, 2);
        sViewsWithIds.put(R.id.tv_scan_member, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.tv_choose_member, 5);
        sViewsWithIds.put(R.id.rl_user_info, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_user_phone, 9);
        sViewsWithIds.put(R.id.tv_clear_member, 10);
        sViewsWithIds.put(R.id.ll_integral, 11);
        sViewsWithIds.put(R.id.ll_integral_count, 12);
        sViewsWithIds.put(R.id.tv_balance, 13);
        sViewsWithIds.put(R.id.tv_integral, 14);
        sViewsWithIds.put(R.id.tv_leiji_integral, 15);
        sViewsWithIds.put(R.id.tv_birthday, 16);
        sViewsWithIds.put(R.id.tv_level, 17);
        sViewsWithIds.put(R.id.rg_type, 18);
        sViewsWithIds.put(R.id.cb_recharge, 19);
        sViewsWithIds.put(R.id.cb_expense, 20);
        sViewsWithIds.put(R.id.cb_returns, 21);
        sViewsWithIds.put(R.id.ll_recharge, 22);
        sViewsWithIds.put(R.id.tv_charge_title, 23);
        sViewsWithIds.put(R.id.et_charge_money, 24);
        sViewsWithIds.put(R.id.view1, 25);
        sViewsWithIds.put(R.id.lly_give, 26);
        sViewsWithIds.put(R.id.et_give_money, 27);
        sViewsWithIds.put(R.id.et_remark, 28);
        sViewsWithIds.put(R.id.view2, 29);
        sViewsWithIds.put(R.id.ll_youhui, 30);
        sViewsWithIds.put(R.id.tv_youhui, 31);
        sViewsWithIds.put(R.id.ll_recharge_list, 32);
        sViewsWithIds.put(R.id.rv_recharge, 33);
        sViewsWithIds.put(R.id.tv_view_more, 34);
        sViewsWithIds.put(R.id.tv_sell, 35);
        sViewsWithIds.put(R.id.tv_choose_operator, 36);
        sViewsWithIds.put(R.id.tv_print, 37);
        sViewsWithIds.put(R.id.sw_print, 38);
        sViewsWithIds.put(R.id.lly_pay, 39);
        sViewsWithIds.put(R.id.tv_cash_payment, 40);
        sViewsWithIds.put(R.id.tv_ali_pay, 41);
        sViewsWithIds.put(R.id.tv_bank_payment, 42);
        sViewsWithIds.put(R.id.lly_ok, 43);
        // btnOk is slot 44, which is why bindings[44] is the first view passed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.btnOk, 44);
        sViewsWithIds.put(R.id.recharge_detail, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMemberRechargeConvergePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 46 is one more than the highest slot used (45), which leaves room for the root
        // at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private FragmentMemberRechargeConvergePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order rather than slot order.
        // Each cast must match the view type the layout puts in that slot, or construction fails
        // with a ClassCastException. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[44]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
                , (com.torvito.total.utils.PriceTextView) bindings[24]
                , (com.torvito.total.utils.PriceTextView) bindings[27]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[28]
                , (com.torvito.total.view.widget.CircleImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[39]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[45]
                , (android.widget.RadioGroup) bindings[18]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (androidx.appcompat.widget.SwitchCompat) bindings[38]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[37]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[31]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[29]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root view while matching it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this call replaces it with
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because requestRebind runs executeBindings later, and that
        // method clears the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag. Right after invalidateAll the
     * flag is 0x1, so this returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and value without storing anything, since the layout
     * declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0).
        return false;
    }

    /**
     * There is nothing to evaluate, so the pass only resets the flag to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
