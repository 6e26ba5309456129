/*
 * Concrete binding for activity_goods that wires two included layouts: head inside the
 * AppBarLayout and navMenu inside the NavigationView. mapBindings fills 15 slots: three views not
 * in the id table at 0 to 2, the two nested bindings at 3 and 4, and ten views found by id at 5 to
 * 14. The only bound state is mDirtyFlags. A change in navMenu sets 0x1, a change in head sets
 * 0x2, and invalidateAll sets 0x4. executeBindings clears the flags and then runs each include's
 * pending bindings.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityGoodsBindingImpl extends ActivityGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts the activity_head_goods include, bound into slot 3. Slot 2 hosts
        // nav_filtrate_goods, bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_goods"},
            new int[] {3},
            new int[] {R.layout.activity_head_goods});
        sIncludes.setIncludes(2, 
            new String[] {"nav_filtrate_goods"},
            new int[] {4},
            new int[] {R.layout.nav_filtrate_goods});
        // Views found by id take slots 5 to 14, matching the indexes cast in the private
        // constructor.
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

    public ActivityGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields, navMenu and head, matching cases 0 and 1 in onFieldChange.
        // bindings[0], the DrawerLayout, is the inflated root.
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
        // The views at slots 0, 1 and 2 were located by binding tags, and those tags are cleared
        // once the views are resolved.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes are linked here so that their rebinds run from this binding's
        // executeBindings.
        setContainedBinding(this.navMenu);
        this.navView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. Assigning it drops any pending include bits, so 0x3
                // becomes 0x4.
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
        // Pending work in either include counts as pending here; head is checked first.
        if (head.hasPendingBindings()) {
            return true;
        }
        if (navMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        navMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field ids follow the flag map: 0 is navMenu and 1 is head. Any other id returns
                // false.
                return onChangeNavMenu((com.torvito.total.databinding.NavFiltrateGoodsBinding) object, fieldId);
            case 1 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadGoodsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavMenu(com.torvito.total.databinding.NavFiltrateGoodsBinding NavMenu, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Other field ids are ignored. On 0 the flags go from 0x0 to 0x1, while the
                    // same event from head would give 0x2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadGoodsBinding Head, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets head's bit; if navMenu is also pending, the flags read 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change raised while head, then navMenu, bind
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
        executeBindingsOn(navMenu);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navMenu
        flag 1 (0x2L): head
        flag 2 (0x4L): null
    flag mapping end*/
}
