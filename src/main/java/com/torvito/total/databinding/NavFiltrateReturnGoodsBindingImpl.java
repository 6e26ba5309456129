/*
 * Fills the abstract binding's view fields for the nav_filtrate_return_goods layout. A static
 * table gives each view with an id a slot from 1 to 13. The public constructor has mapBindings
 * walk the inflated hierarchy into a 14-slot array, with slot 0 holding the root
 * CoordinatorLayout. The private constructor then casts each slot into the parent constructor. One
 * long of dirty flags records whether a rebind is pending, and because the layout has no variables
 * or expressions, executeBindings only clears it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class NavFiltrateReturnGoodsBindingImpl extends NavFiltrateReturnGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_filter_shop, 1);
        sViewsWithIds.put(R.id.store_tflayout, 2);
        sViewsWithIds.put(R.id.ll_first_category, 3);
        sViewsWithIds.put(R.id.first_tflayout, 4);
        sViewsWithIds.put(R.id.ll_second_category, 5);
        sViewsWithIds.put(R.id.second_tflayout, 6);
        sViewsWithIds.put(R.id.inventory_tflayout, 7);
        sViewsWithIds.put(R.id.et_min_inventory, 8);
        sViewsWithIds.put(R.id.et_max_inventory, 9);
        sViewsWithIds.put(R.id.time_tflayout, 10);
        sViewsWithIds.put(R.id.tv_save_time, 11);
        sViewsWithIds.put(R.id.btnRecover, 12);
        sViewsWithIds.put(R.id.btnOk, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public NavFiltrateReturnGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root at slot 0 plus the 13 ids above. It must stay one more
        // than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NavFiltrateReturnGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the layout root; it has no public field, so it is kept here privately.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Narrows the flags to the single bit and schedules one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used: one flag for the whole binding, since there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set. Only executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, and returns true whatever is passed.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so no change here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so no view is touched. The flags are cleared under the same lock
        // that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
