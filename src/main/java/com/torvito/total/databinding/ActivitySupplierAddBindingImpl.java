/*
 * Implements the binding for activity_supplier_add. A static SparseIntArray gives twelve view ids
 * slots 1 through 12. mapBindings fills an array of 13 from the inflated tree, with the root
 * CoordinatorLayout in slot 0, and the private constructor casts each slot into the base class
 * fields. The layout has no variables or observable fields, so the dirty flag alone tracks whether
 * a rebind is pending, and executeBindings only clears it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivitySupplierAddBindingImpl extends ActivitySupplierAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are tied to the bindings[] indexes in the private constructor. For example,
        // R.id.tv_save gets slot 12, and bindings[12] becomes tvSave.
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

    public ActivitySupplierAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: the first
        // argument, etSvSuadress, reads bindings[8], and the fifth, etSvSuname, reads bindings[3].
        // A cast that does not match the layout's view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, which lets
        // DataBindingUtil.getBinding return it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, leaving the value 0x1
        // and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is only touched while holding this binding's lock, so the write here
                // and the clear in executeBindings do not interleave.
                mDirtyFlags = 0x1L;
        }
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
        // No variable is stored, so any id is ignored and the method always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing here ever asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated. The pass exists only to reset the flag that hasPendingBindings
            // checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
