/*
 * Concrete binding for fragment_good_category_analyse. A static id-to-slot table drives
 * mapBindings, which fills a 15-slot array from the root view. The private constructor casts those
 * slots into the parent's fields and tags the root with this binding. No variables or observed
 * fields take part, so the dirty flag only tracks whether the one scheduled pass has run.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentGoodCategoryAnalyseBindingImpl extends FragmentGoodCategoryAnalyseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots, with slot 0 kept for the root CoordinatorLayout. For
        // example, R.id.pieChart1 maps to 6, and bindings[6] is cast to PieChart for pieChart1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.tv_order_receivable, 3);
        sViewsWithIds.put(R.id.tv_order_count, 4);
        sViewsWithIds.put(R.id.ll_goods_categary, 5);
        sViewsWithIds.put(R.id.pieChart1, 6);
        sViewsWithIds.put(R.id.iv_no_pie_data1, 7);
        sViewsWithIds.put(R.id.rl_content, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.ll_goods_categary_sort, 10);
        sViewsWithIds.put(R.id.ll_title, 11);
        sViewsWithIds.put(R.id.ll_nodata, 12);
        sViewsWithIds.put(R.id.rv_product_top, 13);
        sViewsWithIds.put(R.id.iv_nodata, 14);
    }
    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentGoodCategoryAnalyseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 mapped ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGoodCategoryAnalyseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. Casts follow the parent's parameter
        // order; for instance bindings[7] comes first, as ivNoPieData1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.github.mikephil.charting.charts.PieChart) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (com.robinhood.ticker.TickerView) bindings[3]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so lookups from
        // that view find this instance.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, to schedule the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock shared with hasPendingBindings and executeBindings, since a plain
                // long write is not guaranteed atomic in Java.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later, so the flag stays set in the meantime.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the starting -1, means the scheduled pass has not run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and accepts any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply to the views, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
