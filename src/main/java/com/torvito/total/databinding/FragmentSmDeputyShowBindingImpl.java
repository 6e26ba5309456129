/*
 * Concrete binding for fragment_sm_deputy_show, whose root is a CoordinatorLayout. The constructor
 * maps the view tree into seventeen slots, feeds slots 1 to 16 into the parent's fields, registers
 * itself on the root and requests a first rebind. With no variables or observed fields, the dirty
 * flag is the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentSmDeputyShowBindingImpl extends FragmentSmDeputyShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registration order fixes the slots: tv_screen_setting gets 1 and rv_choose_video_list
        // gets 16, with slot 0 left for the root, which is why 17 slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_screen_setting, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.btn_check, 3);
        sViewsWithIds.put(R.id.btn_clear_cache, 4);
        sViewsWithIds.put(R.id.tv_cache, 5);
        sViewsWithIds.put(R.id.switch_show, 6);
        sViewsWithIds.put(R.id.cb_style_one, 7);
        sViewsWithIds.put(R.id.cb_style_two, 8);
        sViewsWithIds.put(R.id.cb_style_three, 9);
        sViewsWithIds.put(R.id.rv_choose_popint, 10);
        sViewsWithIds.put(R.id.cb_style_four, 11);
        sViewsWithIds.put(R.id.rv_choose_poplist, 12);
        sViewsWithIds.put(R.id.cb_style_five, 13);
        sViewsWithIds.put(R.id.rv_choose_video, 14);
        sViewsWithIds.put(R.id.cb_style_six, 15);
        sViewsWithIds.put(R.id.rv_choose_video_list, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSmDeputyShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSmDeputyShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, so cbStyleFive, the third parameter,
        // takes bindings[13], the slot registered for R.id.cb_style_five.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        // Casting slot 0 to CoordinatorLayout requires the layout's root element to be one;
        // otherwise construction throws ClassCastException.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and assigning it discards any other
                // bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later pass that calls executeBindings instead of binding right
        // away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
