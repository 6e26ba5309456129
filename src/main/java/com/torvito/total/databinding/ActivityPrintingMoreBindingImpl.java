/*
 * Builds the concrete binding for the printing-more layout and pushes the two bindable strings
 * into their TextViews. mapBindings fills 14 slots: slot 0 is the root CoordinatorLayout, slots 1
 * and 2 are the title and menu views, and slots 3 to 13 come from the id table. Each setter stores
 * its value, ORs in its own bit and requests a rebind. executeBindings then takes the flags,
 * clears them and updates only the TextViews whose bit, or the everything bit 0x4, is set.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public class ActivityPrintingMoreBindingImpl extends ActivityPrintingMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so no slot holds a child binding.
        sIncludes = null;
        // Slots 1 and 2 are missing from this table. mapBindings finds them by their binding tags,
        // and the constructor later clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.check_box_all, 4);
        sViewsWithIds.put(R.id.tv_select, 5);
        sViewsWithIds.put(R.id.tv_Quantity, 6);
        sViewsWithIds.put(R.id.llyNum, 7);
        sViewsWithIds.put(R.id.iv_min, 8);
        sViewsWithIds.put(R.id.tvNumber, 9);
        sViewsWithIds.put(R.id.iv_plus, 10);
        sViewsWithIds.put(R.id.rv_size_list, 11);
        sViewsWithIds.put(R.id.tv_add_print_data, 12);
        sViewsWithIds.put(R.id.btnOkSelect, 13);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityPrintingMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPrintingMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 for local fields, so no observable values are tracked and onFieldChange is
        // never needed.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (AppCompatCheckBox) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[11]
            , (Toolbar) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two expression-bound views once they have been collected.
        this.tvMenuName.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the everything bit in the flag mapping at the end of the class, and it
                // makes both texts rebind.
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
        // Starts as true and becomes false only when variableId is neither of the two known ids. A
        // value of the wrong type would fail at the String cast.
        boolean variableSet = true;
        // 1 is the "menu" variable id, 5 the "title" variable id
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

    @Override
    public void setTitle(@Nullable String Title) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks title only; it is OR-ed in, so a pending menu bit survives.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding using the title variable id, 5.
        notifyPropertyChanged(5);
        // Requests a rebind after the flag is set; the text is applied later in executeBindings.
        super.requestRebind();
    }
    @Override
    public void setMenu(@Nullable String Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under one lock, so a setter that runs during
            // this method leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String menu = mMenu;
        String title = mTitle;

        // 0x5 means menu (0x1) or everything (0x4). For example, after setMenu alone the flags are
        // 0x1: 0x1 & 0x5 is 1, so menu is written, while 0x1 & 0x6 is 0, so the title is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvMenuName, menu);
        }
        // 0x6 means title (0x2) or everything (0x4). The starting value of all ones, or
        // invalidateAll's 0x4, passes both checks, so both views are written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report is ignored and false is returned.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
