/*
 * Concrete binding for fragment_dishes. The public constructor walks the inflated tree once,
 * filling a ten-slot array with the root and the nine id-mapped views. The private constructor
 * passes those views to the parent in the parent's parameter order and keeps the outer
 * LinearLayout for itself. No expressions are bound: the dirty-flag word is set by invalidateAll
 * and cleared by executeBindings, and hasPendingBindings reports whether it is non-zero.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentDishesBindingImpl extends FragmentDishesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order of these puts. The constructor below reads the views back
        // by these exact indices, so renumbering one entry means editing both places.
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.editSearch, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.lv_category_list, 4);
        sViewsWithIds.put(R.id.tv_search_result, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.rv_shop_list, 7);
        sViewsWithIds.put(R.id.fab, 8);
        sViewsWithIds.put(R.id.product_detail_fragment, 9);
    }
    /**
     * The outer LinearLayout from slot 0. It has no public field and is kept only so its tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDishesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDishesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this layout observes no objects, so onFieldChange is never asked to
        // track anything. For example, slot 2 is the search field and slot 8 is the floating
        // action button, matching the puts above.
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.ClearEditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout marker tag so that setRootTag can store this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending in hasPendingBindings, so one bit is enough
                // here.
                mDirtyFlags = 0x1L;
        }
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
            // Since nothing is stored, true is returned for every variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a pass does, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
