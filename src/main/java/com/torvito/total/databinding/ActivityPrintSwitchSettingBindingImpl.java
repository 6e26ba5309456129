/*
 * Builds the concrete binding for the print switch setting layout. Two static tables say where the
 * included head layout and the two switches with ids sit in the view tree. mapBindings walks the
 * root once to fill a four-slot array, and the private constructor hands those slots to the
 * abstract parent. Only head is observed: a change it reports, or a call to invalidateAll, sets a
 * bit in mDirtyFlags and requests a rebind, and executeBindings clears the bits and rebinds head.
 * hasPendingBindings and setLifecycleOwner also pass through to head.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.R;

public class ActivityPrintSwitchSettingBindingImpl extends ActivityPrintSwitchSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0, the root, and its binding goes into slot 1. The four
        // slots are therefore root, head and the two switches.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id go into fixed slots 2 and 3, which the private constructor casts
        // to SwitchCompat.
        sViewsWithIds.put(R.id.stock_print_switch, 2);
        sViewsWithIds.put(R.id.tuihuo_print_switch, 3);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityPrintSwitchSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrintSwitchSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ActivityHeadBinding) bindings[1]
            , (SwitchCompat) bindings[2]
            , (SwitchCompat) bindings[3]
            );
        // Links head to this binding as its container, so the two bindings are tied together
        // before the first rebind.
        setContainedBinding(this.head);

        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the binding tag on the root child, then setRootTag marks root with this binding
        // so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that the mapping at the end of the class labels null, which
                // stands for rebinding everything. Assigning it, rather than OR-ing it in, drops
                // any pending head bit.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is head, the only tracked field, which matches the count of 1
                // passed to the parent constructor.
                return onChangeHead((ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from head sets bit 0x1; any other id returns false and
                        // leaves the flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the rebind runs, so a change that arrives
            // during the rebind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions of its own are bound here, so the only work is to rebind head.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
