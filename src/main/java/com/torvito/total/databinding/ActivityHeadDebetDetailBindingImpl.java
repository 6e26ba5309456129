/*
 * Implements the activity_head_debet_detail binding. setMenu and setTitle store a string, set a
 * bit in mDirtyFlags under the instance lock and request a rebind, and executeBindings then copies
 * the stored strings into tvMenuName and txtTitle. setMenu2 only records its value, so changing
 * menu2 neither marks anything dirty nor updates a view. Bit 0x8 forces both views to refresh, and
 * the constructor sets it through invalidateAll.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityHeadDebetDetailBindingImpl extends ActivityHeadDebetDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is mapped by id, into slot 3; slots 0 to 2 hold the root, txtTitle and
        // tvMenuName.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    // 0x1 menu, 0x4 title, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ActivityHeadDebetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, two text views and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHeadDebetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuName.setTag(null);
        // Removes the tags that mapping used to find the bound views.
        this.txtTitle.setTag(null);
        setRootTag(root);
        // The first full pass writes both text views once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x8 alone satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 1, 2 and 5 are the same ids the setters pass to notifyPropertyChanged; any other id
        // makes the method return false.
        if (1 == variableId) {
            setMenu((String) variable);
        }
        else if (2 == variableId) {
            setMenu2((String) variable);
        }
        else if (5 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenu(@Nullable String Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setMenu2(@Nullable String Menu2) {
        // Stores the value that getMenu2 returns. It sets no dirty bit, sends no notification and
        // requests no rebind.
        this.mMenu2 = Menu2;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter running during this pass
            // schedules a new pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Menu = mMenu;
        java.lang.String Title = mTitle;

        // Example: after only setTitle, dirtyFlags is 0x4. Since 0x4 & 0x9 is zero, tvMenuName is
        // skipped, and since 0x4 & 0xc is nonzero, txtTitle updates.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, Menu);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, Title);
        }
    }
}
