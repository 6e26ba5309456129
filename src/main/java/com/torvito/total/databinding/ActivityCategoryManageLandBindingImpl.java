/*
 * Binds the landscape category management layout, which adds a second swipe list and a second add
 * button. The constructor maps the view tree once into seven slots. It passes them to
 * ActivityCategoryManageLandBinding in that class's parameter order, not slot order: buttons 4 and
 * 6, head 2, lists 3 and 5, then root 0. With no layout variables, every rebind just clears
 * mDirtyFlags and runs the head binding, and changes in head flow back through onFieldChange to
 * mark this binding dirty.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityCategoryManageLandBindingImpl extends ActivityCategoryManageLandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 1, the linear container, holds the activity_head include, whose binding is stored
        // in slot 2.
        sIncludes.setIncludes(1,
                new String[]{"activity_head"},
                new int[]{2},
                new int[]{R.layout.activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.fab_add_category, 4);
        // The sub list and sub button take slots 5 and 6, so the array size given here and to
        // mapBindings must stay 7.
        sViewsWithIds.put(R.id.recycler_view_sub, 5);
        sViewsWithIds.put(R.id.fab_add_sub_category, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout linearLayoutRoot;

    public ActivityCategoryManageLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCategoryManageLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two FloatingActionButtons and two SwipeRecyclerViews share a type, so swapping slot 4
        // with 6 or 3 with 5 would still compile but wire the wrong views.
        super(bindingComponent, root, 1
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
                , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
                , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        // Makes head observed local field 0, the only one allowed by the field count of 1 above.
        setContainedBinding(this.head);
        this.linearLayoutRoot = (android.widget.LinearLayout) bindings[1];
        this.linearLayoutRoot.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set and queues a rebind, so head gets its first pass without any setup
        // by the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this binding's flags are set or head still has work, so a
        // caller waiting on this binding also waits on the include.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from head marks this binding dirty; any other id is reported as
            // unhandled.
            case 0 :
            {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
