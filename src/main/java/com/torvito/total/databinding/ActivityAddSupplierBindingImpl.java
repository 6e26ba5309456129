/*
 * Fills the abstract binding from a 9-slot array that mapBindings builds, using the slot numbers
 * set up in the static block, then invalidates everything. mDirtyFlags, read and written under
 * synchronized(this), records pending work. invalidateAll and onChangeHead set bits,
 * hasPendingBindings checks them and the header, and executeBindings clears them and runs only the
 * header's bindings.
 */
package com.torvito.total.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torvito.total.R;

public class ActivityAddSupplierBindingImpl extends ActivityAddSupplierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the activity_head include and slots 2 to 8 the ids below,
        // hence the size of 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_supplier_name, 2);
        sViewsWithIds.put(R.id.et_supplier_link, 3);
        sViewsWithIds.put(R.id.et_supplier_moble, 4);
        sViewsWithIds.put(R.id.et_supplier_address, 5);
        sViewsWithIds.put(R.id.ll_supplier_beizhu, 6);
        sViewsWithIds.put(R.id.et_supplier_beizhu, 7);
        sViewsWithIds.put(R.id.rl_add_supplier, 8);
    }

    public ActivityAddSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, not slot order: slot 5,
        // et_supplier_address, becomes etSupplierAddress, the first view argument.
        super(bindingComponent, root, 1
            , (com.torvito.total.view.widget.define.TitleAndInput) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.torvito.total.view.widget.define.TitleAndInput) bindings[3]
            , (com.torvito.total.view.widget.define.TitleAndInput) bindings[4]
            , (com.torvito.total.view.widget.define.TitleAndInput) bindings[2]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // llyAd holds slot 0, the root; its tag is cleared before setRootTag ties the root to this
        // binding.
        this.llyAd.setTag(null);
        setRootTag(root);
        // The field initializer set all 64 flag bits; invalidateAll narrows them to 0x2 and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, apart from head's bit 0; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing anything, because the class has no
        // variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is head, the only observed field given the count of 1; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 marks a header change, and returning true tells the base class that a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives mid-bind
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag bit 0 head
        flag mapping end
    */
}
