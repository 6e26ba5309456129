/*
 * Supplies the concrete views for the fragment_anti_bill binding and keeps rebinding state for a
 * layout with no bound variables. mapBindings walks the root view tree and fills a 17-slot array
 * using the id-to-index table built in the static block; the private constructor casts those slots
 * into the superclass fields. mDirtyFlags, guarded by the instance lock, records whether
 * executeBindings still has to run.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentAntiBillBindingImpl extends FragmentAntiBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 16 name the mapped views and 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAntiBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = 16 mapped ids + the root slot; a new id with a higher index needs a larger count
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAntiBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, with indexes from sViewsWithIds:
        // R.id.editSearch maps to 4, so bindings[4] becomes editSearch, and bindings[16] becomes
        // the ImageView tvSearchResult. The 0 means no observable fields.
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
        // The root is cast to LinearLayout, so a layout whose root has another type fails here
        // with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules the first binding pass via requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks work as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writers, so the flag is read consistently across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
