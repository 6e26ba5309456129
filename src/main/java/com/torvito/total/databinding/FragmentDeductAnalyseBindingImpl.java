/*
 * Creates the concrete binding for fragment_deduct_analyse. It walks the inflated tree once, fills
 * an array with each view whose id is listed in sViewsWithIds, then casts each slot into the
 * matching parent constructor parameter. The constructor then tags the root with this binding and
 * requests a first rebind. State is a single dirty-flag word locked on this, and executeBindings
 * only resets it, so a rebind writes nothing to the views.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentDeductAnalyseBindingImpl extends FragmentDeductAnalyseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array returned by mapBindings. Slot 0 holds the root, so
        // these fourteen ids occupy slots 1 through 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.tv_member_count, 3);
        sViewsWithIds.put(R.id.tv_cost_count, 4);
        sViewsWithIds.put(R.id.tv_cost_number, 5);
        sViewsWithIds.put(R.id.ll_memebr_recharge, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.ll_recharge, 8);
        sViewsWithIds.put(R.id.iv_nobardata, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.ll_title, 11);
        sViewsWithIds.put(R.id.ll_nodata, 12);
        sViewsWithIds.put(R.id.rv_product_top, 13);
        sViewsWithIds.put(R.id.iv_nodata, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDeductAnalyseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots means the root plus fourteen ids. A new id needs both an entry above and a
        // bigger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDeductAnalyseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts read the slot set in sViewsWithIds. For example, R.id.tv_cost_count maps to 4 and
        // R.id.tv_member_count to 3, so bindings[4] goes first among the TickerViews and
        // bindings[3] last, matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (com.robinhood.ticker.TickerView) bindings[5]
            , (com.robinhood.ticker.TickerView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the tag the root carried from the layout; setRootTag then records this binding on
        // the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the field initializer has run, so the all-ones start value becomes 0x1
        // before any rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; hasPendingBindings stays true until executeBindings clears
                // the word.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // write from another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a local field count of 0 leaves nothing observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind; no view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
