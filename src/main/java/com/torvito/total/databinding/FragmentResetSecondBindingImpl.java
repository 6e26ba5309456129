/*
 * Binds fragment_reset_second by finding its views by id and tracking whether a rebind is pending.
 * Construction runs mapBindings over the root to fill a six-slot array and hands slots 1 to 5 to
 * the parent constructor. It then tags the root and marks the binding dirty. No variables or
 * observable fields are bound, so a rebind only clears the dirty flag.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentResetSecondBindingImpl extends FragmentResetSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 belongs to the root LinearLayout,
        // so mapBindings is called with six slots: one root plus five ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_verify_code, 1);
        sViewsWithIds.put(R.id.code_view, 2);
        sViewsWithIds.put(R.id.et_reset_psw, 3);
        sViewsWithIds.put(R.id.et_confirm_psw, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public FragmentResetSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentResetSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared because nothing observable is bound. Each cast must match
        // the slot number in sViewsWithIds; for example, slot 5 is btnConfirm.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.torvito.total.view.widget.VerificationCodeView) bindings[2]
            , (com.torvito.total.view.widget.ClearEditText) bindings[4]
            , (com.torvito.total.view.widget.ClearEditText) bindings[3]
            , (com.torvito.total.view.widget.ClearEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag before setRootTag lets the library map the root view back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses. It is written under the same lock that
                // executeBindings uses to clear it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings instead of running it at once, so several invalidations
        // made close together collapse into one pass.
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
        // Reports success for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
