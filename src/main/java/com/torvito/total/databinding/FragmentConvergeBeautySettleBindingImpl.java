/*
 * Concrete binding for fragment_converge_beauty_settle, built from a tree that is already
 * inflated. The public constructor calls mapBindings once to gather the root and the forty ids in
 * sViewsWithIds into a 41-slot array. The private constructor then casts each slot to the type the
 * parent expects. No variables or observable fields are bound, so rebinding reduces to the
 * mDirtyFlags handshake between invalidateAll, executeBindings and hasPendingBindings, each
 * guarded by synchronizing on the binding.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class FragmentConvergeBeautySettleBindingImpl extends FragmentConvergeBeautySettleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtBack, 1);
        sViewsWithIds.put(R.id.tv_remark, 2);
        sViewsWithIds.put(R.id.tv_how_price, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_original_price, 5);
        sViewsWithIds.put(R.id.tv_full_redu, 6);
        sViewsWithIds.put(R.id.tv_daishou, 7);
        sViewsWithIds.put(R.id.tv_pending, 8);
        sViewsWithIds.put(R.id.tv_change, 9);
        sViewsWithIds.put(R.id.etMemberSearch, 10);
        sViewsWithIds.put(R.id.tv_scan_member, 11);
        sViewsWithIds.put(R.id.tv_select_member, 12);
        sViewsWithIds.put(R.id.rl_user_info, 13);
        sViewsWithIds.put(R.id.iv_avatar, 14);
        sViewsWithIds.put(R.id.tv_user_name, 15);
        sViewsWithIds.put(R.id.tv_user_phone, 16);
        sViewsWithIds.put(R.id.tv_mcard_blance, 17);
        sViewsWithIds.put(R.id.tv_discount, 18);
        sViewsWithIds.put(R.id.tv_clear_member, 19);
        sViewsWithIds.put(R.id.ll_integral, 20);
        sViewsWithIds.put(R.id.ll_integral_count, 21);
        sViewsWithIds.put(R.id.tv_balance, 22);
        sViewsWithIds.put(R.id.tv_integral, 23);
        sViewsWithIds.put(R.id.tv_leiji_integral, 24);
        sViewsWithIds.put(R.id.tv_birthday, 25);
        sViewsWithIds.put(R.id.tv_level, 26);
        sViewsWithIds.put(R.id.lly_uc_dixian, 27);
        sViewsWithIds.put(R.id.checkbox, 28);
        sViewsWithIds.put(R.id.tv_uc_dixian, 29);
        sViewsWithIds.put(R.id.tv_change_integral, 30);
        sViewsWithIds.put(R.id.rv_pay_method, 31);
        sViewsWithIds.put(R.id.tv_getPay, 32);
        sViewsWithIds.put(R.id.rl_receivable_money, 33);
        sViewsWithIds.put(R.id.tv_received, 34);
        sViewsWithIds.put(R.id.tv_actual_price, 35);
        sViewsWithIds.put(R.id.tv_pay_model, 36);
        sViewsWithIds.put(R.id.tv_integral_price, 37);
        sViewsWithIds.put(R.id.tv_dikou_price, 38);
        sViewsWithIds.put(R.id.tv_youhui_money, 39);
        sViewsWithIds.put(R.id.keyboard_view, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConvergeBeautySettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 41 covers slots 0 through 40, with 0 reserved for the root; mapping a new
        // view needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentConvergeBeautySettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            , (com.torvito.total.view.widget.ClearEditText) bindings[10]
            , (com.torvito.total.view.widget.CircleImageView) bindings[14]
            , (com.torvito.total.utils.keyboard.Keyboard7) bindings[40]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.AutoCompleteTextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (com.robinhood.ticker.TickerView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (com.torvito.total.utils.PriceTextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (com.robinhood.ticker.TickerView) bindings[8]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag stores this binding on the root so the
        // binding can be retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because field initializers ran before this body, this overwrites the all-ones start
        // value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used; setting it marks the whole layout dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so the flag stays
        // set until that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers gives a consistent answer while another
        // thread invalidates.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Zeroing the flags completes the pass; no view is written, so hasPendingBindings turns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
