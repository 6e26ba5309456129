/*
 * Binds the activity_kcpd_list layout, whose root CoordinatorLayout directly holds an included
 * activity_head alongside twelve views found by id. mapBindings fills a fourteen-slot array. The
 * private constructor passes thirteen of those slots to the base class, keeps the root itself,
 * registers head and marks everything dirty. Only head is observed, so one flag bit tracks it, and
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to head.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityKcpdListBindingImpl extends ActivityKcpdListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits in slot 0, the root view itself, and its binding goes to slot 1. The
        // ids take slots 2 to 13, giving fourteen slots.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.llyItem, 2);
        sViewsWithIds.put(com.torvito.total.R.id.tv_order_type, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_invnetory_num, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_invnetory_total, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_invnetory_boy, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_invnetory_date, 7);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 9);
        sViewsWithIds.put(com.torvito.total.R.id.lly_action, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_approval, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_add_inventory, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search_result, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Bit 0x1 is head and 0x2 is set by invalidateAll. The -1 start keeps every bit set until the
     * constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityKcpdListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityKcpdListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, head. Arguments follow the base constructor,
        // not slot order: llyAction is slot 10, llyItem is 2, and tvOrderType, slot 3, is passed
        // near the end.
        super(bindingComponent, root, 1
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            );
        setContainedBinding(this.head);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // This comes last because it calls head.invalidateAll(), so head must already be stored
        // and registered.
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
        // The class's own bits are checked under the lock, then head.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: head reports fieldId 0, so the flags go from 0 to 0x1 and returning true asks
        // for a rebind. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before executing head means a change raised in the meantime leaves a bit for
        // the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns true and nothing is kept.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): Head
    flag mapping end*/
}
