/*
 * Binds the deliver-goods activity layout to two string variables by locating its views once and
 * updating only the changed ones on each rebind pass. The static id table and mapBindings fill a
 * 27-slot array, which the private constructor unpacks into the base class's view fields. setMenu
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears that
 * mask under the same lock and copies the menu string into tvMenuName. The title value is stored,
 * but no view here reads it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityMobileDeliverGoodsBindingImpl extends ActivityMobileDeliverGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here;
        // the constructor reads them as the root CoordinatorLayout and tvMenuName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.lyToolbar, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.tv_person_name, 6);
        sViewsWithIds.put(R.id.tv_person_phone, 7);
        sViewsWithIds.put(R.id.tv_person_address, 8);
        sViewsWithIds.put(R.id.ll_logistics, 9);
        sViewsWithIds.put(R.id.rl_logistics, 10);
        sViewsWithIds.put(R.id.tv_logistics_title, 11);
        sViewsWithIds.put(R.id.tv_logistics, 12);
        sViewsWithIds.put(R.id.tv_select_logistic, 13);
        sViewsWithIds.put(R.id.tv_order_title, 14);
        sViewsWithIds.put(R.id.tv_order_num, 15);
        sViewsWithIds.put(R.id.tv_scan, 16);
        sViewsWithIds.put(R.id.ll_seller, 17);
        sViewsWithIds.put(R.id.tv_deleiver, 18);
        sViewsWithIds.put(R.id.tv_deleiver_person, 19);
        sViewsWithIds.put(R.id.tv_order_title2, 20);
        sViewsWithIds.put(R.id.tv_contanct_method, 21);
        sViewsWithIds.put(R.id.tv_blank, 22);
        sViewsWithIds.put(R.id.tv_unit, 23);
        sViewsWithIds.put(R.id.rv_shop_list, 24);
        sViewsWithIds.put(R.id.tv_preferential, 25);
        sViewsWithIds.put(R.id.tv_todeleiver, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityMobileDeliverGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 27 has to stay one above the highest slot the constructor reads, which is
        // 26 (tv_todeleiver); otherwise the array cannot hold every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMobileDeliverGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast and its slot must line up with the base constructor's parameter order. For
        // example, slot 5 is the id-table entry for R.id.image and becomes the first view
        // argument, an ImageView. The 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (com.torvito.total.view.widget.LastInputEditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the lookup tags on the root and on the bound text view, then attaches this
        // binding to root so it can be found from that view.
        this.rootLayout.setTag(null);
        this.tvMenuName.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit set, so the first pass writes the menu text even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending menu bit is dropped. That loses
                // nothing, because executeBindings tests 0x5 and 0x4 alone already selects the
                // menu view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, whether it is menu, full rebind, or the
            // all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setMenu passes to notifyPropertyChanged. A value that is not a
        // String fails the cast, and unknown ids return false so the caller learns nothing was
        // set.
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
        // Only stores the value: no flag is set, no change is reported and no rebind is requested,
        // and executeBindings never reads mTitle.
        this.mTitle = Title;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and then zeroed under one lock. A setter that runs while the
            // views are being written therefore sets a fresh bit for the next pass instead of
            // having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menu = mMenu;

        // 0x5 combines the menu bit 0x1 with full rebind 0x4. After setMenu the mask is 0x1, and
        // 0x1 & 0x5 = 1. After invalidateAll it is 0x4, and 0x4 & 0x5 = 4. Either case writes the
        // text, while a mask of 0 skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, menu);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
