/*
 * Concrete binding for view_carpop that locates its views by id and passes them to
 * ViewCarpopBinding. It has no variables or observed fields, so each rebind just resets the dirty
 * flag.
 */
package com.torvito.total.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.view.widget.MaxHeightRecyclerView;

public class ViewCarpopBindingImpl extends ViewCarpopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the root container, so the three ids use slots 1 to 3 and mapBindings is
        // asked for 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvQuantity, 1);
        sViewsWithIds.put(R.id.tvCancelOrder, 2);
        sViewsWithIds.put(R.id.recycler_view_order, 3);
    }

    private long mDirtyFlags = -1L;

    public ViewCarpopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewCarpopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.tvQuantity was put at 1, so bindings[1] becomes tvQuantity, while bindings[3]
        // becomes the recycler view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (MaxHeightRecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.carContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so the first binding pass runs.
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
        // Accepts any id and reports it as set without keeping the value.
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
        // Takes and clears the flags under the lock, so a concurrent invalidation causes another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
