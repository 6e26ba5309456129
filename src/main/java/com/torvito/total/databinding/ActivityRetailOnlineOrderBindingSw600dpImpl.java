/*
 * Maps the online-order layout's views into the fields of ActivityRetailOnlineOrderBinding without
 * binding any data. sViewsWithIds assigns each view id a slot in a 9-entry array, which
 * mapBindings fills from the root. The private constructor casts those slots into the superclass
 * fields. One dirty bit records whether the empty rebind pass is still pending.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRetailOnlineOrderBindingSw600dpImpl extends ActivityRetailOnlineOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root CoordinatorLayout, so the eight ids take slots 1 to 8.
        // There are no includes, so sIncludes stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 1);
        sViewsWithIds.put(com.torvito.total.R.id.rg_order_type, 2);
        sViewsWithIds.put(com.torvito.total.R.id.rg_online_order, 3);
        sViewsWithIds.put(com.torvito.total.R.id.rg_meituan, 4);
        sViewsWithIds.put(com.torvito.total.R.id.rg_elm, 5);
        sViewsWithIds.put(com.torvito.total.R.id.rg_micro_mall, 6);
        sViewsWithIds.put(com.torvito.total.R.id.rg_new_order, 7);
        sViewsWithIds.put(com.torvito.total.R.id.online_order, 8);
    }

    /**
     * mapBindings builds the 9-entry array from the root view and the id table, then passes it to
     * the private constructor.
     */
    public ActivityRetailOnlineOrderBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The observed-field count is 0, because this binding watches no observables. The cast order
     * follows the superclass parameter order: slot 8 comes first, and slot 0 is passed as
     * rootView.
     */
    private ActivityRetailOnlineOrderBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x1 and asks for a rebind, the same step the constructor takes
     * at the end.
     */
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

    /**
     * Returns true for every variable id even though none is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flags is the whole pass, since this layout has no binding expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
