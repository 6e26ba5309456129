/*
 * Binds the category management layout by walking the inflated view tree once into a five-slot
 * array: 0 is the coordinator root, 1 the linear container, 2 the included head binding, 3 the
 * swipe list and 4 the add button. The constructor then hands those slots to the parent's fields.
 * The layout has no variables or expressions, so the class only forwards lifecycle and rebind
 * requests to the nested head binding. mDirtyFlags records a pending rebind: onFieldChange sets it
 * when head reports a change, invalidateAll sets it outright, and executeBindings clears it before
 * running head's own bindings.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityCategoryManageBindingImpl extends ActivityCategoryManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The view in slot 1 contains an activity_head include, and that include's binding lands
        // in slot 2.
        sIncludes.setIncludes(1,
                new String[]{"activity_head"},
                new int[]{2},
                new int[]{R.layout.activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into fixed slots; for example, recycler_view lands in slot 3, which
        // the constructor casts to SwipeRecyclerView.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.fab_add_category, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout linearLayoutRoot;

    public ActivityCategoryManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCategoryManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, reserved for head; its id 0 is what
        // onFieldChange switches on.
        super(bindingComponent, root, 1
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
                , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
                , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        setContainedBinding(this.head);
        this.linearLayoutRoot = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that mapBindings used to locate views; setRootTag then stores this
        // binding on root so a later bind on the same view can find it.
        this.linearLayoutRoot.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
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

    /**
     * Ignores the variable and answers true for every id.
     */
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
            // Flags are cleared before head runs, so a change that head reports during its own
            // pass sets them again and is not lost.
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
