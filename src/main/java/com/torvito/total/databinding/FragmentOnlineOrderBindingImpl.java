/*
 * Binds the online-order fragment layout to three views, a CoordinatorLayout, a TabLayout and a
 * ViewPager, with no data variables. The public constructor has mapBindings walk the inflated tree
 * once into a three-slot array: slot 0 is the root, and slots 1 and 2 hold the ids listed in
 * sViewsWithIds. The private constructor hands those slots to the superclass. The dirty flags
 * start set, so a rebind is queued, and executeBindings does nothing but clear them.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentOnlineOrderBindingImpl extends FragmentOnlineOrderBinding {
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private FragmentOnlineOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (TabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // Removes the tag the layout put on this view so it is not matched again. setRootTag then
        // stores this binding on root, so the binding can later be looked up from the view.
        this.rightDetail.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public FragmentOnlineOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // The array size of 3 is the root plus the two mapped ids, R.id.tabLayout at 1 and
        // R.id.view_pager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags go from -1 to the single bit this binding uses. hasPendingBindings stays
            // true until executeBindings zeroes them.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
