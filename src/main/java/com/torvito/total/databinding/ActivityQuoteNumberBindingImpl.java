/*
 * Binds the title variable to the text of txtTitle in a layout with a CoordinatorLayout root.
 * txtTitle sits in slot 1 as the one view carrying a bound expression, and four more views are
 * found by id. setTitle sets dirty bit 0x2 and requests a rebind, and executeBindings then copies
 * the title into the view when bit 0x2 or the invalidate bit 0x4 is set. setMenu only stores its
 * value.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQuoteNumberBindingImpl extends ActivityQuoteNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // txtTitle is absent from this map. It fills slot 1 as the view with a bound expression,
        // and the remaining slots 2 to 5 come from these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 2);
        sViewsWithIds.put(com.torvito.total.R.id.ms_date, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tabLayout, 4);
        sViewsWithIds.put(com.torvito.total.R.id.right_pager, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityQuoteNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root, txtTitle and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQuoteNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields. Both variables are plain Strings, so
        // onFieldChange is never needed.
        super(bindingComponent, root, 0
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that marked txtTitle for binding once mapping has located it.
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies above the menu (0x1) and title (0x2) bits and stands for invalidate
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the menu variable id, 5 the title variable id
        if (1 == variableId) {
            setMenu((String) variable);
        }
        else if (5 == variableId) {
            setTitle((String) variable);
        }
        else {
            // An unknown id leaves the value unused and returns false, so the caller can tell that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable String Menu) {
        // No dirty bit is set and no rebind is requested, so changing menu alone refreshes nothing
        // on screen.
        this.mMenu = Menu;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is the title flag that executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        // The 5 matches the title variable id that setVariable accepts.
        notifyPropertyChanged(5);
        // Schedules executeBindings, which applies the new title on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so a title set concurrently either shows
        // up here or re-marks the binding dirty.
        java.lang.String title = mTitle;
        // 0x6 is the title bit 0x2 together with the invalidate bit 0x4. After setTitle alone,
        // dirtyFlags is 0x2 and 0x2 & 0x6 = 2, so the text is set. After setMenu alone, no flag
        // changes and nothing runs.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): title
    flag mapping end*/
}
