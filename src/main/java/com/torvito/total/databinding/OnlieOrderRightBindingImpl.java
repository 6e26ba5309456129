/*
 * Builds the concrete binding for onlie_order_right. Two static id-to-slot entries plus the root
 * give the 3 slots mapBindings fills, and the constructor casts them into rightDetail, rightPager
 * and tabLayout. There are no variables, so mDirtyFlags only records whether a pass is pending.
 * invalidateAll sets it to 0x1 and schedules executeBindings, which resets it to 0.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class OnlieOrderRightBindingImpl extends OnlieOrderRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tabLayout takes slot 1 and right_pager slot 2; slot 0 is reserved for the root, which
        // becomes rightDetail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.right_pager, 2);
    }

    /**
     * -1L sets every bit, so the binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public OnlieOrderRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OnlieOrderRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root CoordinatorLayout, becomes rightDetail. Slots 2 and 1 then go to
        // rightPager and tabLayout, following the base constructor's alphabetical order.
        super(bindingComponent, root, 0
                // views
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
        // Clears the plain tag that mapBindings read on the root, which here is held in
        // rightDetail.
        this.rightDetail.setTag(null);

        // Tags root with this binding so a later lookup on that view returns this instance.
        setRootTag(root);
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
        // No variable ids exist; any id is accepted and its value ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags without touching a view, since nothing in the layout is bound to data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
