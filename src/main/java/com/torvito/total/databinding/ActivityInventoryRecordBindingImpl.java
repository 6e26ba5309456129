/*
 * Binds the activity_inventory_record layout: an outer CoordinatorLayout holding an AppBarLayout
 * with an included activity_head, a CoordinatorLayout with an included page_content, and a
 * TabLayout. mapBindings fills a six-slot array from the view tree, and the private constructor
 * passes those slots to the base class and registers the two includes. The layout binds no
 * expressions of its own, so its dirty bits only track changes in the includes. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to head and
 * pageContent.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInventoryRecordBindingImpl extends ActivityInventoryRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the AppBarLayout, holds activity_head in slot 3, and slot 2 holds page_content
        // in slot 4. The TabLayout is slot 5 and the root is slot 0, so six slots cover indexes 0
        // to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {3},
            new int[] {com.torvito.total.R.layout.activity_head});
        sIncludes.setIncludes(2, 
            new String[] {"page_content"},
            new int[] {4},
            new int[] {com.torvito.total.R.layout.page_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.tabLayout, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;

    /**
     * Bit 0x1 is head, 0x2 is pageContent and 0x4 is set by invalidateAll. Starting at -1 keeps
     * every bit set until the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityInventoryRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: head is local field 0 and pageContent is 1,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[3]
            , (com.torvito.total.databinding.PageContentBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.content.setTag(null);
        setContainedBinding(this.head);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setContainedBinding(this.pageContent);
        setRootTag(root);
        // This runs last because invalidateAll calls into head and pageContent, which must already
        // be stored and registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        head.invalidateAll();
        pageContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The class's own bits are read under the lock, and the includes are checked after the
        // lock is released. The first pending one returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        if (pageContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        pageContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change on head arrives as localFieldId 0 with fieldId 0. It ORs 0x1 into the
        // flags and returns true, which asks the base class for a rebind. Any other localFieldId
        // or fieldId returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
            case 1 :
                return onChangePageContent((com.torvito.total.databinding.PageContentBinding) object, fieldId);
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
    private boolean onChangePageContent(com.torvito.total.databinding.PageContentBinding PageContent, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the includes run, so a change raised while they execute
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
        executeBindingsOn(pageContent);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id returns true.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): Head
        flag 1 (0x2L): PageContent
    flag mapping end*/
}
