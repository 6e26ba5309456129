/*
 * Builds the concrete binding for page_content. Its only bound view is the root ViewPager, so
 * mapBindings fills just slot 0. With no variables, mDirtyFlags only records whether a pass is
 * pending: invalidateAll sets it to 0x1 and schedules executeBindings, which resets it to 0.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PageContentBindingImpl extends PageContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table is needed: the root is the only slot, so mapBindings needs nothing beyond
        // it.
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PageContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 1 covers only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PageContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                // views
                , (androidx.viewpager.widget.ViewPager) bindings[0]
        );
        // Clears the plain tag that mapBindings read on the root ViewPager.
        this.viewPager.setTag(null);

        setRootTag(root);
        // Replaces the initial all-ones value, 0xffffffffffffffffL (the same as -1L), with 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all this pass does; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
