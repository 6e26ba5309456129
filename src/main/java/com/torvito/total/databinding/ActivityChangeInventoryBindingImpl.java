/*
 * Concrete binding for the inventory change layout that composes three included layouts: a header,
 * a pop-up header and a car view. Each child is registered as a contained binding and as an
 * observed local field. Dirty bits 0x1, 0x2 and 0x4 record that the pop header, header or car
 * binding reported a change, and 0x8 is the full-invalidate bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all three children,
 * keeping them in step with this one.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityChangeInventoryBindingImpl extends ActivityChangeInventoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root coordinator, 1 and 2 are the linear layouts that host
        // includes, 3 to 5 are the nested bindings, and 6 is the recycler view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The first argument is the slot of the view hosting the include. The root (slot 0) hosts
        // view_car_inventory in slot 5, slot 1 hosts activity_head in slot 3, and slot 2 hosts
        // view_inventory_pop_head in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"view_car_inventory"},
            new int[] {5},
            new int[] {com.torvito.total.R.layout.view_car_inventory});
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {3},
            new int[] {com.torvito.total.R.layout.activity_head});
        sIncludes.setIncludes(2, 
            new String[] {"view_inventory_pop_head"},
            new int[] {4},
            new int[] {com.torvito.total.R.layout.view_inventory_pop_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityChangeInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangeInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 gives one observed field per nested binding; onFieldChange numbers them 0
        // for the pop header, 1 for the header and 2 for the car.
        super(bindingComponent, root, 3
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.torvito.total.databinding.ViewCarInventoryBinding) bindings[5]
            , (com.torvito.total.databinding.ViewInventoryPopHeadBinding) bindings[4]
            );
        // Makes this binding the parent of head, so a rebind the child requests goes through this
        // binding's pass.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.viewCar);
        setContainedBinding(this.viewInventoryPopHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no observed source; assigning it alone drops the per-child bits, since
                // each child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind so the one scheduled pass finds them dirty
        // as well.
        head.invalidateAll();
        viewInventoryPopHead.invalidateAll();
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
        // Any pending child makes the whole tree pending. For example, own flags of 0 with a dirty
        // car binding still return true.
        if (head.hasPendingBindings()) {
            return true;
        }
        if (viewInventoryPopHead.hasPendingBindings()) {
            return true;
        }
        if (viewCar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        viewInventoryPopHead.setLifecycleOwner(lifecycleOwner);
        viewCar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must line up with the dirty bits: 0 sets 0x1, 1 sets 0x2 and 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewInventoryPopHead((com.torvito.total.databinding.ViewInventoryPopHeadBinding) object, fieldId);
            case 1 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
            case 2 :
                return onChangeViewCar((com.torvito.total.databinding.ViewCarInventoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInventoryPopHead(com.torvito.total.databinding.ViewInventoryPopHeadBinding ViewInventoryPopHead, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object. Other field ids from the
        // child are ignored and do not dirty the parent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCar(com.torvito.total.databinding.ViewCarInventoryBinding ViewCar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they bind sets a
            // fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // The parent has no expressions of its own; its pass consists of running the header, pop
        // header and car bindings in that order.
        executeBindingsOn(head);
        executeBindingsOn(viewInventoryPopHead);
        executeBindingsOn(viewCar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewInventoryPopHead
        flag 1 (0x2L): head
        flag 2 (0x4L): viewCar
        flag 3 (0x8L): null
    flag mapping end*/
}
