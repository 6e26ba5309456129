/*
 * Binds a LinearLayout root that holds two included layouts, a recycler view and a back text, and
 * it declares no variables of its own. The constructor maps the inflated views into five slots,
 * registers both includes as contained bindings and marks everything dirty. A change reported by
 * an include sets that include's bit in mDirtyFlags. executeBindings clears the bits and runs the
 * pending bindings of both includes. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach down into the two includes.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

/**
 * Binding with two included layouts watched as local fields 0 and 1; the recycler view and the
 * back text are plain id views.
 */
public class FragmentContinueInventoryBindingImpl extends FragmentContinueInventoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the size of the bindings array: slot 0 is the root, 1 and 2 are the includes, 3 and
        // 4 are the id views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly under the root.
        sIncludes.setIncludes(0, 
            new String[] {"view_car_inventory", "view_inventory_pop_head"},
            new int[] {1, 2},
            new int[] {com.torvito.total.R.layout.view_car_inventory,
                com.torvito.total.R.layout.view_inventory_pop_head});
        // Maps each view id to its slot in the bindings array, so mapBindings puts the recycler
        // view in slot 3 and the back text in slot 4, the slots the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.txtBack, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the views under root and returns a 5-element array, which the private
     * constructor unpacks.
     */
    public FragmentContinueInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentContinueInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per included binding. Their numbers must match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.torvito.total.databinding.ViewCarInventoryBinding) bindings[1]
            , (com.torvito.total.databinding.ViewInventoryPopHeadBinding) bindings[2]
            );
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each include as a contained binding makes this binding its parent, which
        // executeBindingsOn relies on later.
        setContainedBinding(this.viewCar);
        setContainedBinding(this.viewInventoryPopHead);
        // Stores this binding as a tag on root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces any earlier bits rather than adding to them. That is enough
                // because executeBindings runs both includes whichever bit is set.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so their own next pass rebinds all of their views.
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
        // Pending work in either include counts as pending here. For example, with no own bits set
        // but viewCar dirty, the result is still true.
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
        // No variables are declared, so every variableId returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        viewCar.setLifecycleOwner(lifecycleOwner);
        viewInventoryPopHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 go to their handlers. Any other id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCar((com.torvito.total.databinding.ViewCarInventoryBinding) object, fieldId);
            case 1 :
                return onChangeViewInventoryPopHead((com.torvito.total.databinding.ViewInventoryPopHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCar(com.torvito.total.databinding.ViewCarInventoryBinding ViewCar, int fieldId) {
        // Only fieldId 0 counts. A change with fieldId 0 ORs in 0x1 and returns true, while other
        // field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewInventoryPopHead(com.torvito.total.databinding.ViewInventoryPopHeadBinding ViewInventoryPopHead, int fieldId) {
        // Works the same as onChangeViewCar but sets bit 0x2.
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
            // Flags are cleared before the includes run, so a change that arrives during the pass
            // sets a bit again and shows as pending.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of viewCar first, then viewInventoryPopHead.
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
