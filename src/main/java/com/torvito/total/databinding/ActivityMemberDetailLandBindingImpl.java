/*
 * Builds the concrete binding for activity_member_detail_land in two steps. First, mapBindings
 * walks the inflated tree once and fills an 84-slot array, placing each view at the slot the
 * static id table gives its id. Second, the private constructor casts those slots into the
 * superclass fields, and slot 0, the root LinearLayout, is kept privately. The layout has no
 * variables and no observed fields, so the binding cycle comes down to one dirty flag.
 * invalidateAll sets it and schedules a pass, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityMemberDetailLandBindingImpl extends ActivityMemberDetailLandBinding  {

    /**
     * Null because the layout has no included layouts that need their own binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its index in the bindings array; indices run from 1 to 83 with no gaps
     * or repeats, leaving 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, a view with id tv_back_settle lands in bindings[1], which the private
        // constructor casts to TextView and passes on as tvBackSettle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back_settle, 1);
        sViewsWithIds.put(R.id.cv_user_info, 2);
        sViewsWithIds.put(R.id.rl_user, 3);
        sViewsWithIds.put(R.id.rl_user_info, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_select_member, 7);
        sViewsWithIds.put(R.id.tv_user_phone, 8);
        sViewsWithIds.put(R.id.tv_user_level, 9);
        sViewsWithIds.put(R.id.ll_integral, 10);
        sViewsWithIds.put(R.id.ll_integral_count, 11);
        sViewsWithIds.put(R.id.tv_integral, 12);
        sViewsWithIds.put(R.id.tv_balance, 13);
        sViewsWithIds.put(R.id.tv_leiji_integral, 14);
        sViewsWithIds.put(R.id.tv_birthday, 15);
        sViewsWithIds.put(R.id.tv_summary, 16);
        sViewsWithIds.put(R.id.tv_recharge_record, 17);
        sViewsWithIds.put(R.id.tv_chongci_record, 18);
        sViewsWithIds.put(R.id.tv_history_cost, 19);
        sViewsWithIds.put(R.id.tv_member_debt, 20);
        sViewsWithIds.put(R.id.rl_associator_summary, 21);
        sViewsWithIds.put(R.id.ll_summary_left, 22);
        sViewsWithIds.put(R.id.tv_summary_name, 23);
        sViewsWithIds.put(R.id.tv_associator_level, 24);
        sViewsWithIds.put(R.id.tv_shopping_time, 25);
        sViewsWithIds.put(R.id.tv_cost_money, 26);
        sViewsWithIds.put(R.id.tv_debt_money, 27);
        sViewsWithIds.put(R.id.tv_remark_info, 28);
        sViewsWithIds.put(R.id.ll_summary_right, 29);
        sViewsWithIds.put(R.id.tv_summary_phone, 30);
        sViewsWithIds.put(R.id.tv_card_num, 31);
        sViewsWithIds.put(R.id.tv_total_integral, 32);
        sViewsWithIds.put(R.id.tv_shopping_account, 33);
        sViewsWithIds.put(R.id.tv_associator_integral, 34);
        sViewsWithIds.put(R.id.ll_recharge_record, 35);
        sViewsWithIds.put(R.id.tv_title, 36);
        sViewsWithIds.put(R.id.tv_recharge_title, 37);
        sViewsWithIds.put(R.id.tv_charge_total, 38);
        sViewsWithIds.put(R.id.ms_date_recharge, 39);
        sViewsWithIds.put(R.id.refresh, 40);
        sViewsWithIds.put(R.id.rv_recharge_info, 41);
        sViewsWithIds.put(R.id.iv_nodata_recharge, 42);
        sViewsWithIds.put(R.id.ll_cost_record, 43);
        sViewsWithIds.put(R.id.tv_cost, 44);
        sViewsWithIds.put(R.id.fl_cumulative_consumption, 45);
        sViewsWithIds.put(R.id.tv_all, 46);
        sViewsWithIds.put(R.id.tv_expense_total, 47);
        sViewsWithIds.put(R.id.tv_expense, 48);
        sViewsWithIds.put(R.id.tv_expense_count, 49);
        sViewsWithIds.put(R.id.ms_date, 50);
        sViewsWithIds.put(R.id.ll_item_associator, 51);
        sViewsWithIds.put(R.id.tv_order_number, 52);
        sViewsWithIds.put(R.id.tv_number, 53);
        sViewsWithIds.put(R.id.tv_associator_name, 54);
        sViewsWithIds.put(R.id.tv_associator_phone, 55);
        sViewsWithIds.put(R.id.tv_group, 56);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 57);
        sViewsWithIds.put(R.id.rv_associator_cost_record, 58);
        sViewsWithIds.put(R.id.iv_nodata, 59);
        sViewsWithIds.put(R.id.ll_meter_record, 60);
        sViewsWithIds.put(R.id.tv_meter, 61);
        sViewsWithIds.put(R.id.rv_meter_record, 62);
        sViewsWithIds.put(R.id.iv_nodata_meter, 63);
        sViewsWithIds.put(R.id.ll_member_debt, 64);
        sViewsWithIds.put(R.id.ll_debt_state, 65);
        sViewsWithIds.put(R.id.tv_debt_title, 66);
        sViewsWithIds.put(R.id.fl_debt, 67);
        sViewsWithIds.put(R.id.ms_state, 68);
        sViewsWithIds.put(R.id.tv_order_number_debt, 69);
        sViewsWithIds.put(R.id.tv_payment_method, 70);
        sViewsWithIds.put(R.id.tv_credit_money, 71);
        sViewsWithIds.put(R.id.tv_refund_money, 72);
        sViewsWithIds.put(R.id.tv_debt_state, 73);
        sViewsWithIds.put(R.id.tv_order_time, 74);
        sViewsWithIds.put(R.id.swiperl_debt, 75);
        sViewsWithIds.put(R.id.rv_debt, 76);
        sViewsWithIds.put(R.id.iv_nodata_debt, 77);
        // R.id.view maps to slot 78, which becomes the plain View field named view.
        sViewsWithIds.put(R.id.view, 78);
        sViewsWithIds.put(R.id.fl_container, 79);
        sViewsWithIds.put(R.id.ll_bottom, 80);
        sViewsWithIds.put(R.id.tv_payed_money, 81);
        sViewsWithIds.put(R.id.ll_pay, 82);
        // The highest index is 83, which is why 84 is passed to mapBindings; adding an id here
        // means raising that count and extending the superclass parameters to match.
        sViewsWithIds.put(R.id.tv_refund_confirm, 83);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Takes the root of an inflated activity_member_detail_land; 84 is the slot count, made of one
     * slot for the root plus the 83 ids in sViewsWithIds.
     */
    public ActivityMemberDetailLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating through this(...) lets the bindings array be computed as an argument, since
        // no statement may come before the superclass constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; every non-null slot it reads must hold a view of the cast type,
     * or construction fails with ClassCastException.
     */
    private ActivityMemberDetailLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then casts slots in the superclass parameter order:
        // bindings[2] becomes cvUserInfo, bindings[79] flContainer, bindings[45]
        // flCumulativeConsumption, and so on down to bindings[78] for view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[67]
            , (com.torvito.total.view.widget.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[50]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[39]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[68]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[57]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[75]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[70]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[78]
            );
        // Slot 0 is the root LinearLayout; it gets a private field because the superclass exposes
        // no member for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        // Records this binding on root, so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the pass it schedules never sees a
        // half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only while holding the lock on this, which
        // hasPendingBindings and executeBindings also use.
        synchronized(this) {
                // Overwrites the flags rather than ORing in the bit, which makes no difference
                // here because 0x1L is the only flag used.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules a later pass instead of binding at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value that exists
            // before invalidateAll replaces it with 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so variableId and variable are never read and nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields registered, no change notice is expected, and none leads
        // to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; there are no binding expressions, so the pass writes to no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
