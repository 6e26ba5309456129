/*
 * Binds the Sw600dp variant of the register layout to two strings, putting the menu in tvMenuName
 * and the title in txtTitle. The constructor maps the views once and calls invalidateAll, which
 * sets the full-rebind bit and requests a pass. setMenu, setTitle or setVariable stores a value,
 * ORs in that value's own bit and requests a rebind. executeBindings then swaps the flags out
 * under the lock and writes only the texts whose bit, or the full bit, is set.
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

public class ActivityRegisterBindingSw600dpImpl extends ActivityRegisterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar goes to bindings slot 3 and the container to slot 4; slots 1 and 2 hold the two
     * bound text views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
    }

    private final LinearLayout mboundView0;
    // bit 0: menu, bit 1: title, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: the root at 0, two text views and two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[4]
                , (Toolbar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuName.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);

        // The first pass writes both texts even if no setter has run yet.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and appears in both masks used by executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 and 5 match the ids the setters pass to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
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
            // Bit 0x2 is covered by mask 0x6, so only the title is rewritten unless the full bit
            // is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock lets a setter racing with this pass set a new bit that
            // triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Menu = mMenu;
        String Title = mTitle;

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvMenuName, Menu);
        }
        // Example: after setTitle only, the flags are 0x2; 0x2 & 0x5 is 0, so the menu is skipped,
        // and 0x2 & 0x6 is nonzero, so the title is written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, Title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
