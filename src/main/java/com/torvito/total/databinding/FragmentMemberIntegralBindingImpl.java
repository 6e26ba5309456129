/*
 * Concrete binding for fragment_member_integral. The public constructor walks the inflated tree
 * once, collects views into a 38-slot array indexed through the id table, and a private
 * constructor hands those slots to the abstract parent. The layout declares no variables and no
 * observed fields. As a result the rebind cycle of invalidateAll, then requestRebind, then
 * executeBindings only sets and clears one dirty bit and never changes a view. mDirtyFlags is the
 * only mutable state, and every method that reads or writes it does so under the instance lock.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentMemberIntegralBindingImpl extends FragmentMemberIntegralBinding {

    /**
     * Null because the layout includes no nested binding layouts, so mapBindings has no included
     * views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
     * indices run from 1 to 37, and the size of 38 passed to mapBindings must stay one more than
     * the highest index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: ll_container lands in bindings[1], which the constructor passes on as
        // llContainer.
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
     * mapBindings puts each view whose id appears in sViewsWithIds into its slot, and the layout
     * root into slot 0.
     */
    public FragmentMemberIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * A second, private stage exists because the array must be built before super runs, and Java
     * allows no statement ahead of the super call. Each cast must match the widget type in the
     * XML, or a ClassCastException is thrown here; for example, btnClear receives bindings[31],
     * the slot of R.id.btn_clear.
     */
    private FragmentMemberIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in the layout is observed; onFieldChange therefore
        // always reports no change.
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
        // Slot 0 is the layout root itself, a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root now that the views have been mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Field initialisers have already run by this point, so the all-ones starting value of
        // mDirtyFlags is replaced with 0x1 and a first pass is scheduled.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag this binding uses; it is set under the lock before requestRebind
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Example: right after construction the flags hold 0x1, so this returns true; once
     * executeBindings stores 0 it returns false. No child bindings exist to check.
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
     * No variables exist in this layout, so every id gets true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only clears the flag and the views keep
     * whatever values the fragment code set.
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
