/*
 * Concrete binding for fragment_good_sales_analyse. mapBindings uses the static id-to-slot table
 * to fill a 16-slot array from the root view, and the private constructor casts each slot into the
 * matching parent field. It then records this binding on the root and schedules one pass. With no
 * variables or observed fields, that pass only clears the dirty flag.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentGoodSalesAnalyseBindingImpl extends FragmentGoodSalesAnalyseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View id to array slot, with slot 0 reserved for the root CoordinatorLayout. For example,
        // R.id.hbarchart maps to 9, and bindings[9] is cast to HorizontalBarChart for hbarchart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.tv_order_receivable, 3);
        sViewsWithIds.put(R.id.tv_order_count, 4);
        sViewsWithIds.put(R.id.tv_maoli, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.ll_sales, 8);
        sViewsWithIds.put(R.id.hbarchart, 9);
        sViewsWithIds.put(R.id.iv_nobardata, 10);
        sViewsWithIds.put(R.id.ll_title, 11);
        sViewsWithIds.put(R.id.ll_nodata, 12);
        sViewsWithIds.put(R.id.rv_product_top, 13);
        sViewsWithIds.put(R.id.iv_nodata, 14);
        sViewsWithIds.put(R.id.tv_top_more, 15);
    }
    /**
     * Every bit set at first, then narrowed to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentGoodSalesAnalyseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the 15 mapped ids at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGoodSalesAnalyseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts are ordered to match the parent's parameters, so
        // bindings[9] comes first even though its slot number is higher.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.robinhood.ticker.TickerView) bindings[5]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (com.robinhood.ticker.TickerView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there for later lookups from
        // the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, to queue the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the same lock as the flag's read and clear, because a plain long write is
                // not guaranteed atomic in Java.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, so the flag stays nonzero until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, the initial -1 included, means the pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view properties to set, the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
