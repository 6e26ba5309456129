/*
 * Supplies the concrete binding for the settle layout, which holds 47 views and no variables or
 * expressions. A static table maps each view id to a slot, and the library's view walk fills a
 * 47-slot array from it. The private constructor casts each slot and passes the views up in field
 * order. It then clears the root's tag, links the binding to the root and marks it dirty. Binding
 * passes only reset the dirty flag.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentFoodSettleBindingImpl extends FragmentFoodSettleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values run from 1 to 46 and give each view's slot; slot 0 is the root LinearLayout,
        // which has no entry, so the array needs 47 slots.
        sViewsWithIds.put(R.id.txtBack, 1);
        sViewsWithIds.put(R.id.tv_seller, 2);
        sViewsWithIds.put(R.id.tv_remark, 3);
        sViewsWithIds.put(R.id.tv_how_price, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_original_price, 6);
        sViewsWithIds.put(R.id.tv_full_redu, 7);
        sViewsWithIds.put(R.id.tv_daishou, 8);
        sViewsWithIds.put(R.id.tv_pending, 9);
        sViewsWithIds.put(R.id.tv_change, 10);
        sViewsWithIds.put(R.id.etMemberSearch, 11);
        sViewsWithIds.put(R.id.tv_scan_member, 12);
        sViewsWithIds.put(R.id.iv_search_clear, 13);
        sViewsWithIds.put(R.id.tv_select_member, 14);
        sViewsWithIds.put(R.id.rl_user_info, 15);
        sViewsWithIds.put(R.id.iv_avatar, 16);
        sViewsWithIds.put(R.id.tv_user_name, 17);
        sViewsWithIds.put(R.id.tv_user_phone, 18);
        sViewsWithIds.put(R.id.tv_mcard_blance, 19);
        sViewsWithIds.put(R.id.tv_recharge_money, 20);
        sViewsWithIds.put(R.id.tv_discount, 21);
        sViewsWithIds.put(R.id.tv_clear_member, 22);
        sViewsWithIds.put(R.id.ll_integral, 23);
        sViewsWithIds.put(R.id.ll_integral_count, 24);
        sViewsWithIds.put(R.id.tv_balance, 25);
        sViewsWithIds.put(R.id.tv_integral, 26);
        sViewsWithIds.put(R.id.tv_leiji_integral, 27);
        sViewsWithIds.put(R.id.tv_birthday, 28);
        sViewsWithIds.put(R.id.tv_level, 29);
        sViewsWithIds.put(R.id.lly_coupon, 30);
        sViewsWithIds.put(R.id.tv_coupon_name, 31);
        sViewsWithIds.put(R.id.tv_select_coupon, 32);
        sViewsWithIds.put(R.id.lly_change_integral, 33);
        sViewsWithIds.put(R.id.cb_integral, 34);
        sViewsWithIds.put(R.id.tv_use_integral, 35);
        sViewsWithIds.put(R.id.rv_pay_method, 36);
        sViewsWithIds.put(R.id.tv_getPay, 37);
        sViewsWithIds.put(R.id.rl_receivable_money, 38);
        sViewsWithIds.put(R.id.tv_received, 39);
        sViewsWithIds.put(R.id.tv_actual_price, 40);
        sViewsWithIds.put(R.id.tv_pay_model, 41);
        sViewsWithIds.put(R.id.tv_integral_price, 42);
        sViewsWithIds.put(R.id.tv_coupon_price, 43);
        sViewsWithIds.put(R.id.tv_change_discount, 44);
        sViewsWithIds.put(R.id.tv_discount_total, 45);
        sViewsWithIds.put(R.id.keyboard_view, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFoodSettleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with R.id.keyboard_view is stored in bindings[46], and the root is
        // stored in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentFoodSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's alphabetical parameters, not the slots: the first
        // argument is bindings[34] (cb_integral) and the last is bindings[1] (txtBack); the 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
            , (android.widget.EditText) bindings[11]
            , (com.torvito.total.view.widget.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.torvito.total.utils.keyboard.Keyboard7) bindings[46]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.AutoCompleteTextView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (com.robinhood.ticker.TickerView) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (com.torvito.total.utils.PriceTextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (com.robinhood.ticker.TickerView) bindings[9]
            , (com.robinhood.ticker.TickerView) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept privately because the parent type exposes no field for it; clearing its
        // plain tag leaves it unused.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass, which keeps hasPendingBindings
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and setting it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it right away.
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
            // No variable id is examined; the call returns true for any id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view values depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
