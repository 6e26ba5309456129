/*
 * Finds the fifteen views with ids in the deputy show layout and hands them to the base class.
 * There are no variables or expressions, so a binding pass only clears a flag. The constructor
 * fills a 16-slot array through mapBindings and casts each slot to its view type in the base
 * class's parameter order. It then calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings clears the flags under the lock and writes nothing to the views, so
 * hasPendingBindings turns false after the first pass.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmDeputyShowBindingImpl extends ActivitySmDeputyShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root, 1 to 15 the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the index cast for the same view in the private
        // constructor, which follows the base class's parameter order.
        sViewsWithIds.put(com.torvito.total.R.id.btn_check, 1);
        sViewsWithIds.put(com.torvito.total.R.id.btn_clear_cache, 2);
        sViewsWithIds.put(com.torvito.total.R.id.cb_style_five, 3);
        sViewsWithIds.put(com.torvito.total.R.id.cb_style_four, 4);
        sViewsWithIds.put(com.torvito.total.R.id.cb_style_one, 5);
        sViewsWithIds.put(com.torvito.total.R.id.cb_style_six, 6);
        sViewsWithIds.put(com.torvito.total.R.id.cb_style_three, 7);
        sViewsWithIds.put(com.torvito.total.R.id.cb_style_two, 8);
        sViewsWithIds.put(com.torvito.total.R.id.iv_back, 9);
        sViewsWithIds.put(com.torvito.total.R.id.rv_choose_popint, 10);
        sViewsWithIds.put(com.torvito.total.R.id.rv_choose_poplist, 11);
        sViewsWithIds.put(com.torvito.total.R.id.rv_choose_video, 12);
        sViewsWithIds.put(com.torvito.total.R.id.rv_choose_video_list, 13);
        sViewsWithIds.put(com.torvito.total.R.id.switch_show, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_cache, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmDeputyShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 counts the root plus the fifteen views with ids, one more than the largest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySmDeputyShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout whose view at one of these ids has another type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the root is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, and until it runs hasPendingBindings reports true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads an expression, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
