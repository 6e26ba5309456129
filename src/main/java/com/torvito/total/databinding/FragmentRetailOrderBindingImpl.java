/*
 * Concrete binding for fragment_retail_order. A static table maps 23 view ids to slots, the public
 * constructor has mapBindings fill a 24-slot array from the view tree, and the private constructor
 * casts each slot into the parent's fields. No variables or expressions are handled, so the only
 * state is a dirty-flag word guarded by this object's lock. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentRetailOrderBindingImpl extends FragmentRetailOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included-layout bindings for this layout.
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root CoordinatorLayout. The highest
        // slot is 23, which is why mapBindings is given 24.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRetailOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.recycler_view maps to 23, so mapBindings stores that view at
        // bindings[23], which the private constructor passes as recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentRetailOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view with one of these ids has a different class, its cast throws
        // ClassCastException and construction fails. The 0 is the number of observed local fields.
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
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the layout tag on the root. setRootTag then records this binding on root so
        // later lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so a write from another thread
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there are no change
        // callbacks to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; the rebind only resets the flags. hasPendingBindings
        // then returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
