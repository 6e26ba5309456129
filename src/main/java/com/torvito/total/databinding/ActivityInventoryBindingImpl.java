/*
 * Builds the concrete binding for the inventory layout, which has two included layouts instead of
 * one. A static table places both includes and six identified views into a 9-slot array filled
 * from the inflated tree, and the private constructor casts the slots into the parent's fields.
 * mDirtyFlags uses bit 0x1 for a change in the carpop include, 0x2 for the car include, and 0x4
 * for a full rebind. Each lifecycle method forwards to both include bindings, always carpop first
 * and car second, so neither child falls out of step with the screen.
 */
package com.torvito.total.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public class ActivityInventoryBindingImpl extends ActivityInventoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 9: root at 0, the two includes at 1 and 2, ids at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit under slot 0: view_inventory_carpop goes to slot 1 and
        // view_car_inventory to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_inventory_carpop", "view_car_inventory"},
            new int[] {1, 2},
            new int[] {com.torvito.total.R.layout.view_inventory_carpop,
                com.torvito.total.R.layout.view_car_inventory});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 holds the toolbar, passed to the parent as the toolbar field; slots 4 to 8 follow
        // the same pattern.
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 3);
        sViewsWithIds.put(com.torvito.total.R.id.lyToolbar, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_scan, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_goods, 6);
        sViewsWithIds.put(com.torvito.total.R.id.viewPager, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_inventory_record, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Every bit starts set, so pending checks made before invalidateAll report work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is one observed local field per include: carpop is local id 0 and car is local id
        // 1.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.torvito.total.databinding.ViewCarInventoryBinding) bindings[2]
            , (com.torvito.total.databinding.ViewInventoryCarpopBinding) bindings[1]
            , (ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links both includes so their rebind requests are served through this binding.
        setContainedBinding(this.viewCar);
        setContainedBinding(this.viewInventoryCarpop);
        setRootTag(root);
        // Runs after all fields and tags are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment keeps only the full-rebind bit 0x4 and drops the two per-include
                // bits.
                mDirtyFlags = 0x4L;
        }
        // Invalidating both children means a full rebind of this screen also refreshes every
        // include view.
        viewInventoryCarpop.invalidateAll();
        viewCar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child with pending work makes this binding report pending work.
        if (viewInventoryCarpop.hasPendingBindings()) {
            return true;
        }
        if (viewCar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner reaches both includes so they observe the same lifecycle as this screen.
        viewInventoryCarpop.setLifecycleOwner(lifecycleOwner);
        viewCar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change reported by the car include arrives with local id 1, passes field id 0
        // below and sets bit 0x2; any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewInventoryCarpop((com.torvito.total.databinding.ViewInventoryCarpopBinding) object, fieldId);
            case 1 :
                return onChangeViewCar((com.torvito.total.databinding.ViewCarInventoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInventoryCarpop(com.torvito.total.databinding.ViewInventoryCarpopBinding ViewInventoryCarpop, int fieldId) {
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
    private boolean onChangeViewCar(com.torvito.total.databinding.ViewCarInventoryBinding ViewCar, int fieldId) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children rebind, so a change reported during their
            // rebind sets its bit again.
            mDirtyFlags = 0;
        }
        // Children rebind in the same order in which they are invalidated.
        executeBindingsOn(viewInventoryCarpop);
        executeBindingsOn(viewCar);
    }
    // dynamic variable setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
