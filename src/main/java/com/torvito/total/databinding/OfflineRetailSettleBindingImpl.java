/*
 * Builds the concrete binding for offline_retail_settle. A static table assigns each view id a
 * slot, mapBindings walks the inflated tree to fill a 39-slot array, and the constructor casts
 * those slots into the base class fields. The layout has no variables or expressions, so the
 * dirty-flag methods only record whether a pass is pending. The constructor's invalidateAll sets
 * one bit and requests a rebind, and executeBindings just clears the flags without touching any
 * view.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class OfflineRetailSettleBindingImpl extends OfflineRetailSettleBinding {

    /**
     * Null because no included binding layouts exist, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put pairs a view id with its index in the bindings array. Slot 0 is missing because
        // it holds the root, so indices 1 to 38 plus the root give the 39 passed to mapBindings.
        // For example, R.id.tv_price maps to 5, and bindings[5] becomes the tvPrice argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtBack, 1);
        sViewsWithIds.put(R.id.tv_seller, 2);
        sViewsWithIds.put(R.id.tv_remark, 3);
        sViewsWithIds.put(R.id.tv_how_price, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_original_price, 6);
        sViewsWithIds.put(R.id.tv_daishou, 7);
        sViewsWithIds.put(R.id.tv_pending, 8);
        sViewsWithIds.put(R.id.tv_change, 9);
        sViewsWithIds.put(R.id.etMemberSearch, 10);
        sViewsWithIds.put(R.id.tv_scan_member, 11);
        sViewsWithIds.put(R.id.iv_search_clear, 12);
        sViewsWithIds.put(R.id.tv_select_member, 13);
        sViewsWithIds.put(R.id.rl_user_info, 14);
        sViewsWithIds.put(R.id.iv_avatar, 15);
        sViewsWithIds.put(R.id.tv_user_name, 16);
        sViewsWithIds.put(R.id.tv_user_phone, 17);
        sViewsWithIds.put(R.id.tv_discount, 18);
        sViewsWithIds.put(R.id.tv_clear_member, 19);
        sViewsWithIds.put(R.id.ll_integral, 20);
        sViewsWithIds.put(R.id.ll_integral_count, 21);
        sViewsWithIds.put(R.id.tv_balance, 22);
        sViewsWithIds.put(R.id.tv_integral, 23);
        sViewsWithIds.put(R.id.tv_leiji_integral, 24);
        sViewsWithIds.put(R.id.tv_birthday, 25);
        sViewsWithIds.put(R.id.lly_uc_dixian, 26);
        sViewsWithIds.put(R.id.checkbox, 27);
        sViewsWithIds.put(R.id.tv_uc_dixian, 28);
        sViewsWithIds.put(R.id.tv_change_integral, 29);
        sViewsWithIds.put(R.id.rv_pay_method, 30);
        sViewsWithIds.put(R.id.rl_receivable_money, 31);
        sViewsWithIds.put(R.id.tv_received, 32);
        sViewsWithIds.put(R.id.tv_actual_price, 33);
        sViewsWithIds.put(R.id.tv_pay_model, 34);
        sViewsWithIds.put(R.id.tv_integral_price, 35);
        sViewsWithIds.put(R.id.tv_dikou_price, 36);
        sViewsWithIds.put(R.id.tv_youhui_money, 37);
        sViewsWithIds.put(R.id.keyboard_view, 38);
    }

    /**
     * Kept only for the tag reset in the constructor; no other member reads it.
     */
    @SuppressWarnings("unused")
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1L, with all 64 bits set, so the binding counts as pending from creation until
     * the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is evaluated as an argument before the private constructor runs, so every slot
     * is filled by the time super stores the views.
     */
    public OfflineRetailSettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the base constructor's alphabetical order, not slot order: the first,
     * checkbox, comes from slot 27 and the last, txtBack, from slot 1. A wrong index here either
     * throws ClassCastException or silently binds another view of the same type.
     */
    private OfflineRetailSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                // views
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
                , (android.widget.TextView) bindings[10]
                , (com.torvito.total.view.widget.CircleImageView) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (com.torvito.total.utils.keyboard.Keyboard7) bindings[38]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (android.widget.AutoCompleteTextView) bindings[33]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[25]
                , (com.robinhood.ticker.TickerView) bindings[9]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[34]
                , (com.robinhood.ticker.TickerView) bindings[8]
                , (com.robinhood.ticker.TickerView) bindings[5]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[1]
        );
        // Slot 0 is the root LinearLayout, which has no field in the base class, so it is held
        // here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read on the root while filling slot 0.
        this.rootLayout.setTag(null);

        // Tags root with this binding so a later lookup on that view returns this instance.
        setRootTag(root);
        // Marks the binding dirty and asks for the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same instance lock that invalidateAll and executeBindings use for their
        // writes.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used because there are no variables; any nonzero value makes
            // hasPendingBindings true.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind asks ViewDataBinding to schedule executeBindings
        // rather than doing the work inline.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observables, so no field change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout; the argument is ignored and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: no view is updated, and hasPendingBindings stays
        // false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
