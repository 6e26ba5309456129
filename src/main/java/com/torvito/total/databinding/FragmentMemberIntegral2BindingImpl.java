/*
 * Maps the views of layout fragment_member_integral2 into the 28 arguments of the
 * FragmentMemberIntegral2Binding constructor. A static id-to-slot table feeds mapBindings, which
 * fills a 29-slot array from the root LinearLayout. The private constructor passes each slot in
 * the base constructor's parameter order. One dirty-flag word, guarded by the instance lock,
 * records whether a rebind is pending, and executeBindings only clears it.
 */
package com.torvito.total.databinding;

import com.torvito.total.R;

public class FragmentMemberIntegral2BindingImpl extends FragmentMemberIntegral2Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 28 cover every view field of the base class. With slot 0 for the root,
        // mapBindings is given an array size of 29.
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
        sViewsWithIds.put(R.id.cb_increase, 19);
        sViewsWithIds.put(R.id.cb_deduction, 20);
        sViewsWithIds.put(R.id.ll_recharge, 21);
        sViewsWithIds.put(R.id.tv_charge_title, 22);
        sViewsWithIds.put(R.id.et_charge_money, 23);
        sViewsWithIds.put(R.id.et_remark, 24);
        sViewsWithIds.put(R.id.lly_change, 25);
        sViewsWithIds.put(R.id.btn_reset, 26);
        sViewsWithIds.put(R.id.btn_ok, 27);
        // integral_detail takes the last slot, 28, like any other child view; the root stays in
        // slot 0.
        sViewsWithIds.put(R.id.integral_detail, 28);
    }
    /**
     * This layout's root is a LinearLayout, read from slot 0.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set) so work is pending from construction. invalidateAll sets it to 1
     * and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentMemberIntegral2BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Maps the whole view tree once with an array size of 29, then delegates with the filled
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentMemberIntegral2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Argument order follows the base constructor: btnOk comes first from slot 27, then
        // btnReset from slot 26. The radio buttons go in as slot 20 (cbDeduction) and then slot 19
        // (cbIncrease), so swapping those two lines would exchange which view each field holds.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[24]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[28]
                , (com.torvito.total.view.widget.CircleImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.RadioGroup) bindings[18]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the new binding starts dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock, then calls requestRebind outside it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any nonzero mDirtyFlags, so it is true from construction or
        // invalidateAll until executeBindings runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id and value, including null, is ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags; no view property is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so every field change is reported as
        // unhandled.
        return false;
    }

}
