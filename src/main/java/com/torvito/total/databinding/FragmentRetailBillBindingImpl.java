/*
 * Connects the 19 views with ids in the bill list layout to the fields of its abstract binding,
 * and tracks whether a rebind is pending. The constructor maps the views into a 20-slot array,
 * passes them to the superclass, tags the root and forces a first rebind. The layout has no
 * variables or observed fields, so setVariable, onFieldChange and executeBindings do no work on
 * views. Only the dirty flag changes.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class FragmentRetailBillBindingImpl extends FragmentRetailBillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ms_date, 1);
        sViewsWithIds.put(R.id.ms_pay_type, 2);
        sViewsWithIds.put(R.id.ms_shop, 3);
        sViewsWithIds.put(R.id.ms_search_type, 4);
        sViewsWithIds.put(R.id.editSearch, 5);
        sViewsWithIds.put(R.id.tvSearch, 6);
        sViewsWithIds.put(R.id.lly_productCount_bak, 7);
        sViewsWithIds.put(R.id.tv_productCount_bak, 8);
        sViewsWithIds.put(R.id.lly_totalAmount_bak, 9);
        sViewsWithIds.put(R.id.tv_totalAmount_bak, 10);
        sViewsWithIds.put(R.id.lly_totareturn_money, 11);
        sViewsWithIds.put(R.id.tv_totareturn_money, 12);
        sViewsWithIds.put(R.id.lly_totalAmount, 13);
        sViewsWithIds.put(R.id.tv_totalAmount, 14);
        sViewsWithIds.put(R.id.ll_bill_list_title, 15);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.ll_nodata, 17);
        sViewsWithIds.put(R.id.rv_bill_list, 18);
        sViewsWithIds.put(R.id.tv_search_result, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRetailBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the indices 1 to 19 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRetailBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // bindings[15] goes to llBillListTitle and bindings[17] goes to llNodata. Reordering one
        // side without the other puts views in the wrong fields or fails a cast.
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.ClearEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[1]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[2]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[4]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (com.robinhood.ticker.TickerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (com.robinhood.ticker.TickerView) bindings[14]
            , (com.robinhood.ticker.TickerView) bindings[10]
            , (com.robinhood.ticker.TickerView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, then asks for a rebind. The lock makes this write visible to
                // hasPendingBindings and executeBindings on other threads.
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
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
