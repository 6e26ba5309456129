/*
 * Implements the retail-more binding by locating the layout's views once and then keeping
 * tvMenuName and txtTitle in step with the menu and title values. The static table sViewsWithIds
 * gives slots 3 to 12 to views that are only referenced. Slots 0 to 2 hold the root and the two
 * text views with bound text. Setters record a dirty bit and request a rebind, and executeBindings
 * later takes those bits under the same lock and writes only the texts whose bits are set.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityPrintingRetailMoreBindingImpl extends ActivityPrintingRetailMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor reads, or a view would
        // be cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_select, 4);
        sViewsWithIds.put(R.id.tv_Quantity, 5);
        sViewsWithIds.put(R.id.llyNum, 6);
        sViewsWithIds.put(R.id.iv_min, 7);
        sViewsWithIds.put(R.id.tvNumber, 8);
        sViewsWithIds.put(R.id.iv_plus, 9);
        sViewsWithIds.put(R.id.check_box_all, 10);
        sViewsWithIds.put(R.id.rv_size_list, 11);
        sViewsWithIds.put(R.id.btnOkSelect, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Bit 0x1 marks a menu change, 0x2 a title change and 0x4 a full refresh. The -1 start sets
     * every bit until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    public ActivityPrintingRetailMoreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and fills a 13-entry array, one entry per slot 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPrintingRetailMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tvMenuName.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit, which both masks in
                // executeBindings match.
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
        // Id 1 routes to menu and 5 to title, matching the ids the setters pass to
        // notifyPropertyChanged. A non-String value throws ClassCastException, and any other id
        // returns false with no change.
        if (1 == variableId) {
            setMenu((java.lang.String) variable);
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
    public void setMenu(@Nullable java.lang.String Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // OR-ing keeps any bit already pending from the other setter, so one pass can redraw
            // both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setter that runs after this
            // point therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Menu = mMenu;
        java.lang.String title = mTitle;

        // After setMenu alone the flags are 0x1. 0x1 & 0x5 is nonzero, so tvMenuName updates,
        // while 0x1 & 0x6 is 0 and txtTitle is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, Menu);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
}
