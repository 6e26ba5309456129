/*
 * Builds the binding for activity_new_tuihuo_select from 11 slots and coordinates three included
 * bindings: viewStockCarpop, viewCarStock and navMenu. The layout has no expressions of its own,
 * so invalidation, pending checks, lifecycle owner and execution are each forwarded to the three
 * children, always in that order. mDirtyFlags, guarded by synchronized(this), holds one bit per
 * child plus 0x8 for a full refresh.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityNewTuihuoSelectBindingImpl extends ActivityNewTuihuoSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds two includes, view_stock_carpop in slot 3 and view_car_stock in slot 4, and
        // slot 2 holds nav_filtrate_goods in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_stock_carpop", "view_car_stock"},
            new int[] {3, 4},
            new int[] {R.layout.view_stock_carpop,
                R.layout.view_car_stock});
        sIncludes.setIncludes(2, 
            new String[] {"nav_filtrate_goods"},
            new int[] {5},
            new int[] {R.layout.nav_filtrate_goods});
        // Views found by id fill slots 6 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.lyToolbar, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.tv_shaixuan, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityNewTuihuoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewTuihuoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2 for the included bindings. Casts follow field
        // order, not slot order; for example, navView comes from slot 2, the view that holds the
        // nav_filtrate_goods include.
        super(bindingComponent, root, 3
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torvito.total.databinding.NavFiltrateGoodsBinding) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.torvito.total.databinding.ViewCarStockBinding) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.torvito.total.databinding.ViewStockCarpopBinding) bindings[3]
            );
        this.drawerLayout.setTag(null);
        // Slot 1, the view holding the two includes in slots 3 and 4, has no public field and is
        // kept only here.
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one so they are rebound together.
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
                // 0x8 is the full-refresh bit. Assigning it replaces any child bits, which
                // executeBindings would clear anyway.
                mDirtyFlags = 0x8L;
        }
        viewStockCarpop.invalidateAll();
        viewCarStock.invalidateAll();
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
        // Returns true as soon as one source reports pending work, checking this binding first and
        // then the children in the same order invalidateAll uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so observation inside them follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewStockCarpop.setLifecycleOwner(lifecycleOwner);
        viewCarStock.setLifecycleOwner(lifecycleOwner);
        navMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is viewCarStock, 1 is navMenu and 2 is viewStockCarpop, matching the flag mapping
        // below; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCarStock((com.torvito.total.databinding.ViewCarStockBinding) object, fieldId);
            case 1 :
                return onChangeNavMenu((com.torvito.total.databinding.NavFiltrateGoodsBinding) object, fieldId);
            case 2 :
                return onChangeViewStockCarpop((com.torvito.total.databinding.ViewStockCarpopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCarStock(com.torvito.total.databinding.ViewCarStockBinding ViewCarStock, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only a whole-binding change, BR._all, sets this child's bit (0x1 here,
                        // 0x2 for navMenu, 0x4 for viewStockCarpop).
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNavMenu(com.torvito.total.databinding.NavFiltrateGoodsBinding NavMenu, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewStockCarpop(com.torvito.total.databinding.ViewStockCarpopBinding ViewStockCarpop, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change made during their binding
            // sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewStockCarpop);
        executeBindingsOn(viewCarStock);
        executeBindingsOn(navMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCarStock
        flag 1 (0x2L): navMenu
        flag 2 (0x4L): viewStockCarpop
        flag 3 (0x8L): null
    flag mapping end*/
}
