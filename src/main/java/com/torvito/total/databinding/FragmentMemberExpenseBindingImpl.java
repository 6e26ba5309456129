/*
 * Maps the member expense layout's views into the arguments the FragmentMemberExpenseBinding
 * constructor expects. A static id-to-slot table feeds mapBindings, which fills a 14-slot array
 * from the root view. The private constructor passes each slot in the base constructor's parameter
 * order. One dirty-flag word, read and written under the instance lock, records whether a rebind
 * is pending; with no variables or observed fields, a rebind just clears it.
 */
package com.torvito.total.databinding;

import com.torvito.total.R;

public class FragmentMemberExpenseBindingImpl extends FragmentMemberExpenseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 13 with slot 0 kept for the root, which is why mapBindings gets an
        // array size of 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_member_infos, 1);
        sViewsWithIds.put(R.id.tv_member_phone, 2);
        sViewsWithIds.put(R.id.tv_filter, 3);
        sViewsWithIds.put(R.id.ivamge, 4);
        sViewsWithIds.put(R.id.rl_user, 5);
        sViewsWithIds.put(R.id.ll_integral_count, 6);
        sViewsWithIds.put(R.id.tv_expense_count, 7);
        sViewsWithIds.put(R.id.tv_cost_count, 8);
        sViewsWithIds.put(R.id.tv_expense_total, 9);
        sViewsWithIds.put(R.id.ll_integral, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.iv_nodata, 13);
    }
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts at -1 so work is pending from the start. invalidateAll sets it to 1 and
     * executeBindings resets it to 0; any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentMemberExpenseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Maps the view tree once and hands the resulting array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMemberExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // iv_nodata sits in slot 13 yet is passed first, because ivNodata is the base
        // constructor's first view parameter. The three TextView casts from slots 8, 7 and 9 must
        // stay in that order, or tvCostCount, tvExpenseCount and tvExpenseTotal get each other's
        // views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Updates the flag under the lock, then calls requestRebind outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so false is returned for
        // every change.
        return false;
    }

}
