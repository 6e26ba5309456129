/*
 * Binds the stores profile layout by finding each view once and keeping it in a typed field. At
 * construction, mapBindings walks the inflated tree and fills a 39-slot array: slot 0 is the root
 * CoordinatorLayout, and slots 1 to 38 hold the views whose ids appear in sViewsWithIds. The
 * private constructor casts those slots and hands them to the superclass fields. No layout
 * variables or observables are bound, so the only state is mDirtyFlags: invalidateAll sets it and
 * executeBindings clears it, both under this object's lock.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class FragmentStoresProfileBindingImpl extends FragmentStoresProfileBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings expands nothing into
     * nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. For example, R.id.hbarchart
        // maps to 10, so bindings[10] becomes the HorizontalBarChart that is passed first to
        // super. Slot 0 is not listed because the constructor reads it as the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.ll_data, 3);
        sViewsWithIds.put(R.id.tv_order_receivable, 4);
        sViewsWithIds.put(R.id.tv_order_youhui, 5);
        sViewsWithIds.put(R.id.tv_order_count, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.linearlayout, 9);
        sViewsWithIds.put(R.id.hbarchart, 10);
        sViewsWithIds.put(R.id.iv_no_bar_data, 11);
        sViewsWithIds.put(R.id.ll_payment_composition, 12);
        sViewsWithIds.put(R.id.pieChart, 13);
        sViewsWithIds.put(R.id.iv_no_pie_data, 14);
        sViewsWithIds.put(R.id.ll_nodata, 15);
        sViewsWithIds.put(R.id.ll_title, 16);
        sViewsWithIds.put(R.id.rv_product_top, 17);
        sViewsWithIds.put(R.id.iv_nodata, 18);
        sViewsWithIds.put(R.id.ll_member_data, 19);
        sViewsWithIds.put(R.id.tv_new_member, 20);
        sViewsWithIds.put(R.id.tv_old_member, 21);
        sViewsWithIds.put(R.id.tv_total_member, 22);
        sViewsWithIds.put(R.id.tv_new_member_account, 23);
        sViewsWithIds.put(R.id.tv_old_member_account, 24);
        sViewsWithIds.put(R.id.tv_total_member_account, 25);
        sViewsWithIds.put(R.id.ll_member_active, 26);
        sViewsWithIds.put(R.id.pieChart2, 27);
        sViewsWithIds.put(R.id.iv_no_data2, 28);
        sViewsWithIds.put(R.id.ll_shop_member, 29);
        sViewsWithIds.put(R.id.view1, 30);
        sViewsWithIds.put(R.id.tv_member_top_more, 31);
        sViewsWithIds.put(R.id.linearlayout2, 32);
        sViewsWithIds.put(R.id.iv_nodata3, 33);
        sViewsWithIds.put(R.id.ll_product_data, 34);
        sViewsWithIds.put(R.id.view, 35);
        sViewsWithIds.put(R.id.tv_good_top_more, 36);
        sViewsWithIds.put(R.id.rv_product_top2, 37);
        sViewsWithIds.put(R.id.iv_nodata4, 38);
    }
    /**
     * The root is kept here because the superclass has no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentStoresProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 39 is the root plus the 38 mapped ids. An id mapped to a slot of 39 or
        // more would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentStoresProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so a mismatch would
        // fail with ClassCastException at construction. The 0 means no observable objects are
        // tracked.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[13]
            , (com.github.mikephil.charting.charts.PieChart) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (com.robinhood.ticker.TickerView) bindings[20]
            , (com.robinhood.ticker.TickerView) bindings[23]
            , (com.robinhood.ticker.TickerView) bindings[21]
            , (com.robinhood.ticker.TickerView) bindings[24]
            , (com.robinhood.ticker.TickerView) bindings[6]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (com.robinhood.ticker.TickerView) bindings[5]
            , (com.robinhood.ticker.TickerView) bindings[22]
            , (com.robinhood.ticker.TickerView) bindings[25]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that the inflated layout put on the root. setRootTag then stores this
        // binding on the root view, so later lookups on that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value. One bit suffices
                // because the whole layout is the only thing that can be dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is not stored and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push to views, so clearing the flags is the whole pass.
            // After it, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
