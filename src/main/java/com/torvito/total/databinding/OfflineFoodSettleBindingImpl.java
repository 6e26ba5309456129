/*
 * Resolves the 38 views of offline_food_settle into the fields of OfflineFoodSettleBinding. It
 * also runs the binding cycle for a layout that has no variables and no expressions. The public
 * constructor has mapBindings walk the view tree once, placing each view listed in sViewsWithIds
 * into its slot of a 39-element array, with the root LinearLayout in slot 0. The private
 * constructor then casts each slot in the superclass's parameter order. The only mutable state is
 * mDirtyFlags, guarded by synchronized(this): invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class OfflineFoodSettleBindingImpl extends OfflineFoodSettleBinding {

    /**
     * Null because no other layouts are included, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The numbers here and the indexes read
     * in the private constructor must agree, or a field gets the wrong view or the cast throws
     * ClassCastException.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Example: R.id.checkbox maps to 27, so mapBindings stores the checkbox in bindings[27].
        // The private constructor casts that slot to AppCompatCheckBox and passes it first, which
        // lands it in the checkbox field.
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

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * 39 is one slot for the root plus the 38 ids registered above. A new view with an id needs
     * both a new entry and a larger count.
     */
    public OfflineFoodSettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the array filled by mapBindings. Passes 0 as the local field count because nothing
     * observable is tracked.
     */
    private OfflineFoodSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        // Slot 0 holds the root view, the only view that has no entry in sViewsWithIds.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to locate the root, so getTag on it returns
        // null afterwards.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so bind and DataBindingUtil.getBinding can return
        // it for that view later.
        setRootTag(root);
        // Runs after every field is assigned. Field initializers run after super() returns, so the
        // all-bits-set start value of mDirtyFlags is replaced by 1 here, and the first
        // executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables; any non-zero value means
                // a rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writes, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. With no expressions there are no view updates to apply, so the
        // views keep whatever code sets on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
