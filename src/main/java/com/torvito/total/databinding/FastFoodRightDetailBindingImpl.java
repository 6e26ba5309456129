/*
 * Wires the fast_food_right_detail view tree into its binding and tracks in one flag word when the
 * included loading dialog needs work. The constructor maps the tree once into a seven-slot array
 * and casts each slot into the parent's fields. It then registers the included binding and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * pass through to the nested loading binding, so the two behave as one unit. onFieldChange marks
 * bit 0 when the nested binding reports a change, and executeBindings clears the word.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FastFoodRightDetailBindingImpl extends FastFoodRightDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. Slot 0 is the root, whose dialog_loading include lands in slot 1;
        // slots 2 to 6 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_loading"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.dialog_loading});
        // Maps each view id to its slot in the bindings array, so mapBindings can place views
        // found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.rv_sort_list, 2);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(com.torvito.total.R.id.rv_shop_list, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search_result, 5);
        sViewsWithIds.put(com.torvito.total.R.id.fab, 6);
    }

    public FastFoodRightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array indexed as set up above. The size 7 is
        // the highest slot, 6, plus one; a smaller size would make the casts below index out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FastFoodRightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for the included loading binding,
        // which onFieldChange handles. The casts follow the table; for example, fab comes from
        // slot 6, the include from slot 1 and the root coordinator from slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.torvito.total.databinding.DialogLoadingBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Registers the include as a child, so its changes and rebinds run through this binding.
        setContainedBinding(this.loading);
        this.rightGoods.setTag(null);
        // Stores this binding on root, which lets the inherited bind find it again for the same
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones word with only the full-rebind bit. Any nonzero
                // value makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full rebind also covers the dialog.
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here even when this word is 0.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the include observing with the same lifecycle as this
        // binding.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to super. Any other id returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.torvito.total.databinding.DialogLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.torvito.total.databinding.DialogLoadingBinding Loading, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps a pending full rebind bit while adding bit 0; for example, 0x2
                    // becomes 0x3. Returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before binding means a change that arrives during executeBindingsOn sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // The only binding work is the include's own pending work.
        executeBindingsOn(loading);
    }
    // dirty flag: bit 0 = included loading layout changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
