/*
 * Binds the base settings layout to typed view references. A static table gives each identified
 * view a slot in a 20-entry array, and the constructor casts those slots to widget types and
 * passes them to the superclass. The remaining methods keep one dirty flag. The layout has no
 * variables and no observed fields, so a rebind pass only clears that flag.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentBaseSettingBindingImpl extends FragmentBaseSettingBinding {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slot 0 is reserved for the root,
        // so the ids take slots 1 through 19, which is why mapBindings is sized 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.ll_main_host_open, 2);
        sViewsWithIds.put(R.id.sw_main_host_open, 3);
        sViewsWithIds.put(R.id.ll_hand_brand, 4);
        sViewsWithIds.put(R.id.sw_hand_brand, 5);
        sViewsWithIds.put(R.id.ll_food_brand, 6);
        sViewsWithIds.put(R.id.tv_food_brand, 7);
        sViewsWithIds.put(R.id.sw_food_brand, 8);
        sViewsWithIds.put(R.id.sw_auto_open, 9);
        sViewsWithIds.put(R.id.sw_offline, 10);
        sViewsWithIds.put(R.id.sw_model_open, 11);
        sViewsWithIds.put(R.id.ll_select_mode, 12);
        sViewsWithIds.put(R.id.ll_left, 13);
        sViewsWithIds.put(R.id.rb_horizotal, 14);
        sViewsWithIds.put(R.id.ll_right, 15);
        sViewsWithIds.put(R.id.rb_vertival, 16);
        sViewsWithIds.put(R.id.confirm, 17);
        sViewsWithIds.put(R.id.et_member_money, 18);
        sViewsWithIds.put(R.id.et_member_times, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBaseSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array using sViewsWithIds. For
        // example, the view with R.id.confirm ends up in bindings[17], which the private
        // constructor casts to Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBaseSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since nothing is observed. Each cast
        // assumes the layout's widget has that type; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so executeBindings runs once for the fresh tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's monitor, the same lock executeBindings takes when it resets the
        // flag, so a set and a reset cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That includes the all-ones value the field
            // holds before the constructor's invalidateAll narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are consumed or stored, yet every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write to views. Resetting to 0 is the whole
            // pass, and hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
