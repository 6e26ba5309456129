/*
 * Implements the activity_head_debt binding. Each setter stores its string, sets a bit in
 * mDirtyFlags under the instance lock and requests a rebind, and executeBindings later writes menu
 * into msDateRecharge and title into txtTitle. With only two variables, the full-rebind bit is 0x4
 * here, so the masks are 0x5 and 0x6 rather than the ones used by the four-view head bindings. The
 * constructor ends with invalidateAll, so both views are written once before any setter runs.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityHeadDebtBindingImpl extends ActivityHeadDebtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is mapped by id into slot 3; slot 1 is txtTitle and slot 2 is
        // msDateRecharge.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    // 0x1 menu, 0x2 title, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ActivityHeadDebtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the spinner, the title view and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHeadDebtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapping read on the bound views.
        this.msDateRecharge.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this layout's full-rebind bit and satisfies both masks in
                // executeBindings.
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
        // Only ids 1 and 5 are accepted; any other id, including 2, returns false.
        if (1 == variableId) {
            setMenu((String) variable);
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The dirty bit is 0x2 but the notified property id is 5, so the bit positions and the
        // property ids are numbered differently.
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
            // Reads and clears in one locked step, so a concurrent setter causes another pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Menu = mMenu;
        java.lang.String Title = mTitle;

        // Example: after only setTitle, dirtyFlags is 0x2. Since 0x2 & 0x5 is zero, the spinner is
        // skipped, and since 0x2 & 0x6 is nonzero, txtTitle updates.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msDateRecharge, Menu);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, Title);
        }
    }
}
