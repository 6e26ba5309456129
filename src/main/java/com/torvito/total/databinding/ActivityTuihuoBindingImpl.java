/*
 * Locates the views of activity_tuihuo once and links its two included sections as child bindings.
 * A three-bit mask records which parts need a pass. The constructor maps the tree into eight slots
 * and passes them to the parent class in field order. Each section reports a whole-object change
 * through onFieldChange, which sets that section's bit. executeBindings clears the mask and
 * forwards the pass to viewCarStock and then to viewStockCarpop. No variables are stored, so the
 * sections are the only things kept in step.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityTuihuoBindingImpl extends ActivityTuihuoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root, 1 and 2 the included layouts, 3 to 7 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes are direct children of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"view_car_stock", "view_stock_carpop"},
            new int[] {1, 2},
            new int[] {com.torvito.total.R.layout.view_car_stock, com.torvito.total.R.layout.view_stock_carpop});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 follow these ids. For example, R.id.view_pager lands in slot 7, so
        // bindings[7] is cast to ViewPager.
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_list, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_scan, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_goods, 6);
        sViewsWithIds.put(com.torvito.total.R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTuihuoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[] of length 8 in slot order, built in a single walk of the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and parameter order differ: the sections take slots 1 and 2 but are passed fifth
     * and seventh. Each cast must match the class of the view in its slot, or this constructor
     * throws ClassCastException.
     */
    private ActivityTuihuoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: each included binding is observed as one local field.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.torvito.total.databinding.ViewCarStockBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.torvito.total.databinding.ViewStockCarpopBinding) bindings[2]
            );
        // Both sections become children of this binding, so a rebind requested by either one is
        // handled here.
        setContainedBinding(this.viewCarStock);
        setContainedBinding(this.viewStockCarpop);
        // The root must be a CoordinatorLayout; any other root class fails this cast.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which belongs to no section, and then invalidates each section
                // separately.
                mDirtyFlags = 0x4L;
        }
        viewCarStock.invalidateAll();
        viewStockCarpop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The mask is checked first, then each section in turn. The first part found with work
        // ends the check with true.
        if (viewCarStock.hasPendingBindings()) {
            return true;
        }
        if (viewStockCarpop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any variableId and any variable.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewCarStock.setLifecycleOwner(lifecycleOwner);
        viewStockCarpop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewCarStock and local field 1 is viewStockCarpop, matching flags 0x1
        // and 0x2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCarStock((com.torvito.total.databinding.ViewCarStockBinding) object, fieldId);
            case 1 :
                return onChangeViewStockCarpop((com.torvito.total.databinding.ViewStockCarpopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCarStock(com.torvito.total.databinding.ViewCarStockBinding ViewCarStock, int fieldId) {
        // Worked case: if both sections report BR._all, the mask goes from 0 to 0x1 to 0x3.
        // hasPendingBindings then stays true until executeBindings resets the mask to 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStockCarpop(com.torvito.total.databinding.ViewStockCarpopBinding ViewStockCarpop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before forwarding, so a change that arrives during the pass marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // On every pass, viewCarStock is bound before viewStockCarpop.
        executeBindingsOn(viewCarStock);
        executeBindingsOn(viewStockCarpop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCarStock
        flag 1 (0x2L): viewStockCarpop
        flag 2 (0x4L): null
    flag mapping end*/
}
