/*
 * Concrete binding for fragment_member_analysis. A static table maps 30 view ids to slots 1 to 30,
 * mapBindings fills a 31-entry array from the inflated tree, and the private constructor casts
 * entries into the parent's fields. Slot 0 is kept in a private field because the parent has no
 * field for the root. With no variables or observed objects, binding work reduces to a dirty flag:
 * the constructor calls invalidateAll to mark a rebind pending, and executeBindings only clears
 * it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentMemberAnalysisBindingImpl extends FragmentMemberAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root and is not listed. Each id here must have a unique slot
        // below the array size passed to mapBindings.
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
        sViewsWithIds.put(R.id.iv_nobardata, 10);
        sViewsWithIds.put(R.id.ll_member_time, 11);
        sViewsWithIds.put(R.id.ll_cost_time, 12);
        sViewsWithIds.put(R.id.iv_nodata5, 13);
        sViewsWithIds.put(R.id.ll_payment_composition, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.pieChart, 16);
        sViewsWithIds.put(R.id.iv_no_piedata, 17);
        sViewsWithIds.put(R.id.ll_member_recharge, 18);
        sViewsWithIds.put(R.id.tabLayout2, 19);
        sViewsWithIds.put(R.id.linearlayout2, 20);
        sViewsWithIds.put(R.id.iv_nodata3, 21);
        sViewsWithIds.put(R.id.ll_member_level, 22);
        sViewsWithIds.put(R.id.tabLayout3, 23);
        sViewsWithIds.put(R.id.pieChart2, 24);
        sViewsWithIds.put(R.id.iv_nodata6, 25);
        sViewsWithIds.put(R.id.rv_level, 26);
        sViewsWithIds.put(R.id.ll_member_gender, 27);
        sViewsWithIds.put(R.id.tabLayout4, 28);
        sViewsWithIds.put(R.id.pieChart3, 29);
        sViewsWithIds.put(R.id.iv_nodata7, 30);
    }
    /**
     * The root CoordinatorLayout from slot 0. It is held here because the parent declares no field
     * for it, so it is reachable only inside this class.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMemberAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot, 30 for iv_nodata7, plus one. A smaller size would leave no room
        // in the array for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Entries are cast in the parent's parameter order. For example, the fourth argument,
     * ivNodata5, takes bindings[13], the slot assigned to iv_nodata5. A type mismatch throws
     * ClassCastException during construction.
     */
    private FragmentMemberAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[16]
            , (com.github.mikephil.charting.charts.PieChart) bindings[24]
            , (com.github.mikephil.charting.charts.PieChart) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (com.robinhood.ticker.TickerView) bindings[6]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (com.robinhood.ticker.TickerView) bindings[5]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has used it. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings is true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. The field starts with all bits set, and any nonzero value means
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library rather than running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used by invalidateAll and executeBindings, so a flag
            // written on another thread is seen.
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
        // The parent was given a local field count of 0, so no observed object can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags completes the rebind until invalidateAll is
            // called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
