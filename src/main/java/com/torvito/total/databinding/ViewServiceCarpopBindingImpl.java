/*
 * Binds the view_service_carpop layout to the typed fields of ViewServiceCarpopBinding. The static
 * id table tells mapBindings which array slot each view lands in, and the private constructor
 * casts those slots into the superclass fields. A dirty flag records whether a rebind is pending.
 * The layout declares no variables or observed fields, so a rebind only clears that flag.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.modulebase.widget.MaxHeightRecyclerView;
import com.torvito.total.R;

public class ViewServiceCarpopBindingImpl extends ViewServiceCarpopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view needs an id entry; the root always takes slot 0, so the array
        // built below has 2 slots.
        sViewsWithIds.put(R.id.recycler_view_order, 1);
    }

    public ViewServiceCarpopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewServiceCarpopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (MaxHeightRecyclerView) bindings[1]
            );
        // Clears the root's plain tag, then setRootTag records this binding on the root so it can
        // be looked up from the view.
        this.carContainer.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
