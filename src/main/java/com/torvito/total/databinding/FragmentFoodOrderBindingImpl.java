/*
 * Connects a view tree of 24 views to the fields of its parent binding type, with no data
 * variables or binding expressions. A static id-to-slot table tells the library's view walk where
 * to place each view. The private constructor casts each slot to its view type and passes the
 * views up. A single dirty flag is then set, so one rebind pass is scheduled. That pass only
 * clears the flag, because there is nothing to evaluate.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentFoodOrderBindingImpl extends FragmentFoodOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is left for the
        // root view, so the highest slot (23) sets the array size of 24 used below.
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

    public FragmentFoodOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and stores each view whose id is in sViewsWithIds
        // at its mapped slot; for example, the view with R.id.recycler_view lands in bindings[23].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFoodOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the second
        // argument is bindings[12], which is editSearch; the leading 0 says no observable fields
        // are tracked.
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
        // bindings[0] is the root CoordinatorLayout; clearing its plain tag leaves it unused,
        // while setRootTag links this binding to the root so it can be looked up from that view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this binding uses; it also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable id is checked, and every call returns the initial true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the pass only clears the flag, and after that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
