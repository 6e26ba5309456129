/*
 * Concrete binding for inventory_total. It finds its views through mapBindings once, and
 * afterwards its rebind only resets state. Construction hands the views to the parent, clears the
 * root's lookup tag, stores the binding on the root, and marks everything dirty through
 * invalidateAll. That causes a rebind to be requested. executeBindings then zeroes mDirtyFlags,
 * which is the only change a rebind makes. The flags are guarded by this object's lock in every
 * method that touches them.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class InventoryTotalBindingImpl extends InventoryTotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_profit_num, 1);
        sViewsWithIds.put(R.id.tv_profit_unit, 2);
        sViewsWithIds.put(R.id.tv_cost, 3);
        sViewsWithIds.put(R.id.tv_profit_cost, 4);
        sViewsWithIds.put(R.id.tv_cost_unit, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.tv_profit_amount, 7);
        sViewsWithIds.put(R.id.tv_amount_unit, 8);
    }

    public InventoryTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InventoryTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.robinhood.ticker.TickerView) bindings[7]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (com.robinhood.ticker.TickerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llyTotal.setTag(null);

        // Later calls to bind on this root return this binding instead of creating a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty and replaces the all-ones starting
                // value.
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
            // Resetting the flags ends the pending state seen by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
