/*
 * Concrete binding for the renewal-success layout that holds no variables of its own and hands its
 * work to the included head binding. The include is described in sIncludes, mapped into slot 1,
 * registered as contained and watched as local field 0. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are passed on to head; a change reported by head only sets
 * a dirty bit here.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.R;

public class ActivityRenewalSuccessBindingImpl extends ActivityRenewalSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The view at index 0 includes one activity_head layout, and its binding goes to slot 1 of
        // a three-slot array; btnBlack is looked up by id into slot 2.
        sIncludes.setIncludes(0, new String[]{"activity_head"}, new int[]{1}, new int[]{R.layout.activity_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBlack, 2);
    }

    private final CoordinatorLayout mboundView0;
    // bit 0: included head changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ActivityRenewalSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityRenewalSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sets aside one local field, the head binding that onFieldChange handles as id 0.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (ActivityHeadBinding) bindings[1]
        );
        // Registers head so that its pending bindings run as part of this binding's passes.
        setContainedBinding(this.head);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);


        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Head is invalidated as well, so a full rebind here also rebuilds the views of the
        // included layout.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be zero while head still has work, so both have to be
        // checked.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing; this class has no variable fields.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so observers inside the head layout follow the same lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the head binding, is watched; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHead((ActivityHeadBinding) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of head; this class has no expressions of its own to apply.
        executeBindingsOn(head);
    }

    private boolean onChangeHead(ActivityHeadBinding head, int fieldId) {
        // Only field id 0 from head sets bit 0 and counts as handled; any other id returns false
        // and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
