/*
 * Concrete binding for fragment_home whose only observed dependency is the included home_title_big
 * binding. The constructor maps three slots, adopts the include with setContainedBinding and calls
 * invalidateAll, which marks both this binding and the include dirty. Invalidation, the pending
 * check, the lifecycle owner and executeBindings are each passed on to toolbarBig, so the two are
 * rebound together.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root, 1 the included layout, 2 the view with an id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The includes are direct children of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"home_title_big"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.home_title_big});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.torvito.total.databinding.HomeTitleBigBinding) bindings[1]
            );
        // Registers this binding as the container of toolbarBig, so a rebind the include requests
        // is scheduled through this binding rather than on its own.
        setContainedBinding(this.toolbarBig);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag. The include is also invalidated so that its own
                // flags are set before the shared rebind runs.
                mDirtyFlags = 0x2L;
        }
        toolbarBig.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbarBig.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBig.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is toolbarBig, the single field counted by the 1 passed to the super
            // constructor; any other id returns false.
            case 0 :
                return onChangeToolbarBig((com.torvito.total.databinding.HomeTitleBigBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBig(com.torvito.total.databinding.HomeTitleBigBinding ToolbarBig, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. A change to a single property of the
        // include returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are cleared, so one pass
        // refreshes both.
        executeBindingsOn(toolbarBig);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBig
        flag 1 (0x2L): null
    flag mapping end*/
}
