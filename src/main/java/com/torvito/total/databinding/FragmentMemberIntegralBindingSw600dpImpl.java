/*
 * Another concrete binding for fragment_member_integral, with the same 38-slot id table and the
 * same constructor wiring as FragmentMemberIntegralBindingImpl, so the parent receives the same
 * views in the same fields. The constructor maps the tree, casts each slot to its field type,
 * clears the root's marker tag, attaches itself to the root and schedules a first pass. No
 * variables or observed fields exist here either. A rebind therefore only clears mDirtyFlags,
 * which every method touches under the instance lock.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentMemberIntegralBindingSw600dpImpl extends FragmentMemberIntegralBinding {

    /**
     * Null because no nested binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table in which slot 0 is reserved for the root and indices run from 1 to 37; any
     * new view needs an entry here and a larger count in the mapBindings call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: ll_container maps to slot 1 and becomes llContainer in the parent.
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.rl_billing, 2);
        sViewsWithIds.put(R.id.et_member_search, 3);
        sViewsWithIds.put(R.id.tv_scan_member, 4);
        sViewsWithIds.put(R.id.iv_cancel, 5);
        sViewsWithIds.put(R.id.tv_choose_member, 6);
        sViewsWithIds.put(R.id.cv_user_info, 7);
        sViewsWithIds.put(R.id.rl_user, 8);
        sViewsWithIds.put(R.id.rl_user_info, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tv_user_name, 11);
        sViewsWithIds.put(R.id.tv_clear_member, 12);
        sViewsWithIds.put(R.id.tv_user_phone, 13);
        sViewsWithIds.put(R.id.tv_user_discount, 14);
        sViewsWithIds.put(R.id.ll_integral, 15);
        sViewsWithIds.put(R.id.ll_integral_count, 16);
        sViewsWithIds.put(R.id.tv_integral, 17);
        sViewsWithIds.put(R.id.tv_balance, 18);
        sViewsWithIds.put(R.id.tv_leiji_integral, 19);
        sViewsWithIds.put(R.id.tv_birthday, 20);
        sViewsWithIds.put(R.id.tv_level, 21);
        sViewsWithIds.put(R.id.ll_type, 22);
        sViewsWithIds.put(R.id.cb_recharge, 23);
        sViewsWithIds.put(R.id.cb_expense, 24);
        sViewsWithIds.put(R.id.ll_recharge, 25);
        sViewsWithIds.put(R.id.tv_charge_title, 26);
        sViewsWithIds.put(R.id.et_charge_money, 27);
        sViewsWithIds.put(R.id.et_remark, 28);
        sViewsWithIds.put(R.id.tv_print, 29);
        sViewsWithIds.put(R.id.switch_btn, 30);
        sViewsWithIds.put(R.id.btn_clear, 31);
        sViewsWithIds.put(R.id.btnOk, 32);
        sViewsWithIds.put(R.id.ms_date, 33);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 34);
        sViewsWithIds.put(R.id.ll_nodata, 35);
        sViewsWithIds.put(R.id.rv_recharge_info, 36);
        sViewsWithIds.put(R.id.iv_nodata, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the tree under root once, putting views with ids in the table into their slots and the
     * root into slot 0.
     */
    public FragmentMemberIntegralBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * This stage takes the finished array, since no statement may run before super. A view whose
     * XML type differs from its cast throws ClassCastException here; for example, cbExpense comes
     * from bindings[24] and must be a RadioButton.
     */
    private FragmentMemberIntegralBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields to the base class, which agrees with onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[28]
            , (com.torvito.total.view.widget.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[33]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[34]
            , (android.widget.Switch) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // The root LinearLayout sits in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag once mapping is done.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, for example 0x1 after invalidateAll, and false once
     * executeBindings has stored 0.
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
     * The layout defines no variables, so this returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, this only resets the dirty flag.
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
