/*
 * Concrete binding for activity_new_inventory: it finds the layout's views once and attaches two
 * included layouts as child bindings. Invalidation, pending checks, the lifecycle owner and
 * binding execution are all forwarded to those children. The static tables tell mapBindings which
 * slot of a 13-element array each view fills, and the private constructor casts those slots into
 * the superclass fields. mDirtyFlags is read and written under the instance lock, with one bit per
 * child plus one bit for a full invalidation. The layout declares no variables, so executeBindings
 * only clears the flags and runs the children.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.R;

public class ActivityNewInventoryBindingImpl extends ActivityNewInventoryBinding  {

    /**
     * Includes sit only under the root view at index 0: slot 1 receives the view_inventory_carpop
     * binding and slot 2 the view_car_inventory binding.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_inventory_carpop", "view_car_inventory"},
            new int[] {1, 2},
            new int[] {R.layout.view_inventory_carpop,
                com.torvito.total.R.layout.view_car_inventory});
        // Ids map to slots 3 to 12. Slots 0 to 2 are taken by the root and the two includes, so
        // all 13 slots passed to mapBindings are filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_temp, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.lyToolbar, 5);
        sViewsWithIds.put(R.id.ll_select_goods, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.ll_scan_goods, 8);
        sViewsWithIds.put(R.id.tv_text1, 9);
        sViewsWithIds.put(R.id.view_2, 10);
        sViewsWithIds.put(R.id.tv_shaixuan, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNewInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array, so views are looked up
        // by id only here and not on each access.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (com.torvito.total.databinding.ViewCarInventoryBinding) bindings[2]
            , (com.torvito.total.databinding.ViewInventoryCarpopBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root view, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        // Registering the children routes any rebind a child requests through this binding.
        setContainedBinding(this.viewCar);
        setContainedBinding(this.viewInventoryCarpop);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value here makes hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, because executeBindingsOn only runs work a child already
        // has pending.
        viewInventoryCarpop.invalidateAll();
        viewCar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock. The children are asked only
        // after that; for example, flags of 0 with viewCar invalidated still return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewInventoryCarpop.hasPendingBindings()) {
            return true;
        }
        if (viewCar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children receive the same owner, so all three bindings observe under one lifecycle.
        viewInventoryCarpop.setLifecycleOwner(lifecycleOwner);
        viewCar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since this layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is viewInventoryCarpop and 1 is viewCar. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewInventoryCarpop((com.torvito.total.databinding.ViewInventoryCarpopBinding) object, fieldId);
            case 1 :
                return onChangeViewCar((com.torvito.total.databinding.ViewCarInventoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInventoryCarpop(com.torvito.total.databinding.ViewInventoryCarpopBinding ViewInventoryCarpop, int fieldId) {
        // Only fieldId 0 marks this binding dirty, ORing in 0x1. Returning true tells
        // ViewDataBinding to request a rebind; other field ids return false.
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
        // Follows the same rule as the carpop handler, but sets bit 0x2 for viewCar.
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
            // Flags are cleared before the children run. A change that arrives during their passes
            // therefore sets a fresh bit and triggers another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Children execute in a fixed order: carpop first, then car.
        executeBindingsOn(viewInventoryCarpop);
        executeBindingsOn(viewCar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewInventoryCarpop
        flag 1 (0x2L): viewCar
        flag 2 (0x4L): null
    flag mapping end*/
}
