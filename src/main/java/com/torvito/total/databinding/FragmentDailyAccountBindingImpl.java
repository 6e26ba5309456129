/*
 * Finds the CoordinatorLayout root and thirty-five views by id with one tree walk, and gives the
 * views to the FragmentDailyAccountBinding superclass. There are no includes, variables or
 * observed fields. The whole binding state is one dirty bit: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. mDirtyFlags is read and written only
 * while synchronized on this.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDailyAccountBindingImpl extends FragmentDailyAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes means no other layouts are included, so mapBindings only looks at the
        // ids below.
        sIncludes = null;
        // Each put maps a view id to a slot in the bindings array. Slot 0 is kept for the root, so
        // the ids take slots 1 to 35, and the superclass call must read the same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // swipeRefreshLayout takes slot 1; the slot numbers only key the array, and the cast below
        // depends on them.
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(com.torvito.total.R.id.rl_date, 2);
        sViewsWithIds.put(com.torvito.total.R.id.tv_handover_time, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_print_order, 4);
        sViewsWithIds.put(com.torvito.total.R.id.ll_handover_main, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_turnover, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_handover_count, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_return_money, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_add_member_count, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_jici_count, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_free_money, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discount_money, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_cash_surplus, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tabLayout, 14);
        sViewsWithIds.put(com.torvito.total.R.id.pieChart, 15);
        sViewsWithIds.put(com.torvito.total.R.id.iv_no_pieata, 16);
        sViewsWithIds.put(com.torvito.total.R.id.ll_newadd_member, 17);
        sViewsWithIds.put(com.torvito.total.R.id.pieChart2, 18);
        sViewsWithIds.put(com.torvito.total.R.id.iv_nodata, 19);
        sViewsWithIds.put(com.torvito.total.R.id.ll_member_value, 20);
        sViewsWithIds.put(com.torvito.total.R.id.rv_member_value, 21);
        sViewsWithIds.put(com.torvito.total.R.id.iv_nodata2, 22);
        sViewsWithIds.put(com.torvito.total.R.id.rv_chongci_money, 23);
        sViewsWithIds.put(com.torvito.total.R.id.iv_nodata3, 24);
        sViewsWithIds.put(com.torvito.total.R.id.tv_recharge_total, 25);
        sViewsWithIds.put(com.torvito.total.R.id.ll_cika, 26);
        sViewsWithIds.put(com.torvito.total.R.id.rv_cika, 27);
        sViewsWithIds.put(com.torvito.total.R.id.iv_nodata4, 28);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sales_card_count, 29);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sales_card_total, 30);
        sViewsWithIds.put(com.torvito.total.R.id.ll_return, 31);
        sViewsWithIds.put(com.torvito.total.R.id.tv_refund_total, 32);
        sViewsWithIds.put(com.torvito.total.R.id.rv_refund, 33);
        sViewsWithIds.put(com.torvito.total.R.id.iv_nodata5, 34);
        // btn_print takes slot 35, the highest one, which is why the array holds 36 entries.
        sViewsWithIds.put(com.torvito.total.R.id.btn_print, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDailyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 36 is the root plus thirty-five id views; a smaller count would leave the highest
        // slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentDailyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange returning false. Arguments follow the
        // superclass field order, not slot order: the Button comes from slot 35, the first
        // ImageView from 16 and tvTurnover, the last, from 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[35]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (com.github.mikephil.charting.charts.PieChart) bindings[15]
            , (com.github.mikephil.charting.charts.PieChart) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            );
        // The root is cast to CoordinatorLayout, so the layout's top element has to stay that type
        // or this cast fails.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it marks the whole binding dirty before the
                // rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Every variable id is accepted and nothing is stored, since the layout declares
                // no variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change sets a flag or asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this does, because no view values come from expressions;
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
