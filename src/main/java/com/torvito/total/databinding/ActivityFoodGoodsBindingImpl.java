/*
 * Binds a layout whose root is a DrawerLayout to typed view fields and keeps two included child
 * bindings, head and navMenu, in step with it. The constructor fills a 15-slot view array,
 * registers both children and marks everything dirty. Child changes set bits in mDirtyFlags
 * through onFieldChange, and executeBindings clears those bits and rebinds both children. No
 * variables are bound at this level.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityFoodGoodsBindingImpl extends ActivityFoodGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the views that hold the includes; the included bindings land in slots
        // 3 and 4 of the same 15-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"activity_head_goods"},
            new int[] {3},
            new int[] {R.layout.activity_head_goods});
        sIncludes.setIncludes(2, new String[] {"nav_filtrate_goods"},
            new int[] {4},
            new int[] {R.layout.nav_filtrate_goods});

        // Slots 0 to 4 are absent here because they are the root, the two include parents and the
        // two included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 5);
        sViewsWithIds.put(R.id.editSearch, 6);
        sViewsWithIds.put(R.id.imgScan, 7);
        sViewsWithIds.put(R.id.tvSearch, 8);
        sViewsWithIds.put(R.id.lv_category_list, 9);
        sViewsWithIds.put(R.id.rv_sort_list, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.rv_shop_list, 12);
        sViewsWithIds.put(R.id.tv_search_result, 13);
        sViewsWithIds.put(R.id.fab_add_goods, 14);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityFoodGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the count of observed fields, navMenu as id 0 and head as id 1, matching
     * onFieldChange. The casts follow the superclass parameter order, not slot order.
     */
    private ActivityFoodGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.torvito.total.view.widget.ClearEditText) bindings[6]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
                , (com.torvito.total.databinding.ActivityHeadGoodsBinding) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.torvito.total.databinding.NavFiltrateGoodsBinding) bindings[4]
                , (com.google.android.material.navigation.NavigationView) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                );
        this.drawerLayout.setTag(null);
        // Makes this binding the container of head, so head's rebinds run through it; navMenu is
        // handled the same way below.
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.navMenu);
        this.navView.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll touches head and navMenu, which must already be
        // assigned.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so 0x3 becomes 0x4, because the children are invalidated directly
     * instead of through bits 0 and 1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        head.invalidateAll();
        navMenu.invalidateAll();
        requestRebind();
    }

    /**
     * The binding's own flags are read under the lock and the children without it; any pending
     * part returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        if (navMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        navMenu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Nothing is stored and the flags stay unchanged; every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Id 0 is navMenu and 1 is head; any other id returns false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavMenu((com.torvito.total.databinding.NavFiltrateGoodsBinding) object, fieldId);
            case 1 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadGoodsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole child binding, sets bit 0x1 and returns true; onChangeHead does
     * the same with 0x2.
     */
    private boolean onChangeNavMenu(com.torvito.total.databinding.NavFiltrateGoodsBinding NavMenu, int fieldId) {
        switch (fieldId) {
            // 0: the whole binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadGoodsBinding Head, int fieldId) {
        switch (fieldId) {
            // 0: the whole binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are zeroed before the children rebind, so a change that arrives meanwhile sets a
     * fresh bit and stays pending for a later pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
        executeBindingsOn(navMenu);
    }
    /* flag mapping
        flag 0 (0x1L): navMenu
        flag 1 (0x2L): head
        flag 2 (0x4L): null
    flag mapping end*/
}
