/*
 * Writes title into the search EditText and menu into the menu-name TextView of
 * activity_head_member_list. Each setter stores its value, ORs its own bit into mDirtyFlags under
 * the lock, notifies listeners and requests a rebind. The constructor ends with invalidateAll, so
 * the first pass writes both texts. executeBindings takes the flags and tests one mask per view,
 * so a change to one variable leaves the other view untouched.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityHeadMemberListBindingImpl extends ActivityHeadMemberListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without an expression are listed here. The root sits at slot 0, tvMenuName at
        // slot 1 and etMemberSearch at slot 2; those slots are not mapped here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rl_billing, 4);
        sViewsWithIds.put(R.id.iv_scan_bar_code, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public ActivityHeadMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two expression-bound views and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHeadMemberListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views once mapping is done; the toolbar, container and scan
        // view are left as they are.
        this.etMemberSearch.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks, 0x6 and 0x5, so after this call the next pass
                // rewrites both texts.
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
        // Id 1 goes to setMenu and id 5 to setTitle. Other ids return false, and a value that is
        // not a String fails at the cast.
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
            // Bit 0x1 belongs to menu alone; it is set before scheduling so the pending pass picks
            // it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 belongs to title; notifyPropertyChanged uses id 5, the same id setVariable
            // maps to this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero inside the lock, so a setter that runs mid-pass sets
            // its bit again and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menu = mMenu;
        java.lang.String title = mTitle;

        // 0x6 is the title bit plus the invalidate bit. Trace: a lone setMenu leaves the flags at
        // 0x1, and 0x1 & 0x6 = 0, so the search text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMemberSearch, title);
        }
        // 0x5 is the menu bit plus the invalidate bit; with the flags at 0x1, 0x1 & 0x5 = 0x1, so
        // only the label is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, menu);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): title
    flag mapping end*/
}
