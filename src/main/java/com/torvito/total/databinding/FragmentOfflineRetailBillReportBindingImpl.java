/*
 * Ties the offline retail bill report layout to its sixteen typed view fields. A static id-to-slot
 * table guides mapBindings as it fills a seventeen-slot array from the view tree. The private
 * constructor casts each slot and passes it to the parent constructor in parameter order. Binding
 * state is a single synchronized long flag that invalidateAll sets and executeBindings clears.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentOfflineRetailBillReportBindingImpl extends FragmentOfflineRetailBillReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, and ids fill slots 1 to 16. There is no tv_type entry,
        // so from slot 13 on, swipeRefreshLayout, ll_nodata, rv_bill_list and tv_search_result
        // each sit one slot lower than a table that includes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ms_date, 1);
        sViewsWithIds.put(R.id.editSearch, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.lly_productCount_bak, 4);
        sViewsWithIds.put(R.id.tv_productCount_bak, 5);
        sViewsWithIds.put(R.id.lly_totalAmount_bak, 6);
        sViewsWithIds.put(R.id.tv_totalAmount_bak, 7);
        sViewsWithIds.put(R.id.lly_totareturn_money, 8);
        sViewsWithIds.put(R.id.tv_totareturn_money, 9);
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

    public FragmentOfflineRetailBillReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 17 is the root slot plus the sixteen mapped ids, so the highest slot, 16, is
        // in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineRetailBillReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. llNodata reads slot 14, rvBillList reads slot
        // 15, and tvSearchResult reads slot 16, all matching the table above. Editing either side
        // alone misassigns a view.
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.ClearEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (com.robinhood.ticker.TickerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (com.robinhood.ticker.TickerView) bindings[11]
            , (com.robinhood.ticker.TickerView) bindings[7]
            , (com.robinhood.ticker.TickerView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so looking up the binding from that view returns this
        // object.
        setRootTag(root);
        // Placed after all assignments, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 1 under the lock, so a concurrent executeBindings cannot reset the flag
                // halfway through.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reads the flag under the same lock as the writers. Example: right after
                // inflation the flag is 1, so this answers true. Once executeBindings runs, it is
                // 0 and the method falls through to false.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps neither, and answers true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply to the views, zeroing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
