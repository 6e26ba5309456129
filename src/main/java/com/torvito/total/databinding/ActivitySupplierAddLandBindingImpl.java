/*
 * Implements the binding for activity_supplier_add_land. Twelve view ids are assigned slots 1
 * through 12. mapBindings collects the inflated tree into an array of 13, with the root
 * CoordinatorLayout in slot 0, and the private constructor casts the slots into the base class
 * fields. No variables or observable fields exist, so the only moving part is the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivitySupplierAddLandBindingImpl extends ActivitySupplierAddLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the bindings[] indexes in the constructor. For example,
        // R.id.txtTitle is slot 2 and becomes the txtTitle argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.et_sv_suname, 3);
        sViewsWithIds.put(R.id.et_sv_sulinkmnm, 4);
        sViewsWithIds.put(R.id.et_sv_sumoble, 5);
        sViewsWithIds.put(R.id.et_sv_supplier_code, 6);
        sViewsWithIds.put(R.id.tv_sv_initial_arrears, 7);
        sViewsWithIds.put(R.id.et_sv_suadress, 8);
        sViewsWithIds.put(R.id.et_sv_subeizhu, 9);
        sViewsWithIds.put(R.id.tv_sv_discount, 10);
        sViewsWithIds.put(R.id.sw_sv_enable, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySupplierAddLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root and 1 through 12 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierAddLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's parameter order. Slot 12 is cast to Button, so a
        // tv_save view of any other class makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag and then records this binding on the root with setRootTag, so
        // DataBindingUtil.getBinding can return it from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All access to mDirtyFlags happens under the lock on this binding.
                mDirtyFlags = 0x1L;
        }
        // Queues an executeBindings pass for later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every variableId is accepted, ignored and answered with
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to watch, so false is returned and no rebind is
        // requested.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views. Clearing the flag is the whole pass, after which
            // hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
