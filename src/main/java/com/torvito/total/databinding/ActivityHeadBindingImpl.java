/*
 * Implements the activity_head binding. The constructor finds the views; each setter then stores
 * its string, sets one bit in mDirtyFlags and asks for a rebind, and executeBindings later copies
 * the strings into the text views. mDirtyFlags is the state that the setters and executeBindings
 * share, and it is read and changed only under the instance lock, so a value set on any thread is
 * picked up on the next pass. Bit 0x8 means every view must refresh, which is why each mask in
 * executeBindings includes it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityHeadBindingImpl extends ActivityHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is mapped by id, into slot 4; slots 0 to 3 hold the root AppBarLayout,
        // txtTitle, tvMenuName and tvMenuName2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    // 0x1 menu, 0x2 menu2, 0x4 title, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ActivityHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, one slot for each view this binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clears the tags that mapping read to locate the bound views.
        this.mboundView0.setTag(null);
        this.tvMenuName.setTag(null);
        this.tvMenuName2.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass so that executeBindings writes all three text views once, even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit already covers each
                // single-field bit.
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
        // Ids 1, 2 and 5 match the ids passed to notifyPropertyChanged for menu, menu2 and title.
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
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
        // Listeners are notified first; requestRebind then only schedules executeBindings instead
        // of running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setMenu2(@Nullable String Menu2) {
        this.mMenu2 = Menu2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Reading and clearing happen together under the lock, so a setter that runs during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Menu = mMenu;
        java.lang.String Menu2 = mMenu2;
        java.lang.String Title = mTitle;

        // Example: after only setMenu, dirtyFlags is 0x1. Then 0x1 & 0x9 is nonzero, so tvMenuName
        // updates, while 0x1 & 0xa and 0x1 & 0xc are zero, so the other two views are skipped.
        // After invalidateAll, 0x8 matches all three masks.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, Menu);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName2, Menu2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, Title);
        }
    }
}
