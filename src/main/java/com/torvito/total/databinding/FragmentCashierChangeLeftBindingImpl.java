/*
 * Concrete binding for fragment_cashier_change_left. It maps the inflated view tree into an
 * indexed array, hands the cast views to the abstract parent, and runs a minimal rebind cycle.
 * Nothing is bound, so the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the lock on this binding.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentCashierChangeLeftBindingImpl extends FragmentCashierChangeLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root view,
     * so these ids take slots 1 through 18, and each slot must be unique.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.fll_content, 2);
        sViewsWithIds.put(R.id.rl_left, 3);
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.iv_show, 5);
        sViewsWithIds.put(R.id.editSearch, 6);
        sViewsWithIds.put(R.id.tv_saoyisao, 7);
        sViewsWithIds.put(R.id.tv_search_product, 8);
        sViewsWithIds.put(R.id.recycler_view_order, 9);
        sViewsWithIds.put(R.id.rl_all, 10);
        sViewsWithIds.put(R.id.tvCountOrder, 11);
        sViewsWithIds.put(R.id.img_clear_order, 12);
        sViewsWithIds.put(R.id.ll_clear_order, 13);
        sViewsWithIds.put(R.id.tv_clear, 14);
        sViewsWithIds.put(R.id.tv_order, 15);
        sViewsWithIds.put(R.id.tv_selected_cost, 16);
        sViewsWithIds.put(R.id.tv_search_result, 17);
        sViewsWithIds.put(R.id.rl_change_right, 18);
    }

    /**
     * Root CoordinatorLayout from slot 0, kept here because none of the parent's public fields
     * refers to it.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as dirty before the constructor's invalidateAll
     * narrows the flags to the single bit 0x1.
     */
    private  long mDirtyFlags = -1L;

    public FragmentCashierChangeLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 is the root slot plus the 18 ids in sViewsWithIds. mapBindings sizes its
        // result from this count, so a new id needs both a new entry there and a larger number
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentCashierChangeLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torvito.total.view.widget.ClearEditText) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[16]
                );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tag the layout placed on the root, since mapBindings has already used it to
        // put the root in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, which lets a later bind or getBinding call on
        // that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; until it runs, hasPendingBindings
        // reports true.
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
            // No expressions are bound, so a rebind only clears the flag, and hasPendingBindings
            // becomes false again.
            mDirtyFlags = 0;
        }
    }
}
