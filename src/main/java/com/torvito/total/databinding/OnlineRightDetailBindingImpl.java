/*
 * Builds the concrete binding for online_right_detail. Three static id-to-slot entries plus the
 * root give the 4 slots mapBindings fills, and the constructor casts them into the base fields.
 * There are no variables or expressions, so mDirtyFlags only records a pending pass. invalidateAll
 * sets it to 0x1 and schedules executeBindings, which resets it to 0 without updating any view.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class OnlineRightDetailBindingImpl extends OnlineRightDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // swipeRefreshLayout takes slot 1, rv_shop_list slot 2 and tv_search_result slot 3; slot 0
        // is the root, rightGoods.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv_shop_list, 2);
        sViewsWithIds.put(R.id.tv_search_result, 3);
    }

    /**
     * -1L, with all bits set, makes hasPendingBindings true from creation.
     */
    private long mDirtyFlags = -1L;

    public OnlineRightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnlineRightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is rightGoods from slot 0, rvShopList from 2, swipeRefreshLayout from 1 and
        // tvSearchResult from 3, matching the base constructor rather than slot order.
        super(bindingComponent, root, 0
                // views
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        // Clears the plain tag that mapBindings read on the root.
        this.rightGoods.setTag(null);

        // Tags root with this binding so a later lookup on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means there are no observables to react to, so this always reports no
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist; any id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
