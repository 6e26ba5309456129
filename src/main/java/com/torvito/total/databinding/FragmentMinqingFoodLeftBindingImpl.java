/*
 * Fills FragmentMinqingFoodLeftBinding's twelve view fields from an inflated tree. mapBindings
 * visits the root once, storing the root CoordinatorLayout in slot 0 and every view with a listed
 * id in that id's slot. The constructor casts each slot to its widget type and hands them to the
 * superclass. No variables or observed fields are bound, so the only state is a dirty flag:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentMinqingFoodLeftBindingImpl extends FragmentMinqingFoodLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 12 are assigned in this order; for example, R.id.editSearch gets slot 6,
        // which the constructor casts to ClearEditText and passes first, as editSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.fll_content, 2);
        sViewsWithIds.put(R.id.rl_left, 3);
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.iv_show, 5);
        sViewsWithIds.put(R.id.editSearch, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.recycler_view_order, 9);
        sViewsWithIds.put(R.id.tv_selected_cost, 10);
        sViewsWithIds.put(R.id.tv_search_result, 11);
        sViewsWithIds.put(R.id.food_right, 12);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * All bits start set, marking the binding dirty until invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMinqingFoodLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: slot 0 for the root plus slots 1 to 12 for the listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }


    private FragmentMinqingFoodLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: food_right in slot 12
        // is the third argument as foodRight, and ll_container in slot 1 is the fifth as
        // llContainer.
        super(bindingComponent, root, 0
                , (com.torvito.total.view.widget.ClearEditText) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout marker tag on the root, then records this binding on the root view so
        // a later lookup from the view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the rebind it requests operates on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Made outside the lock, so requesting a rebind does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1L, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the superclass was told to track 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag changes here; no view is written, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
