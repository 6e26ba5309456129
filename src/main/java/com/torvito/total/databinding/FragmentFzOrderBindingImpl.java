/*
 * Supplies the concrete binding for fragment_fz_order. A static table maps each view id to a slot,
 * and the public constructor has mapBindings walk the root view and fill a 24-slot array from that
 * table. The private constructor then casts each slot to the type the parent constructor expects.
 * Nothing is bound to variables or observed fields, so the flag methods only record whether the
 * one scheduled pass has run, and executeBindings does nothing but clear the flag.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentFzOrderBindingImpl extends FragmentFzOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root CoordinatorLayout, which has no entry. For example, R.id.recycler_view maps to 23,
        // and bindings[23] becomes recyclerView in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_search_result, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.ms_date, 3);
        sViewsWithIds.put(R.id.lly_totalAmount, 4);
        sViewsWithIds.put(R.id.tv_totalAmount, 5);
        sViewsWithIds.put(R.id.lly_totalAmount_bak, 6);
        sViewsWithIds.put(R.id.tv_row_count, 7);
        sViewsWithIds.put(R.id.lly_productCount_bak, 8);
        sViewsWithIds.put(R.id.tv_product_count, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.rll_search, 11);
        sViewsWithIds.put(R.id.editSearch, 12);
        sViewsWithIds.put(R.id.tv_select_type, 13);
        sViewsWithIds.put(R.id.img_search, 14);
        sViewsWithIds.put(R.id.tvSearch, 15);
        sViewsWithIds.put(R.id.rll_total, 16);
        sViewsWithIds.put(R.id.tv_totalAmount2, 17);
        sViewsWithIds.put(R.id.tv_row_count2, 18);
        sViewsWithIds.put(R.id.tv_product_count2, 19);
        sViewsWithIds.put(R.id.img_search2, 20);
        sViewsWithIds.put(R.id.tv_filtrate, 21);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentFzOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: slot 0 for the root plus the 23 ids in sViewsWithIds. A newly
        // mapped id needs this count raised to its slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFzOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, since no observable objects are tracked. The casts follow
        // the parent constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.torvito.total.view.widget.ClearEditText) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (com.robinhood.ticker.TickerView) bindings[9]
            , (com.torvito.total.utils.PriceTextView) bindings[19]
            , (com.robinhood.ticker.TickerView) bindings[7]
            , (com.torvito.total.utils.PriceTextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.robinhood.ticker.TickerView) bindings[5]
            , (com.torvito.total.utils.PriceTextView) bindings[17]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view, so later
        // lookups from that view return this instance.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that also guards the read in hasPendingBindings and the
                // clear in executeBindings, because Java does not promise atomic writes of a plain
                // long.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so the flag stays
        // nonzero until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any variableId, with any value, is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this path never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no view properties are set. After this,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
