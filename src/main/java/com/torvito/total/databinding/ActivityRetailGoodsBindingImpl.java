/*
 * Concrete binding for activity_retail_goods. The constructor maps the inflated tree into 15
 * slots, fills the parent's fields from them and registers two included layouts, head and navMenu,
 * as child bindings. This binding sets no values on its own views; its dirty flags only decide
 * whether a pass is due, and each pass runs both children. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all reach both children, so a change made for one child
 * has to be repeated for the other.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityRetailGoodsBindingImpl extends ActivityRetailGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the AppBarLayout, contains the activity_head_goods include, bound into slot 3.
        // Slot 2, the NavigationView, contains the nav_filtrate_goods include in slot 4. Slots 5
        // to 14 are found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_goods"},
            new int[] {3},
            new int[] {com.torvito.total.R.layout.activity_head_goods});
        sIncludes.setIncludes(2, 
            new String[] {"nav_filtrate_goods"},
            new int[] {4},
            new int[] {com.torvito.total.R.layout.nav_filtrate_goods});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.root_view, 5);
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 6);
        sViewsWithIds.put(com.torvito.total.R.id.imgScan, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tvSearch, 8);
        sViewsWithIds.put(com.torvito.total.R.id.lv_category_list, 9);
        sViewsWithIds.put(com.torvito.total.R.id.rv_sort_list, 10);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(com.torvito.total.R.id.rv_shop_list, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search_result, 13);
        sViewsWithIds.put(com.torvito.total.R.id.fab_add_goods, 14);
    }
    /**
     * The AppBarLayout from slot 1. The parent has no field for it, and it is kept only so its tag
     * can be cleared.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityRetailGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRetailGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields: navMenu at id 0 and head at id 1, the order
        // onFieldChange relies on.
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
        // drawerLayout, mboundView1 and navView were located through tags rather than ids, so each
        // tag is cleared once the view is mapped.
        this.drawerLayout.setTag(null);
        // Routes head's rebind requests to this binding; navMenu is registered the same way below.
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.navMenu);
        this.navView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the bit that covers the whole binding. The children are
                // invalidated separately because they keep their own flags.
                mDirtyFlags = 0x4L;
        }
        head.invalidateAll();
        navMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes this binding pending, even when its own flags are
        // zero.
        if (head.hasPendingBindings()) {
            return true;
        }
        if (navMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so observers in the included layouts follow this
        // binding's lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
        navMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Swapping these cases would cast each child to the other's binding type and fail with a
        // ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeNavMenu((com.torvito.total.databinding.NavFiltrateGoodsBinding) object, fieldId);
            case 1 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadGoodsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavMenu(com.torvito.total.databinding.NavFiltrateGoodsBinding NavMenu, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change of the whole object, sets navMenu's bit 0x1L and returns
            // true, which makes the base class request a rebind.
            case BR._all: {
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
            // Same as for navMenu, but sets head's bit 0x2L.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets them again and is kept.
            mDirtyFlags = 0;
        }
        // Both children run inside this pass, head first and then navMenu. Neither depends on
        // values from this binding.
        executeBindingsOn(head);
        executeBindingsOn(navMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navMenu
        flag 1 (0x2L): head
        flag 2 (0x4L): null
        flag mapping end*/
}
