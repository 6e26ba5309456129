/*
 * Concrete binding for activity_new_return_center: it maps the view tree into a 16-slot array and
 * holds four included-layout bindings as children. Invalidation, pending checks, the lifecycle
 * owner and execution are relayed to those children. The includes sit under three different parent
 * slots, so the include table has entries for indices 1, 2 and 3, while the remaining id-bearing
 * views fill slots 8 to 15. Dirty state lives in mDirtyFlags under the instance lock, with bits
 * 0x1 to 0x8 for child changes and 0x10 for a full invalidation. No variables exist, so
 * executeBindings resets the flags and runs the four children in a fixed order.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.R;

public class ActivityNewReturnCenterBindingImpl extends ActivityNewReturnCenterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Parent slot 1 hosts view_stock_carpop in slot 5 and view_car_stock in slot 6. Parent
        // slot 2 hosts activity_head_goods in slot 4, and parent slot 3 hosts
        // nav_filtrate_return_goods in slot 7.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_stock_carpop", "view_car_stock"},
            new int[] {5, 6},
            new int[] {R.layout.view_stock_carpop,
                com.torvito.total.R.layout.view_car_stock});
        sIncludes.setIncludes(2, 
            new String[] {"activity_head_goods"},
            new int[] {4},
            new int[] {R.layout.activity_head_goods});
        sIncludes.setIncludes(3, 
            new String[] {"nav_filtrate_return_goods"},
            new int[] {7},
            new int[] {R.layout.nav_filtrate_return_goods});
        // Ids map to slots 8 to 15. Slot 0 is the root and slots 1 to 7 are filled by containers
        // and includes, so all 16 slots are accounted for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editSearch, 8);
        sViewsWithIds.put(R.id.imgScan, 9);
        sViewsWithIds.put(R.id.tvSearch, 10);
        sViewsWithIds.put(R.id.lv_category_list, 11);
        sViewsWithIds.put(R.id.tv_search_result, 12);
        sViewsWithIds.put(R.id.rv_sort_list, 13);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.rv_shop_list, 15);
    }
    /**
     * Kept private because this view has no id. It is held only as the parent of the carpop and
     * car stock includes.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Also has no id; it is the parent of the head include.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView2;

    public ActivityNewReturnCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must equal the largest slot index plus one, which is 15 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewReturnCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four children, which onFieldChange numbers 0 to 3. Slot
        // 0 is the root DrawerLayout and slot 3 the NavigationView; neither has an id entry.
        super(bindingComponent, root, 4
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.torvito.total.view.widget.ClearEditText) bindings[8]
            , (com.torvito.total.databinding.ActivityHeadGoodsBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.torvito.total.databinding.NavFiltrateReturnGoodsBinding) bindings[7]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.torvito.total.databinding.ViewCarStockBinding) bindings[6]
            , (com.torvito.total.databinding.ViewStockCarpopBinding) bindings[5]
            );
        // Clears the tags mapBindings matched on for each id-less container, before setRootTag
        // stores this binding on the root.
        this.drawerLayout.setTag(null);
        // Registering each child routes its rebind requests through this binding.
        setContainedBinding(this.head);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.navMenu);
        this.navView.setTag(null);
        setContainedBinding(this.viewCarStock);
        setContainedBinding(this.viewStockCarpop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit, one position above the four child bits.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, in the order head, carpop, car stock, nav menu.
        head.invalidateAll();
        viewStockCarpop.invalidateAll();
        viewCarStock.invalidateAll();
        navMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding's flags or any child has work. Children are asked
        // in the same order they are invalidated.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        if (viewStockCarpop.hasPendingBindings()) {
            return true;
        }
        if (viewCarStock.hasPendingBindings()) {
            return true;
        }
        if (navMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // All four children get the same owner, so every nested binding observes under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        viewStockCarpop.setLifecycleOwner(lifecycleOwner);
        viewCarStock.setLifecycleOwner(lifecycleOwner);
        navMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Child numbering differs from field order: 0 is navMenu, 1 viewCarStock, 2
        // viewStockCarpop and 3 head. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavMenu((com.torvito.total.databinding.NavFiltrateReturnGoodsBinding) object, fieldId);
            case 1 :
                return onChangeViewCarStock((com.torvito.total.databinding.ViewCarStockBinding) object, fieldId);
            case 2 :
                return onChangeViewStockCarpop((com.torvito.total.databinding.ViewStockCarpopBinding) object, fieldId);
            case 3 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadGoodsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavMenu(com.torvito.total.databinding.NavFiltrateReturnGoodsBinding NavMenu, int fieldId) {
        // Only fieldId 0 counts: it ORs in 0x1 and returns true so a rebind is requested. Any
        // other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewCarStock(com.torvito.total.databinding.ViewCarStockBinding ViewCarStock, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewStockCarpop(com.torvito.total.databinding.ViewStockCarpopBinding ViewStockCarpop, int fieldId) {
        // For example, fieldId 0 from viewStockCarpop turns flags of 0x0 into 0x4, and
        // hasPendingBindings then reports true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadGoodsBinding Head, int fieldId) {
        // fieldId 0 from head ORs in 0x8, the highest child bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so a change raised during their passes sets
            // a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Children run in the same order as in invalidateAll. None of them reads values from this
        // binding, since it holds none.
        executeBindingsOn(head);
        executeBindingsOn(viewStockCarpop);
        executeBindingsOn(viewCarStock);
        executeBindingsOn(navMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navMenu
        flag 1 (0x2L): viewCarStock
        flag 2 (0x4L): viewStockCarpop
        flag 3 (0x8L): head
        flag 4 (0x10L): null
    flag mapping end*/
}
