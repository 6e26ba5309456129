/*
 * Binds fragment_retail_anti_bill by locating its sixteen id-bearing views and tracking pending
 * rebinds. The constructor has mapBindings fill a seventeen-slot array from the root, reorders
 * slots 1 to 16 into the parent's alphabetical parameter list, tags the root and marks the binding
 * dirty. Nothing observable or variable is bound, so rebinding only resets the dirty flag that
 * invalidateAll sets.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentRetailAntiBillBindingImpl extends FragmentRetailAntiBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 16 in layout order, and slot 0 is the root LinearLayout. That
        // gives mapBindings 17 slots, and adding an id means raising that count as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ms_date, 1);
        sViewsWithIds.put(R.id.ms_pay_type, 2);
        sViewsWithIds.put(R.id.ms_search_type, 3);
        sViewsWithIds.put(R.id.editSearch, 4);
        sViewsWithIds.put(R.id.tvSearch, 5);
        sViewsWithIds.put(R.id.lly_productCount_bak, 6);
        sViewsWithIds.put(R.id.tv_productCount_bak, 7);
        sViewsWithIds.put(R.id.lly_totalAmount_bak, 8);
        sViewsWithIds.put(R.id.tv_totalAmount_bak, 9);
        sViewsWithIds.put(R.id.lly_totalAmount, 10);
        sViewsWithIds.put(R.id.tv_totalAmount, 11);
        sViewsWithIds.put(R.id.ll_bill_list_title, 12);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(R.id.ll_nodata, 14);
        sViewsWithIds.put(R.id.rv_bill_list, 15);
        sViewsWithIds.put(R.id.tv_search_result, 16);
    }
    /**
     * -1 sets every bit, so a fresh binding reports pending work before invalidateAll has run.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public FragmentRetailAntiBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRetailAntiBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices do not follow argument order. For example, editSearch is the first argument
        // but slot 4, and rvBillList is slot 15. Every cast must name the same view type the
        // layout declares for that id.
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.ClearEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[1]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[2]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (com.robinhood.ticker.TickerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (com.robinhood.ticker.TickerView) bindings[11]
            , (com.robinhood.ticker.TickerView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the library resolve this binding from its
        // root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the same lock that executeBindings uses to clear it,
                // which keeps hasPendingBindings consistent.
                mDirtyFlags = 0x1L;
        }
        // Posts the work to executePendingBindings on a later frame, so repeated calls collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings has run at least once after the last
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because the binding keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so clearing the flag is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
