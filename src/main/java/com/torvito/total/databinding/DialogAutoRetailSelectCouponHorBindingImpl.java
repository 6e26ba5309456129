/*
 * Holds the coupon-selection dialog's views and keeps an embedded loading layout in step with it.
 * The constructor maps the inflated tree into a nine-slot array, hands the views to the
 * superclass, registers the included loading binding and asks for a first bind. A bit mask guarded
 * by this object's lock records pending work: bit 0x1 is set when the included binding reports a
 * change, and bit 0x2 by invalidateAll. The mask starts with every bit set until the constructor's
 * invalidateAll narrows it to 0x2. executeBindings clears the mask and runs the included binding's
 * pending work; no layout variables exist, so no data is written into the views.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class DialogAutoRetailSelectCouponHorBindingImpl extends DialogAutoRetailSelectCouponHorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root, 1 the included layout, 2 to 8 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes are direct children of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_layout"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.view_loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.img_clear, 2);
        sViewsWithIds.put(com.torvito.total.R.id.iv_clear_coupon_num, 3);
        sViewsWithIds.put(com.torvito.total.R.id.kb_keyboard, 4);
        sViewsWithIds.put(com.torvito.total.R.id.ll_nodata, 5);
        sViewsWithIds.put(com.torvito.total.R.id.lly_discount, 6);
        sViewsWithIds.put(com.torvito.total.R.id.rv_coupon_list, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_coupon_no, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAutoRetailSelectCouponHorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of length 9, placing each view at the slot
        // sViewsWithIds gives its id and the included binding at slot 1; the private constructor
        // then casts out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAutoRetailSelectCouponHorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.torvito.total.databinding.ViewLoadingLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.torvito.total.utils.keyboard.KeyboardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the include as local field 0, which routes its change events into
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.includLoading);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping, so that setRootTag can then store this
        // binding on the root view, where bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the include is dropped here; the
                // include is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        includLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as well, so this returns true even while mDirtyFlags
        // is 0.
        if (includLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included loading layout observes the same lifecycle as this binding.
        includLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the includLoading slot registered in the constructor; any other id
            // falls through to false.
            case 0 :
                return onChangeIncludLoading((com.torvito.total.databinding.ViewLoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludLoading(com.torvito.total.databinding.ViewLoadingLayoutBinding IncludLoading, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; any other field id returns false and
        // leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the included binding runs, so a change reported during
            // that run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
