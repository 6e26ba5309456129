/*
 * Provides a third FragmentResetSecondBinding that shares its id table, six-slot mapping and
 * rebind logic with FragmentResetSecondBindingImpl. The constructor resolves the five ids into
 * slots 1 to 5, passes them to the parent constructor, clears and sets the root tag, and marks
 * everything dirty. Rebinding only resets the single dirty flag, because nothing in this binding
 * holds variables or observable fields.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentResetSecondBindingSw720dpImpl extends FragmentResetSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indices read in the constructor. Slot 0 is left for
        // the root LinearLayout, which gives mapBindings six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_verify_code, 1);
        sViewsWithIds.put(R.id.code_view, 2);
        sViewsWithIds.put(R.id.et_reset_psw, 3);
        sViewsWithIds.put(R.id.et_confirm_psw, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
    }
    /**
     * -1 makes hasPendingBindings true straight after construction.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public FragmentResetSecondBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentResetSecondBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters. For example, slot 4 (et_confirm_psw)
        // goes to etConfirmPsw, and slot 3 goes to etResetPsw.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.torvito.total.view.widget.VerificationCodeView) bindings[2]
            , (com.torvito.total.view.widget.ClearEditText) bindings[4]
            , (com.torvito.total.view.widget.ClearEditText) bindings[3]
            , (com.torvito.total.view.widget.ClearEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Nulling the root tag before setRootTag lets the library associate the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock that executeBindings also takes.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executePendingBindings later instead of immediately.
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
        // Returns true for every id, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
