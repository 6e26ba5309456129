/*
 * Supplies the concrete views behind FragmentMemberRechargeBinding. A static table maps each view
 * id to a slot, mapBindings walks the root view once to fill a 55-slot array, and the private
 * constructor casts each slot to the field the parent constructor expects. The layout binds no
 * variables and observes no fields, so the rebinding cycle reduces to a dirty flag: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set. Every change to the flag after construction happens under this object's lock.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class FragmentMemberRechargeBindingImpl extends FragmentMemberRechargeBinding  {

    /**
     * Stays null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // the untagged root, so ids begin at 1. A new id needs a new slot, and the array size of
        // 55 passed below must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_wechat_pay, 42);
        sViewsWithIds.put(R.id.tv_bank_payment, 43);
        sViewsWithIds.put(R.id.lly_ok, 44);
        sViewsWithIds.put(R.id.btnOk, 45);
        sViewsWithIds.put(R.id.recharge_detail, 46);
        sViewsWithIds.put(R.id.iv_nodata, 47);
        sViewsWithIds.put(R.id.ll_give, 48);
        sViewsWithIds.put(R.id.ms_date, 49);
        sViewsWithIds.put(R.id.rv_pay_method, 50);
        sViewsWithIds.put(R.id.rv_recharge_info, 51);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 52);
        sViewsWithIds.put(R.id.switch_btn, 53);
        sViewsWithIds.put(R.id.tv_user_discount, 54);
    }
    /**
     * Typed LinearLayout, so the layout's root must be a LinearLayout or the cast at construction
     * throws ClassCastException.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Resolves the views before delegating, because a constructor must call this(...) first and
     * the filled array is needed as that call's argument. bindingComponent may be null.
     */
    public FragmentMemberRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 equals the 54 mapped ids plus the root at slot 0. If it is smaller than the highest
        // slot plus one, mapBindings will index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must equal the slot that sViewsWithIds gives the matching id. For example,
     * btnOk receives bindings[45] because R.id.btnOk maps to 45. Arguments follow the parent's
     * parameter order, not slot order. The 0 says no fields are observed, which matches
     * onFieldChange returning false.
     */
    private FragmentMemberRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
            , (com.torvito.total.utils.PriceTextView) bindings[24]
            , (com.torvito.total.utils.PriceTextView) bindings[27]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[28]
            , (com.torvito.total.view.widget.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[39]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[49]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[46]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[52]
            , (androidx.appcompat.widget.SwitchCompat) bindings[53]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[43]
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
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Assigns the single bit 0x1 rather than OR-ing bits in, since with no variables there is only
     * one thing to mark. requestRebind runs after the lock is released, so scheduling does not
     * hold it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the initial all-ones value until executeBindings stores 0; invalidateAll
     * makes it true again.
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
     * Stores nothing and returns true for every id, whatever object is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, because the local field count is 0. Returning false
     * means no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flag, which makes
     * hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits are set, so the binding reads as pending from the moment this initializer runs.
     * That happens after the parent constructor returns, and the constructor body then narrows the
     * flag to 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
