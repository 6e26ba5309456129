/*
 * Connects an inflated goods-detail layout to ActivityNewGoodsDetailBinding. mapBindings fills an
 * 11-slot array from the view tree, using sViewsWithIds to place the ten views with ids. The
 * private constructor casts slots 1 to 10 into the superclass fields in order and keeps slot 0,
 * the LinearLayout root. The only state left is mDirtyFlags: invalidateAll raises it and
 * executeBindings lowers it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewGoodsDetailBindingImpl extends ActivityNewGoodsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root, 1 to 10 the views with ids.
        sIncludes = null;
        // Slot numbers follow the order of the superclass constructor's parameters, not the order
        // of ids in the layout. For example, the id view_3 goes to slot 9 and so fills the view3
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.iv_finish, 1);
        sViewsWithIds.put(com.torvito.total.R.id.ll_handle, 2);
        sViewsWithIds.put(com.torvito.total.R.id.ll_show_good_info, 3);
        sViewsWithIds.put(com.torvito.total.R.id.ll_show_purchar_record, 4);
        sViewsWithIds.put(com.torvito.total.R.id.ll_show_sell_record, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_more, 6);
        sViewsWithIds.put(com.torvito.total.R.id.view1, 7);
        sViewsWithIds.put(com.torvito.total.R.id.view2, 8);
        sViewsWithIds.put(com.torvito.total.R.id.view_3, 9);
        sViewsWithIds.put(com.torvito.total.R.id.vp_content, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must be one more than the highest slot used, 10, so every view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 to 9 are cast only to View, so any widget type is accepted there. The other
        // casts throw ClassCastException if the layout's view has a different type, for example if
        // vp_content is not a ViewPager.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings relied on. setRootTag then links this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flags were initialized to all ones just before this. invalidateAll narrows
        // them to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and any value, null included. It always reports success but keeps
        // nothing.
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
            // Clearing the flag is the whole binding pass, since no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
