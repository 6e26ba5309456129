/*
 * Concrete binding for activity_message_content that also owns the binding of an included
 * activity_head layout. The constructor maps the inflated tree into seven slots, registers head as
 * a contained binding and queues a first pass. Two dirty bits are used: 0x2 marks a full
 * invalidation and 0x1 marks a change reported by head. Invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to head, so the two bindings act as one unit.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityMessageContentBindingImpl extends ActivityMessageContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the slot count. setIncludes(0, ...) says that the root in slot 0
        // contains one include of activity_head, whose binding lands in slot 1. That is why
        // bindings[1] is cast to ActivityHeadBinding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at slot 2, because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.lv_category_list, 2);
        sViewsWithIds.put(R.id.tabs_card, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.rv_msg_list, 5);
        sViewsWithIds.put(R.id.tv_search_result, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMessageContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, head, observed under local field id 0.
        super(bindingComponent, root, 1
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // The root CoordinatorLayout has no entry in the id map, so it is kept only in this
        // private field. Its binding tag is cleared after mapping.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links head to this binding, so rebind requests from head go through this parent.
        setContainedBinding(this.head);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. head is invalidated as well so that its own
                // pass also runs.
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
        // Reports pending when this binding's flags are nonzero or when head still has work, so
        // callers also see the nested binding's state.
        if (head.hasPendingBindings()) {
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
        // Passes the same owner to head, so both bindings observe under one lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is head, the only local field.
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(ActivityHeadBinding Head, int fieldId) {
        // Only BR._all, a change to the whole object, marks this binding dirty. For example, flags
        // at 0x0 become 0x1 and true is returned. Any other field id returns false and leaves the
        // flags unchanged.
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
        // This binding's flags are cleared first, then head's pending bindings run through
        // executeBindingsOn.
        executeBindingsOn(head);
    }
}
