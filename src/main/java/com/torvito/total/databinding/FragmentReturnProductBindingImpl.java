/*
 * Binds a LinearLayout root and 39 child views of a layout to the fields of
 * FragmentReturnProductBinding, including the app's own view classes such as Keyboard7,
 * CircleImageView and PriceTextView, and several TickerView counters. mapBindings walks the
 * inflated tree once and fills a 40-slot array using the id-to-slot table built in the static
 * block. The private constructor casts each slot to its view type and passes the views in slot
 * order. Nothing is bound from data, since setVariable, onFieldChange and executeBindings do no
 * view work. The class therefore only tracks, through mDirtyFlags, whether a rebind is pending.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReturnProductBindingImpl extends FragmentReturnProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 slots: 0 is the root, 1 to 39 the views with ids.
        sIncludes = null;
        // The table is keyed by view id, and mapBindings stores each matched view at the given
        // slot, so slots 1 to 39 here must line up one-for-one with the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.et_member_search, 1);
        sViewsWithIds.put(com.torvito.total.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.torvito.total.R.id.iv_search_clear, 3);
        sViewsWithIds.put(com.torvito.total.R.id.keyboard_view, 4);
        sViewsWithIds.put(com.torvito.total.R.id.ll_integral, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_integral_count, 6);
        sViewsWithIds.put(com.torvito.total.R.id.rl_receivable_money, 7);
        sViewsWithIds.put(com.torvito.total.R.id.rl_user_info, 8);
        sViewsWithIds.put(com.torvito.total.R.id.rv_pay_method, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_actual_price, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_balance, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_birthday, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_change, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_change_discount, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_clear_member, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_coupon_price, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_daishou, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discount, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discount_total, 19);
        sViewsWithIds.put(com.torvito.total.R.id.tv_full_redu, 20);
        sViewsWithIds.put(com.torvito.total.R.id.tv_getPay, 21);
        sViewsWithIds.put(com.torvito.total.R.id.tv_how_price, 22);
        sViewsWithIds.put(com.torvito.total.R.id.tv_integral, 23);
        sViewsWithIds.put(com.torvito.total.R.id.tv_integral_price, 24);
        sViewsWithIds.put(com.torvito.total.R.id.tv_leiji_integral, 25);
        sViewsWithIds.put(com.torvito.total.R.id.tv_level, 26);
        sViewsWithIds.put(com.torvito.total.R.id.tv_mcard_blance, 27);
        sViewsWithIds.put(com.torvito.total.R.id.tv_original_price, 28);
        sViewsWithIds.put(com.torvito.total.R.id.tv_pay_model, 29);
        sViewsWithIds.put(com.torvito.total.R.id.tv_pending, 30);
        sViewsWithIds.put(com.torvito.total.R.id.tv_price, 31);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received, 32);
        sViewsWithIds.put(com.torvito.total.R.id.tv_recharge_money, 33);
        sViewsWithIds.put(com.torvito.total.R.id.tv_remark, 34);
        sViewsWithIds.put(com.torvito.total.R.id.tv_scan_member, 35);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_member, 36);
        sViewsWithIds.put(com.torvito.total.R.id.tv_user_name, 37);
        sViewsWithIds.put(com.torvito.total.R.id.tv_user_phone, 38);
        sViewsWithIds.put(com.torvito.total.R.id.txtBack, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReturnProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // txtBack takes the last slot, 39, so the size passed here is 40: one more than the
        // highest slot, leaving room for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentReturnProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used in the layout. For example, slot 10
        // (tv_actual_price) is cast to AutoCompleteTextView and slot 13 (tv_change) to TickerView,
        // while their neighbours 11 and 12 are plain TextView; swapping any of these classes in
        // XML without changing the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.torvito.total.view.widget.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.torvito.total.utils.keyboard.Keyboard7) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.robinhood.ticker.TickerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.torvito.total.utils.PriceTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.robinhood.ticker.TickerView) bindings[30]
            , (com.robinhood.ticker.TickerView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, because initializers run
        // after the superclass constructor; invalidateAll narrows it to bit 0 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock on this, so hasPendingBindings and executeBindings, which
                // take the same lock, see a consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, or from any invalidateAll call, until executeBindings
        // has run and zeroed the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id is ignored and nothing is stored; every call
        // reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to the superclass, so no observable is registered
        // and no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; the views keep whatever values other
            // code sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
