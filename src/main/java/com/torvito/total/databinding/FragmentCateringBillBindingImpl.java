/*
 * Concrete binding for the catering bill layout. A static table gives each view id a slot, and
 * mapBindings fills a 20-slot array from the inflated root. The private constructor casts the
 * slots to their view types and passes them to the FragmentCateringBillBinding constructor. There
 * are no variables or observed fields, so the remaining methods manage a single dirty flag and
 * executeBindings sets no view values.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentCateringBillBindingImpl extends FragmentCateringBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 follow the order listed here, while the constructor takes them in field
        // order, so the two must be read together. Example: R.id.ms_shop is slot 3 and
        // R.id.ms_search_type is slot 4, so the constructor passes bindings[4] as msSearchType and
        // bindings[3] as msShop.
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Starts with every bit set and becomes 0x1 when the constructor calls invalidateAll.
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCateringBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers the root in slot 0 plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCateringBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root layout's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, so it is assigned rather than OR-ed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does for this layout.
            mDirtyFlags = 0;
        }
    }
}
