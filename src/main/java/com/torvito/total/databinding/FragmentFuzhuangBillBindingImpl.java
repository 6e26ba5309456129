/*
 * Connects the bill binding to actual views. A static table gives each id'd view of the layout a
 * slot from 1 to 19, and mapBindings fills a 20-slot array in one walk of the root. The private
 * constructor casts each slot and passes it to the superclass, keeping slot 0, the root
 * LinearLayout, for itself. A locked dirty flag marks pending rebinds, and executeBindings only
 * resets it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class FragmentFuzhuangBillBindingImpl extends FragmentFuzhuangBillBinding  {

    /**
     * Null, so no included sub-layouts are registered.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot. For example, R.id.editSearch maps to 5, and the constructor
     * reads bindings[5] as the ClearEditText for editSearch. Slots must be unique and lower than
     * 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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

    /**
     * The count 20 covers indices 0 to 19: the root at 0 plus the nineteen table entries.
     */
    public FragmentFuzhuangBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means nothing is observed. A cast that does not match the view at
     * its slot fails with a ClassCastException during construction.
     */
    private FragmentFuzhuangBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Keeps the root privately, clears its tag, then stores this binding on root through
        // setRootTag so it can be found again for the same view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts in the dirty state so that the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the instance lock, which executeBindings also takes; the value 0x1 is the
        // only bit this class uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings has run once.
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the entire bind pass; no view values change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
