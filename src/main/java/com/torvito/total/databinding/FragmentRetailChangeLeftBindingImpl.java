/*
 * Connects the 18 views with ids in the change screen's left layout to its abstract binding's
 * fields, and keeps a dirty flag. The constructor maps the views into a 19-slot array, casts and
 * passes them to the superclass, records the binding on the root and requests a first rebind. The
 * layout has no variables or observable fields, so every later bind pass only resets the flag.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class FragmentRetailChangeLeftBindingImpl extends FragmentRetailChangeLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRetailChangeLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 19 must be one more than the highest index above, or mapBindings would
        // have no room for slot 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRetailChangeLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the superclass parameters. For example, bindings[12] is
        // passed as imgClearOrder and bindings[5] as ivShow. Both are ImageView, so a swap would
        // compile but put the views in the wrong fields.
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
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending so that a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to one bit under the lock and then requests the rebind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist, so the value is dropped and true is returned.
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
            // With nothing to bind, this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
