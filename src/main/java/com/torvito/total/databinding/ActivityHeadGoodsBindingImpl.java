/*
 * Implements the activity_head_goods binding. The constructor locates the views, and each setter
 * stores its string, sets a bit in mDirtyFlags under the instance lock, notifies listeners and
 * requests a rebind. executeBindings then writes menu to tvMenuName, menu2 to tvShaixuan and title
 * to txtTitle. A view is written only when its own bit or the full-rebind bit 0x8 is set. Clearing
 * the flags in the same locked step as reading them means no setter's change is lost between
 * passes.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityHeadGoodsBindingImpl extends ActivityHeadGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is mapped by id, into slot 4; slots 0 to 3 are the root, txtTitle,
        // tvMenuName and tvShaixuan.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    // 0x1 menu, 0x2 menu2, 0x4 title, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ActivityHeadGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-slot array, one slot for each tracked view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHeadGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuName.setTag(null);
        // Clears the tags on the bound views once mapping has used them.
        this.tvShaixuan.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass a full one, so all three text views are written even if no setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment suffices, because 0x8 alone passes all three masks.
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
        // Ids 1, 2 and 5 match the ids sent by notifyPropertyChanged in the setters; unknown ids
        // return false.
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
        // The listener notification comes before requestRebind, which only schedules
        // executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset share one lock, so a setter that runs during this pass
            // leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String Menu = mMenu;
        java.lang.String Menu2 = mMenu2;
        java.lang.String Title = mTitle;

        // Example: after only setMenu2, dirtyFlags is 0x2. Since 0x2 & 0x9 is zero, tvMenuName is
        // skipped; 0x2 & 0xa is nonzero, so tvShaixuan updates; 0x2 & 0xc is zero, so txtTitle is
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, Menu);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShaixuan, Menu2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, Title);
        }
    }
}
