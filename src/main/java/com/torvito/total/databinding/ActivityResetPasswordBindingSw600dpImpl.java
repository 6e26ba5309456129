/*
 * Variant for the sw600dp reset-password layout, with the same slots, flags and flow as the other
 * reset-password bindings. Each setter records its string, sets a dirty bit and requests a rebind.
 * executeBindings takes the bits under the lock, clears them and updates only the matching text
 * views. invalidateAll in the constructor sets the full-rebind bit, so the first pass writes menu
 * and title together.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvito.total.R;

public class ActivityResetPasswordBindingSw600dpImpl extends ActivityResetPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without binding expressions are listed by id; the toolbar gets slot 3 and
        // the container slot 4.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
    }

    private final LinearLayout mboundView0;
    // bit 0: menu, bit 1: title, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ActivityResetPasswordBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // The array length of 5 must exceed the highest index, 4, that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityResetPasswordBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[4]
                , (Toolbar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the root is then tagged with
        // this binding by setRootTag.
        this.mboundView0.setTag(null);

        this.tvMenuName.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the starting -1 with just the full-rebind bit, so each mask in
            // executeBindings matches once.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setMenu((String) variable);
        } else if (5 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMenu(String Menu) {
        this.mMenu = Menu;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        // super.requestRebind() only schedules the work; the text view is updated when
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears in one locked step, so a setter that runs during the pass leaves
            // its bit set for the following pass.
            mDirtyFlags = 0;
        }
        String Menu = mMenu;
        String Title = mTitle;

        // After the constructor the flags are 0x4, and 0x4 & 0x5 and 0x4 & 0x6 are both nonzero,
        // so the first pass writes both views, even null strings.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvMenuName, Menu);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, Title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no observed field exists and this always
        // reports no change.
        return false;
    }
}
