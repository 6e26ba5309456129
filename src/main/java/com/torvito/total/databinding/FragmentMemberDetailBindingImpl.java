/*
 * Connects the member detail screen's views to the fields of FragmentMemberDetailBinding. A static
 * table gives each view id a slot number. The public constructor has mapBindings fill a 61-slot
 * array from the root view. The private constructor then hands those slots to the base constructor
 * in its parameter order. A single dirty-flag word, read and written under the instance lock,
 * tracks whether a rebind is pending; nothing else is bound, so a rebind only clears that word.
 */
package com.torvito.total.databinding;

import com.torvito.total.R;

public class FragmentMemberDetailBindingImpl extends FragmentMemberDetailBinding {

    /**
     * Always null, so mapBindings is given no included layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to the index in the bindings array where mapBindings places that view.
     * Index 0 is left for the root, which is why numbering starts at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay unique and below the 61 passed to mapBindings. For example,
        // rl_member_infos lands in bindings[1], which the private constructor passes as the
        // eleventh view argument.
        sViewsWithIds.put(R.id.rl_member_infos, 1);
        sViewsWithIds.put(R.id.civ_member_portrait, 2);
        sViewsWithIds.put(R.id.tv_member_name, 3);
        sViewsWithIds.put(R.id.tv_gender, 4);
        sViewsWithIds.put(R.id.tv_level, 5);
        sViewsWithIds.put(R.id.tv_member_phone, 6);
        sViewsWithIds.put(R.id.tv_member_card_no, 7);
        sViewsWithIds.put(R.id.tv_cost_time, 8);
        sViewsWithIds.put(R.id.rl_user, 9);
        sViewsWithIds.put(R.id.ll_integral_count, 10);
        sViewsWithIds.put(R.id.tv_integral, 11);
        sViewsWithIds.put(R.id.tv_balance, 12);
        sViewsWithIds.put(R.id.tv_coupon, 13);
        sViewsWithIds.put(R.id.ll_integral, 14);
        sViewsWithIds.put(R.id.tv_integral_title, 15);
        sViewsWithIds.put(R.id.tv_balance_title, 16);
        sViewsWithIds.put(R.id.tv_coupon_title, 17);
        sViewsWithIds.put(R.id.gv_member_details, 18);
        sViewsWithIds.put(R.id.rl_memeber_cost, 19);
        sViewsWithIds.put(R.id.tv_cost, 20);
        sViewsWithIds.put(R.id.rl_memeber_stored_value, 21);
        sViewsWithIds.put(R.id.tv_member_psw, 22);
        sViewsWithIds.put(R.id.rl_memeber_discount, 23);
        sViewsWithIds.put(R.id.tv_discount, 24);
        sViewsWithIds.put(R.id.rl_memeber_jici, 25);
        sViewsWithIds.put(R.id.tv_jici, 26);
        sViewsWithIds.put(R.id.rl_memeber_debt, 27);
        sViewsWithIds.put(R.id.tv_member_debt, 28);
        sViewsWithIds.put(R.id.tv_check, 29);
        sViewsWithIds.put(R.id.rl_memeber_birthday, 30);
        sViewsWithIds.put(R.id.tv_birthday, 31);
        sViewsWithIds.put(R.id.rl_memeber_deadline, 32);
        sViewsWithIds.put(R.id.tv_deadline, 33);
        sViewsWithIds.put(R.id.rl_memeber_source, 34);
        sViewsWithIds.put(R.id.tv_source, 35);
        sViewsWithIds.put(R.id.rl_service_record, 36);
        sViewsWithIds.put(R.id.rl_open, 37);
        sViewsWithIds.put(R.id.tv_open_person, 38);
        sViewsWithIds.put(R.id.rl_references, 39);
        sViewsWithIds.put(R.id.tv_references, 40);
        sViewsWithIds.put(R.id.rl_member_group, 41);
        sViewsWithIds.put(R.id.tv_member_group, 42);
        sViewsWithIds.put(R.id.rl_member_email, 43);
        sViewsWithIds.put(R.id.tv_member_email, 44);
        sViewsWithIds.put(R.id.rl_address, 45);
        sViewsWithIds.put(R.id.tv_address, 46);
        sViewsWithIds.put(R.id.rl_interest, 47);
        sViewsWithIds.put(R.id.tv_interest, 48);
        sViewsWithIds.put(R.id.rl_wechat_num, 49);
        sViewsWithIds.put(R.id.tv_wechat_num, 50);
        sViewsWithIds.put(R.id.rl_memeber_plate, 51);
        sViewsWithIds.put(R.id.tv_plate, 52);
        sViewsWithIds.put(R.id.rl_remark_info, 53);
        sViewsWithIds.put(R.id.tv_remark_info, 54);
        sViewsWithIds.put(R.id.tv_flat_cost, 55);
        sViewsWithIds.put(R.id.tv_village, 56);
        sViewsWithIds.put(R.id.tv_get_shop, 57);
        sViewsWithIds.put(R.id.rv_word, 58);
        sViewsWithIds.put(R.id.btn_record, 59);
        // btn_order takes the highest slot, 60, so the array needs 61 entries: 60 mapped views
        // plus the root in slot 0.
        sViewsWithIds.put(R.id.btn_order, 60);
    }
    /**
     * Root CoordinatorLayout, taken from slot 0 of the mapped array rather than through
     * sViewsWithIds.
     */
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Any nonzero value means bindings are pending. It starts at -1 (all bits set), so the object
     * reports pending work even before the constructor's final invalidateAll call. invalidateAll
     * sets it to 1 and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentMemberDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Walks root once through mapBindings with an array size of 61, then delegates to the
        // private constructor with the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    private FragmentMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave a view, and the casts must follow the
        // base constructor's parameter order. Swapping two same-typed arguments still compiles but
        // binds the wrong view: bindings[60] (btn_order) must come first and bindings[59]
        // (btn_record) second. The 0 is the count of observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[60]
                , (android.widget.Button) bindings[59]
                , (com.torvito.total.view.widget.CircleImageView) bindings[2]
                , (android.widget.GridView) bindings[18]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.widget.RelativeLayout) bindings[47]
                , (android.widget.RelativeLayout) bindings[43]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[51]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.RelativeLayout) bindings[53]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[49]
                , (androidx.recyclerview.widget.RecyclerView) bindings[58]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[50]
        );
        // Reads the root from slot 0; the cast expects the layout's outermost view to be a
        // CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag below stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the binding starts dirty with a rebind
        // already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the instance lock so hasPendingBindings and executeBindings see a
        // consistent value. requestRebind is then called outside the lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever mDirtyFlags is nonzero, which covers the time from construction or
     * invalidateAll until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing: every id and value, including null, is ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only clears the dirty flags under the lock; no view property is set, so a rebind leaves
     * every view as it was inflated.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No observable fields are tracked (the local field count is 0), so every change notification
     * is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
