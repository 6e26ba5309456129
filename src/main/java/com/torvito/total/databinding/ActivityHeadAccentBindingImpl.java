/*
 * Implements the header accent binding: three string variables drive three text views through a
 * four-bit dirty mask, and a Toolbar is captured for direct use. Each setter stores its value,
 * sets its bit, notifies property observers and requests a rebind. executeBindings later snapshots
 * the mask and rewrites only the text views whose own bit, or the invalidate-all bit, is set. The
 * binding observes no fields, so changes arrive only through the setters or setVariable.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHeadAccentBindingImpl extends ActivityHeadAccentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, at slot 4; slots 0 to 3 are the root and the three text
        // views.
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public ActivityHeadAccentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHeadAccentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed. Slot 1 is txtTitle, 2 is tvMenuName and 3
        // is tvMenuName2, reordered here to fit the parent's toolbar, menu, menu2, title parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuName.setTag(null);
        this.tvMenuName2.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 3 alone; every mask in executeBindings includes 0x8, so all three
                // texts are rewritten.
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

    // variable ids: 1 = Menu, 2 = Menu2, 5 = title
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false, which tells the caller the variable does not
        // belong to this layout. A non-String value fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setMenu((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setMenu2((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 5 changed; the text view updates only
        // later, when executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMenu(@Nullable java.lang.String Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMenu2(@Nullable java.lang.String Menu2) {
        this.mMenu2 = Menu2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing here can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so setter calls made after this point raise new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Menu = mMenu;
        java.lang.String Menu2 = mMenu2;
        java.lang.String title = mTitle;
        // Each mask is one variable bit plus the 0x8 invalidate bit. For example, setMenu2 alone
        // leaves flags 0x2: 0x2 & 0x9 is 0, 0x2 & 0xa is 0x2 and 0x2 & 0xc is 0, so only
        // tvMenuName2 is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, Menu);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName2, Menu2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Menu
        flag 1 (0x2L): Menu2
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
