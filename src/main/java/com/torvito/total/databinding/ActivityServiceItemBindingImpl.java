/*
 * Implements the service-item binding: it locates all eight slots at construction, hands them to
 * the parent's fields, and coordinates two included bindings. mDirtyFlags is guarded by this
 * object and holds one bit for each included binding plus one for a full invalidate.
 * invalidateAll, onFieldChange, hasPendingBindings and executeBindings each read or write these
 * bits. Invalidation, lifecycle owner and binding passes are each repeated on both children, and
 * executeBindings does no work of its own beyond clearing the flags.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;

public class ActivityServiceItemBindingImpl extends ActivityServiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, the two includes declared under it fill slots 1 and 2 with
        // view_service_carpop first, and the id table fills slots 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_service_carpop", "view_car_stock"},
            new int[] {1, 2},
            new int[] {com.torvito.total.R.layout.view_service_carpop,
                com.torvito.total.R.layout.view_car_stock});
        // For example, viewPager is stored in bindings[7] and toolbar in bindings[3], and the
        // constructor reads the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 3);
        sViewsWithIds.put(com.torvito.total.R.id.lyToolbar, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_goods, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_scan, 6);
        sViewsWithIds.put(com.torvito.total.R.id.viewPager, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 covers indices 0 to 7, which are used by both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local field 0 for viewCarStock and local field 1 for
        // viewStockCarpop, the ids onFieldChange switches on. The casts follow the parent's
        // parameter order, so lyToolbar, first in that order, comes from bindings[4].
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.torvito.total.databinding.ViewCarStockBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.torvito.total.databinding.ViewServiceCarpopBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both included bindings are attached as contained children, so their rebind requests pass
        // through this binding.
        setContainedBinding(this.viewCarStock);
        setContainedBinding(this.viewStockCarpop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two child bits 0x1 and 0x2, so a full invalidate is never
                // confused with a reported child change.
                mDirtyFlags = 0x4L;
        }
        viewStockCarpop.invalidateAll();
        viewCarStock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as any own bit is set. Otherwise each child is asked in turn,
            // and the result is false only if neither child has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewStockCarpop.hasPendingBindings()) {
            return true;
        }
        if (viewCarStock.hasPendingBindings()) {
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewStockCarpop.setLifecycleOwner(lifecycleOwner);
        viewCarStock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // An id other than 0 or 1 falls through the switch and returns false.
                return onChangeViewCarStock((com.torvito.total.databinding.ViewCarStockBinding) object, fieldId);
            case 1 :
                return onChangeViewStockCarpop((com.torvito.total.databinding.ViewServiceCarpopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCarStock(com.torvito.total.databinding.ViewCarStockBinding ViewCarStock, int fieldId) {
        // Only the _all field id sets bit 0x1, and other ids leave the flags alone and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStockCarpop(com.torvito.total.databinding.ViewServiceCarpopBinding ViewStockCarpop, int fieldId) {
        // The same rule applies to the other child, using bit 0x2.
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
            // Clearing before the children run means a change they report during the run sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // The children run in the same order invalidateAll uses: carpop first, then stock.
        ViewDataBinding.executeBindingsOn(viewStockCarpop);
        ViewDataBinding.executeBindingsOn(viewCarStock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1l): viewCarStock
        flag 1 (0x2l): viewStockCarpop
    flag mapping end*/
}
