/*
 * Connects an inflated view_stock_carpop tree to ViewStockCarpopBinding by mapping ids to array
 * slots and casting those slots into the superclass fields. A dirty flag tracks pending rebinds.
 * With no variables or observed fields, executeBindings only clears that flag.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.modulebase.widget.MaxHeightRecyclerView;
import com.torvito.total.R;

public class ViewStockCarpopBindingImpl extends ViewStockCarpopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pro_title, 1);
        // The root takes slot 0, so the two id entries give an array of 3, matching the count
        // passed to mapBindings.
        sViewsWithIds.put(R.id.recycler_view_order, 2);
    }

    public ViewStockCarpopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewStockCarpopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: recyclerViewOrder
        // gets slot 2 and tvProTitle gets slot 1, as the id table assigns.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (MaxHeightRecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.carContainer.setTag(null);
        setRootTag(root);
        // Runs last, so the flag is set and the rebind is requested only after every field is
        // assigned.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
