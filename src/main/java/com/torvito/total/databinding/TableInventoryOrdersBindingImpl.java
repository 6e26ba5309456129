/*
 * Wires table_inventory_orders to its views and two child bindings, and keeps the children in step
 * with the parent. Invalidation, pending checks, the lifecycle owner and each rebind pass all go
 * from this binding to both children. A change reported by a child sets that child's bit in
 * mDirtyFlags and makes the parent request a pass.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Holds views and two included layouts watched as local fields 0 and 1; there are no variables,
 * so a bind clears the dirty flags and runs the includes.
 */
public class TableInventoryOrdersBindingImpl extends TableInventoryOrdersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit directly under the root: view_car_inventory in slot 16 and
        // view_inventory_pop_head in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The three arrays line up by position: layout name, slot and layout id for each include.
        sIncludes.setIncludes(0, 
            new String[] {"view_car_inventory", "view_inventory_pop_head"},
            new int[] {16, 17},
            new int[] {R.layout.view_car_inventory, R.layout.view_inventory_pop_head});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 hold the id views; slot 0 is the root CoordinatorLayout.
        sViewsWithIds.put(R.id.tv_profit, 1);
        sViewsWithIds.put(R.id.tv_cost, 2);
        sViewsWithIds.put(R.id.tv_cost_storage, 3);
        sViewsWithIds.put(R.id.tv_deficit, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
        sViewsWithIds.put(R.id.tv_total, 7);
        sViewsWithIds.put(R.id.tv_total_price, 8);
        sViewsWithIds.put(R.id.tv_title1, 9);
        sViewsWithIds.put(R.id.rv_shop_list, 10);
        sViewsWithIds.put(R.id.img_null, 11);
        sViewsWithIds.put(R.id.car_rl, 12);
        sViewsWithIds.put(R.id.tv_empty, 13);
        sViewsWithIds.put(R.id.tv_save_draft, 14);
        sViewsWithIds.put(R.id.tv_inventory_ok, 15);
    }

    public TableInventoryOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 is the root plus fifteen id slots and two include slots; a new id needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TableInventoryOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.torvito.total.databinding.ViewCarInventoryBinding) bindings[16]
            , (com.torvito.total.databinding.ViewInventoryPopHeadBinding) bindings[17]
            );
        this.rootView.setTag(null);
        // Marks each include as contained by this binding, so the children's rebind requests go
        // through this one instead of scheduling their own.
        setContainedBinding(this.viewCar);
        setContainedBinding(this.viewInventoryPopHead);
        // Stores this binding on the root so a later bind of that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout flag; 0x1 and 0x2 are set only by the includes.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so one pass rebinds the whole tree.
        viewCar.invalidateAll();
        viewInventoryPopHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when either child has work, even if this binding's flags are 0.
        if (viewCar.hasPendingBindings()) {
            return true;
        }
        if (viewInventoryPopHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables, so any id counts as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children so all three follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewCar.setLifecycleOwner(lifecycleOwner);
        viewInventoryPopHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewCar and 1 is viewInventoryPopHead; any other id gives false and no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCar((com.torvito.total.databinding.ViewCarInventoryBinding) object, fieldId);
            case 1 :
                return onChangeViewInventoryPopHead((com.torvito.total.databinding.ViewInventoryPopHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCar(com.torvito.total.databinding.ViewCarInventoryBinding ViewCar, int fieldId) {
        // fieldId 0 is data binding's id for a change to the whole object; other ids are ignored.
        // Example: flags 0 become 0x1, and the true result leads to a rebind request.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewInventoryPopHead(com.torvito.total.databinding.ViewInventoryPopHeadBinding ViewInventoryPopHead, int fieldId) {
        // Same rule for the second include, setting 0x2; with 0x1 already set the flags become
        // 0x3.
        if (fieldId == 0) {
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
            // Flags are cleared before the children run, so a change raised while they bind is
            // kept in the flags rather than lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass; viewCar goes first.
        executeBindingsOn(viewCar);
        executeBindingsOn(viewInventoryPopHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCar
        flag 1 (0x2L): viewInventoryPopHead
        flag 2 (0x4L): null
    flag mapping end*/
}
