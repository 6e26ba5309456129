/*
 * Fills the public fields of FragmentXiaodeziTableBillBinding from an inflated layout and keeps an
 * empty bind cycle. mapBindings walks the root with the sViewsWithIds table into a 15-slot array.
 * Slot 0 is the LinearLayout root and the 14 ids take slots 1 to 14. The private constructor casts
 * slots in the parent's parameter order. invalidateAll and executeBindings only set and clear
 * mDirtyFlags under the object's lock.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class FragmentXiaodeziTableBillBindingImpl extends FragmentXiaodeziTableBillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow this table, not the field order; for example, ms_date is slot 1 but the
        // fourth constructor argument.
        sViewsWithIds.put(R.id.ms_date, 1);
        sViewsWithIds.put(R.id.ms_pay_type, 2);
        sViewsWithIds.put(R.id.ms_search_type, 3);
        sViewsWithIds.put(R.id.rl_sales_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.iv_search_clear, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tv_sale_total, 8);
        sViewsWithIds.put(R.id.tv_sale_count, 9);
        sViewsWithIds.put(R.id.tv_sale_total_amount, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.rv_bill_list, 12);
        sViewsWithIds.put(R.id.tv_search_result, 13);
        sViewsWithIds.put(R.id.bill_detail, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentXiaodeziTableBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is 14 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentXiaodeziTableBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 14, bill_detail, cast to CoordinatorLayout. tvSaleCount reads
        // slot 9 and tvSaleTotal reads slot 8 because arguments follow the parent's alphabetical
        // parameters.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[1]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[2]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.robinhood.ticker.TickerView) bindings[9]
            , (com.robinhood.ticker.TickerView) bindings[8]
            , (com.robinhood.ticker.TickerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            );
        // The root stays outside the public fields; it is cast to LinearLayout, so the layout's
        // outer element must be that type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root tag first and then setRootTag leaves the root pointing at this binding
        // rather than at the layout marker.
        setRootTag(root);
        // Sets the flag and requests a rebind so hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Returns true for every id and ignores the value, since there is no variable field to
            // set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no change to a tracked field triggers a rebind; none are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the rebind does; no view value is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
