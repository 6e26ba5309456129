/*
 * Ties the offline bill report layout to its seventeen typed view fields. The static table gives
 * every view id a slot, and mapBindings walks the root view to fill an eighteen-slot array. The
 * private constructor casts each slot and passes it to the parent in that constructor's parameter
 * order. Data binding here is only bookkeeping: a long dirty flag is set by invalidateAll and
 * cleared by executeBindings, with both sides synchronized on the instance.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentOfflineBillReportBindingImpl extends FragmentOfflineBillReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so ids are numbered 1 to 17, with tv_type at
        // slot 13. Renumbering any entry means changing the matching cast index in the private
        // constructor.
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
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.ll_nodata, 15);
        sViewsWithIds.put(R.id.rv_bill_list, 16);
        sViewsWithIds.put(R.id.tv_search_result, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOfflineBillReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 18 covers the root slot plus the seventeen ids in the table, so slot 17 stays
        // in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineBillReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the parent's parameter order. editSearch reads slot 2, llBillListTitle
        // reads slot 12, and msDate reads slot 1, so a cast index that disagrees with the table
        // hands a field the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.ClearEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (com.robinhood.ticker.TickerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (com.robinhood.ticker.TickerView) bindings[11]
            , (com.robinhood.ticker.TickerView) bindings[7]
            , (com.robinhood.ticker.TickerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout now that mapBindings has located it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Must run last, after every field is assigned, because it schedules a rebind that may
        // touch the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work pending, and 1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Answers true from construction until the first executeBindings. Both the all-ones
            // initial value and invalidateAll leave the flag nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps neither the id nor the value and answers true for every call.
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
            // Resetting to 0 is the entire binding pass, since no view receives a computed value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
