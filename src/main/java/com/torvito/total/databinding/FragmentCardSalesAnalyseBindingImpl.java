/*
 * Supplies the concrete binding for fragment_card_sales_analyse. The constructor maps the layout's
 * tagged views into a 19-slot array, casts each slot to its view type, and passes them to the
 * parent's final fields. The layout has no variables and no observed fields, so the only state is
 * the dirty-flag word. invalidateAll sets that word, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view. A new instance therefore reports pending
 * bindings until the first executeBindings pass.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentCardSalesAnalyseBindingImpl extends FragmentCardSalesAnalyseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 1 to 18 in the bindings array, with slot 0 kept for the root. For example,
        // R.id.tv_member_count maps to 3, and the constructor passes bindings[3] as the last
        // argument, tvMemberCount.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.tv_member_count, 3);
        sViewsWithIds.put(R.id.tv_cost_count, 4);
        sViewsWithIds.put(R.id.tv_cost_number, 5);
        sViewsWithIds.put(R.id.ll_memebr_recharge, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.ll_recharge, 9);
        sViewsWithIds.put(R.id.iv_no_bardata, 10);
        sViewsWithIds.put(R.id.ll_payment_composition, 11);
        sViewsWithIds.put(R.id.tabLayout2, 12);
        sViewsWithIds.put(R.id.pieChart, 13);
        sViewsWithIds.put(R.id.iv_no_piedata, 14);
        sViewsWithIds.put(R.id.ll_title, 15);
        sViewsWithIds.put(R.id.ll_nodata, 16);
        sViewsWithIds.put(R.id.rv_product_top, 17);
        sViewsWithIds.put(R.id.iv_nodata, 18);
    }
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public FragmentCardSalesAnalyseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots cover the root plus the eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCardSalesAnalyseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (com.github.mikephil.charting.charts.PieChart) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (com.robinhood.ticker.TickerView) bindings[5]
            , (com.robinhood.ticker.TickerView) bindings[3]
            );
        // Slot 0 holds the root CoordinatorLayout. Its tag is cleared once mapping has read it,
        // and setRootTag then ties the root view to this binding.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough for hasPendingBindings to report true. requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is matched and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the local field count passed up is 0 and no observable
        // fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the word to 0 is the only work done here, and it ends the pending state
            // that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
