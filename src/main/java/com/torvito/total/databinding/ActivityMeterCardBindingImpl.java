/*
 * Concrete binding for activity_meter_card. Its constructor walks the inflated tree once through
 * mapBindings into a five-slot array: slot 0 is the CoordinatorLayout root, slot 1 the
 * CollapsingToolbarLayout holding the include, slot 2 the head binding, and slots 3 and 4 the tab
 * strip and frame container. The layout declares no variables, so a rebind only forwards work to
 * the head binding. A long of dirty flags, changed only inside synchronized(this), records whether
 * a pass is due, and hasPendingBindings reads it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;

public class ActivityMeterCardBindingImpl extends ActivityMeterCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, indices 0 to 4; the include entry places activity_head under the view at
        // index 1 and stores its binding at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head});
        sViewsWithIds = new SparseIntArray();
        // Views with ids get fixed slots here, and the constructor's casts read bindings[3] and
        // bindings[4] by those numbers, so the two must agree.
        sViewsWithIds.put(com.torvito.total.R.id.tabs_card, 3);
        sViewsWithIds.put(com.torvito.total.R.id.fl_container, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public ActivityMeterCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must match the IncludedLayouts size and the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMeterCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the head binding, which is watched as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // Makes this binding the container of head, so that head's rebind requests are routed
        // through this binding.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the binder used to find this view, leaving the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view finds it
        // instead of mapping again.
        setRootTag(root);
        // Schedules the first binding pass; without it nothing would run until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2L is the flag with no variable behind it, so it
                // only makes mDirtyFlags non-zero and therefore pending.
                mDirtyFlags = 0x2L;
        }
        // The head binding has its own flags and must be invalidated separately, or its views
        // would keep stale values.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding's own flags are set, or otherwise when head still has pending
            // work; false only when both are clean.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The head binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the head binding, is observed; any other id yields false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // BR._all means every property of head changed; setting flag 0x1L and returning true
            // makes the base class schedule a rebind.
            case BR._all: {
                synchronized(this) {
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
            // Flags are cleared before head runs, so a change arriving during the pass marks this
            // binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, yet every variableId is reported as accepted and
        // nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
