/*
 * Binds the sw720dp variant of the login layout to the view fields of XdzActivityLoginBinding.
 * mapBindings fills a ten-slot array from the inflated tree, guided by the static id table, with
 * slot 0 the root. The private constructor casts those slots into the parent. No variables or
 * observable fields exist, so a rebind just clears the dirty flag.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class XdzActivityLoginBindingSw720dpImpl extends XdzActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // This layout has no textInputLayout, so password and later views sit one slot lower than
        // in the sw600dp table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.txtAccount, 3);
        sViewsWithIds.put(R.id.txtPassword, 4);
        sViewsWithIds.put(R.id.ll_register, 5);
        sViewsWithIds.put(R.id.ck_remember_password, 6);
        sViewsWithIds.put(R.id.tv_forget, 7);
        sViewsWithIds.put(R.id.tv_register, 8);
        sViewsWithIds.put(R.id.btnLogin, 9);
    }

    /**
     * A nonzero value means a rebind is pending; guarded by synchronizing on this.
     */
    private long mDirtyFlags = -1L;

    public XdzActivityLoginBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root slot plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private XdzActivityLoginBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. The null fills the textInputLayout parameter
        // because this layout has no such view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.view.View) bindings[0]
                , null
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.torvito.total.view.widget.ClearEditText) bindings[3]
                , (android.widget.EditText) bindings[4]
        );
        // Clears the tag on llyAd before the root is tagged with this binding.
        this.llyAd.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it; the layout binds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so executing only resets the pending state.
            mDirtyFlags = 0;
        }
    }
}
