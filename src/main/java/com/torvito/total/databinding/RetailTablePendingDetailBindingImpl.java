/*
 * Concrete binding for retail_table_pending_detail. The public constructor walks the inflated tree
 * once with mapBindings, gathering the root and ten id-bearing views into an eleven-slot array,
 * and the private constructor casts each slot into the matching parent field. The layout binds no
 * variables or observables, so the invalidateAll, requestRebind and executeBindings cycle only
 * sets and clears one dirty flag.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class RetailTablePendingDetailBindingImpl extends RetailTablePendingDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots. Slot 0 is kept for the root, so the ids take 1 through 10;
        // for example R.id.car_mainfl maps to 4, and bindings[4] becomes carMainfl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.car_mainfl, 4);
        sViewsWithIds.put(R.id.car_rl, 5);
        sViewsWithIds.put(R.id.tv_total_price, 6);
        sViewsWithIds.put(R.id.tv_add_product, 7);
        sViewsWithIds.put(R.id.ll_shop_ok, 8);
        sViewsWithIds.put(R.id.iv_shop_car, 9);
        sViewsWithIds.put(R.id.tv_shop_item_count, 10);
    }

    public RetailTablePendingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must exceed the highest slot in sViewsWithIds (10), or mapBindings would have no room
        // for tv_shop_item_count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must follow the parent constructor's parameter order; a slot whose view does not match
     * the declared type fails with ClassCastException while the binding is built.
     */
    private RetailTablePendingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to recognise the root, then setRootTag records this
        // binding on the root view so later lookups from that view return this instance.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; field initialisers run after the parent constructor but before the
     * rest of this constructor's body, so invalidateAll then replaces the value with 0x1. Every
     * method that reads or writes it locks this instance.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
