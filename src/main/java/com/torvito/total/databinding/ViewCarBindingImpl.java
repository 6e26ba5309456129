/*
 * Concrete binding for view_car that finds the layout's views by id and hands them to
 * ViewCarBinding. The layout declares no variables or observed fields, so a rebind only clears a
 * dirty flag.
 */
package com.torvito.total.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvito.total.R;
import com.robinhood.ticker.TickerView;

public class ViewCarBindingImpl extends ViewCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 6 and mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_rl, 1);
        sViewsWithIds.put(R.id.tv_total_price, 2);
        sViewsWithIds.put(R.id.tv_order, 3);
        sViewsWithIds.put(R.id.ll_shop_ok, 4);
        sViewsWithIds.put(R.id.iv_shop_car, 5);
        sViewsWithIds.put(R.id.tv_shop_item_count, 6);
    }

    /**
     * Starts nonzero so a fresh binding already reports pending bindings. invalidateAll and
     * executeBindings then move it between 1 and 0 under the object's lock.
     */
    private long mDirtyFlags = -1L;

    public ViewCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers set above: R.id.iv_shop_car went to 5, so bindings[5]
        // becomes ivShopCar. The argument order follows the superclass constructor, not the slot
        // numbers.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TickerView) bindings[2]
        );
        this.carMainfl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a change that sets them during this
        // call leads to a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
