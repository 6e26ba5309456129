/*
 * Builds the concrete binding for the beauty settle layout. A static table gives each identified
 * view a slot in a 45-entry array. The constructor casts those slots to the widget types
 * FragmentBeautySettleBinding expects and passes them up in that class's parameter order. The
 * layout has no variables or observed fields, so the remaining methods only track one dirty flag,
 * and a rebind does nothing beyond clearing it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentBeautySettleBindingImpl extends FragmentBeautySettleBinding {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 44 follow this table. Slot 0 is reserved for the root LinearLayout,
        // which is why mapBindings is sized 45.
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
        sViewsWithIds.put(R.id.tv_recharge_money, 18);
        sViewsWithIds.put(R.id.tv_discount, 19);
        sViewsWithIds.put(R.id.tv_clear_member, 20);
        sViewsWithIds.put(R.id.ll_integral, 21);
        sViewsWithIds.put(R.id.ll_integral_count, 22);
        sViewsWithIds.put(R.id.tv_balance, 23);
        sViewsWithIds.put(R.id.tv_integral, 24);
        sViewsWithIds.put(R.id.tv_leiji_integral, 25);
        sViewsWithIds.put(R.id.tv_birthday, 26);
        sViewsWithIds.put(R.id.tv_level, 27);
        sViewsWithIds.put(R.id.lly_coupon, 28);
        sViewsWithIds.put(R.id.tv_coupon_name, 29);
        sViewsWithIds.put(R.id.tv_select_coupon, 30);
        sViewsWithIds.put(R.id.lly_change_integral, 31);
        sViewsWithIds.put(R.id.cb_integral, 32);
        sViewsWithIds.put(R.id.tv_use_integral, 33);
        sViewsWithIds.put(R.id.rv_pay_method, 34);
        sViewsWithIds.put(R.id.tv_getPay, 35);
        sViewsWithIds.put(R.id.rl_receivable_money, 36);
        sViewsWithIds.put(R.id.tv_received, 37);
        sViewsWithIds.put(R.id.tv_actual_price, 38);
        sViewsWithIds.put(R.id.tv_pay_model, 39);
        sViewsWithIds.put(R.id.tv_integral_price, 40);
        sViewsWithIds.put(R.id.tv_coupon_price, 41);
        sViewsWithIds.put(R.id.tv_change_discount, 42);
        sViewsWithIds.put(R.id.tv_discount_total, 43);
        sViewsWithIds.put(R.id.keyboard_view, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBeautySettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree and fills the array. For example, R.id.keyboard_view lands
        // in bindings[44] and R.id.txtBack in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentBeautySettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, which is alphabetical by field, not
        // slot order. bindings[32] (R.id.cb_integral) comes first as cbIntegral and bindings[1]
        // (R.id.txtBack) last as txtBack. A layout widget of another type fails here with
        // ClassCastException. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (com.torvito.total.view.widget.ClearEditText) bindings[10]
            , (com.torvito.total.view.widget.CircleImageView) bindings[14]
            , (com.torvito.total.utils.keyboard.Keyboard7) bindings[44]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.AutoCompleteTextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (com.robinhood.ticker.TickerView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (com.torvito.total.utils.PriceTextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (com.robinhood.ticker.TickerView) bindings[8]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty and requests a rebind, so executeBindings runs once for the new
        // tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same monitor as executeBindings, so setting and resetting the flag cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed. That includes the all-ones start value, which
            // the constructor's invalidateAll narrows to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so nothing is stored and any id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views. Resetting to 0 is the whole pass, and hasPendingBindings
        // stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
