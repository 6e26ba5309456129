/*
 * Binds the daily statement layout, a LinearLayout root with 78 views that have ids, and it has no
 * variables, observed fields or binding expressions. The static block gives each id a slot, and
 * mapBindings fills a 79-element array from the inflated tree. The private constructor then casts
 * each slot to its view type and passes them to the base class in slot order. Because there is
 * nothing to bind, the dirty flag only records whether a pass is due, and executeBindings just
 * clears it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDailyStatementBindingImpl extends FragmentDailyStatementBinding  {

    /**
     * Left null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 79 slots: 0 is the root, 1 to 78 the views with ids.
        sIncludes = null;
        // Slots follow the alphabetical order of the id names, and the constructor passes slots 1
        // to 78 in that order. Inserting an id therefore shifts every later slot and its matching
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the only Button, and the constructor casts it to android.widget.Button.
        sViewsWithIds.put(com.torvito.total.R.id.btn_print, 1);
        // Slots 2 to 31, the ll_ ids, are cast to LinearLayout.
        sViewsWithIds.put(com.torvito.total.R.id.ll_alipay_tally, 2);
        sViewsWithIds.put(com.torvito.total.R.id.ll_alipay_type, 3);
        sViewsWithIds.put(com.torvito.total.R.id.ll_bank_type, 4);
        sViewsWithIds.put(com.torvito.total.R.id.ll_cash_type, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_charge_type, 6);
        sViewsWithIds.put(com.torvito.total.R.id.ll_discounts_miandan, 7);
        sViewsWithIds.put(com.torvito.total.R.id.ll_discounts_moling, 8);
        sViewsWithIds.put(com.torvito.total.R.id.ll_discounts_money, 9);
        sViewsWithIds.put(com.torvito.total.R.id.ll_discounts_summary, 10);
        sViewsWithIds.put(com.torvito.total.R.id.ll_discounts_total, 11);
        sViewsWithIds.put(com.torvito.total.R.id.ll_handover_count, 12);
        sViewsWithIds.put(com.torvito.total.R.id.ll_handover_main, 13);
        sViewsWithIds.put(com.torvito.total.R.id.ll_handover_staff, 14);
        sViewsWithIds.put(com.torvito.total.R.id.ll_handover_time, 15);
        sViewsWithIds.put(com.torvito.total.R.id.ll_presented_dish_money, 16);
        sViewsWithIds.put(com.torvito.total.R.id.ll_presenter_money, 17);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received, 18);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_alipay, 19);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_alipay_tally, 20);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_bank, 21);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_cash, 22);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_koubei, 23);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_meituan, 24);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_oncredit, 25);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_value, 26);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_wechat, 27);
        sViewsWithIds.put(com.torvito.total.R.id.ll_received_wechat_tally, 28);
        sViewsWithIds.put(com.torvito.total.R.id.ll_turnover, 29);
        sViewsWithIds.put(com.torvito.total.R.id.ll_wechat_tally, 30);
        sViewsWithIds.put(com.torvito.total.R.id.ll_wechat_type, 31);
        // Slots 32 and 33 are the two RecyclerViews.
        sViewsWithIds.put(com.torvito.total.R.id.rv_product_content, 32);
        sViewsWithIds.put(com.torvito.total.R.id.rv_refund, 33);
        // Slots 34 to 73 are cast to TextView. A view of another type at one of these ids throws
        // ClassCastException in the constructor.
        sViewsWithIds.put(com.torvito.total.R.id.tv_alipay_count, 34);
        sViewsWithIds.put(com.torvito.total.R.id.tv_alipay_count_tally, 35);
        sViewsWithIds.put(com.torvito.total.R.id.tv_alipay_money, 36);
        sViewsWithIds.put(com.torvito.total.R.id.tv_alipay_money_tally, 37);
        sViewsWithIds.put(com.torvito.total.R.id.tv_bank_count, 38);
        sViewsWithIds.put(com.torvito.total.R.id.tv_bank_money, 39);
        sViewsWithIds.put(com.torvito.total.R.id.tv_cash_count, 40);
        sViewsWithIds.put(com.torvito.total.R.id.tv_cash_money, 41);
        sViewsWithIds.put(com.torvito.total.R.id.tv_charge_count, 42);
        sViewsWithIds.put(com.torvito.total.R.id.tv_charge_money, 43);
        sViewsWithIds.put(com.torvito.total.R.id.tv_charge_summary, 44);
        sViewsWithIds.put(com.torvito.total.R.id.tv_collected_amount_summary, 45);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discounts_miandan, 46);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discounts_moling, 47);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discounts_money, 48);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discounts_summary, 49);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discounts_total, 50);
        sViewsWithIds.put(com.torvito.total.R.id.tv_hand_summary, 51);
        sViewsWithIds.put(com.torvito.total.R.id.tv_handover_count, 52);
        sViewsWithIds.put(com.torvito.total.R.id.tv_handover_name, 53);
        sViewsWithIds.put(com.torvito.total.R.id.tv_handover_time, 54);
        sViewsWithIds.put(com.torvito.total.R.id.tv_presented_dish_money, 55);
        sViewsWithIds.put(com.torvito.total.R.id.tv_presenter_money, 56);
        sViewsWithIds.put(com.torvito.total.R.id.tv_product_summary, 57);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_alipay, 58);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_alipay_tally, 59);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_bank, 60);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_cash, 61);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_kb, 62);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_mt, 63);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_oncredit, 64);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_value, 65);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_wechat, 66);
        sViewsWithIds.put(com.torvito.total.R.id.tv_received_wechat_tally, 67);
        sViewsWithIds.put(com.torvito.total.R.id.tv_refund_summary, 68);
        sViewsWithIds.put(com.torvito.total.R.id.tv_turnover, 69);
        sViewsWithIds.put(com.torvito.total.R.id.tv_wechat_count, 70);
        sViewsWithIds.put(com.torvito.total.R.id.tv_wechat_count_tally, 71);
        sViewsWithIds.put(com.torvito.total.R.id.tv_wechat_money, 72);
        sViewsWithIds.put(com.torvito.total.R.id.tv_wechat_money_tally, 73);
        // Slots 74 to 78 are cast only to android.view.View, so any view type fits there.
        sViewsWithIds.put(com.torvito.total.R.id.view_01, 74);
        sViewsWithIds.put(com.torvito.total.R.id.view_line1, 75);
        sViewsWithIds.put(com.torvito.total.R.id.view_line2, 76);
        sViewsWithIds.put(com.torvito.total.R.id.view_line3, 77);
        sViewsWithIds.put(com.torvito.total.R.id.view_line4, 78);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 79 is the highest slot, 78, plus one, so every slot in sViewsWithIds fits in the
     * array.
     */
    public FragmentDailyStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    private FragmentDailyStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases. The casts that follow take slots 1 to 78 in order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[78]
            );
        // Slot 0 holds the root, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried.
        this.mboundView0.setTag(null);
        // Tags root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets the single flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, and it overwrites any other bits.
                mDirtyFlags = 0x1L;
        }
        // Queues a pass instead of running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so each id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, since the layout has no expressions.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
