/*
 * Builds the concrete binding for fragment_retail_settle. On construction it walks the inflated
 * tree once and fills a 47-slot array: the root goes in slot 0 and the 46 id'd views in slots 1 to
 * 46, as the static table assigns. It then passes those slots to the base constructor and keeps
 * the root LinearLayout privately. One dirty bit drives the binding lifecycle; setVariable stores
 * nothing and onFieldChange watches nothing, so a rebind only clears that bit.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentRetailSettleBindingImpl extends FragmentRetailSettleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        // Slot numbers must be unique and below the array size of 47 passed in the constructor.
        // Adding an id means raising that size and adding the matching cast.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes to txtBack, which is the last argument of the base constructor.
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
        // 46 is the highest slot, so with the root in slot 0 the array needs 47 entries.
        sViewsWithIds.put(R.id.keyboard_view, 46);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRetailSettleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 47: 46 id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private FragmentRetailSettleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameter order, so the slot
        // numbers jump around: the first argument is slot 34 (cbIntegral) and the last is slot 1
        // (txtBack). Each cast must match the view's real class, or construction fails with a
        // ClassCastException.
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
        // The root LinearLayout from slot 0. The base class has no field for it, so it is held
        // only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to place the root. setRootTag then stores this binding
        // on root so that bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a value set on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them, and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
