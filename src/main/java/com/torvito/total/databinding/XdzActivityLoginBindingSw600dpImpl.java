/*
 * Binds the sw600dp variant of the login layout to the view fields of XdzActivityLoginBinding. The
 * static table gives each view id a slot in the array that mapBindings fills from the inflated
 * tree, with slot 0 the root. The private constructor casts those slots and hands them to the
 * parent. No variables or observable fields are bound, so a rebind only clears the dirty flag.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class XdzActivityLoginBindingSw600dpImpl extends XdzActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 sit after the root's slot 0; unlike the sw720dp and sw800dp tables, this
        // one includes textInputLayout at slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.txtAccount, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
        sViewsWithIds.put(R.id.txtPassword, 5);
        sViewsWithIds.put(R.id.ll_register, 6);
        sViewsWithIds.put(R.id.ck_remember_password, 7);
        sViewsWithIds.put(R.id.tv_forget, 8);
        sViewsWithIds.put(R.id.tv_register, 9);
        sViewsWithIds.put(R.id.btnLogin, 10);
    }
    /**
     * A nonzero value means a rebind is pending; reads and writes are guarded by synchronizing on
     * this.
     */
    private long mDirtyFlags = -1L;

    public XdzActivityLoginBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 is the root slot plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private XdzActivityLoginBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.torvito.total.view.widget.ClearEditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tag on llyAd before the root is tagged with this binding.
        this.llyAd.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports success for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so executing only resets the pending state.
            mDirtyFlags = 0;
        }
    }
}
