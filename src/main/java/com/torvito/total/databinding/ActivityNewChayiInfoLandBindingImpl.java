/*
 * Concrete binding for activity_new_chayi_info_land. A static table assigns each view id a slot,
 * mapBindings fills a 19-slot array from the inflated tree, and the private constructor casts
 * those slots into the parent's fields. No included layouts are declared and no variables or
 * observed fields are kept, so the dirty flags use a single invalidate-all bit. invalidateAll sets
 * that bit and schedules a rebind, and executeBindings only clears it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityNewChayiInfoLandBindingImpl extends ActivityNewChayiInfoLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slot 0 is reserved for the root, so the 18 id-mapped views take slots 1 to 18, which is
        // why 19 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_screen_pic, 2);
        sViewsWithIds.put(R.id.tv_chayi_no, 3);
        sViewsWithIds.put(R.id.tv_stock_status, 4);
        sViewsWithIds.put(R.id.tv_chuku_no, 5);
        sViewsWithIds.put(R.id.tv_diaochu, 6);
        sViewsWithIds.put(R.id.tv_pay_method, 7);
        sViewsWithIds.put(R.id.tv_shenpi_person, 8);
        sViewsWithIds.put(R.id.tv_ruku_no, 9);
        sViewsWithIds.put(R.id.tv_diaoru, 10);
        sViewsWithIds.put(R.id.tv_stock_time, 11);
        sViewsWithIds.put(R.id.tv_shenpi_time, 12);
        sViewsWithIds.put(R.id.tv_title1, 13);
        sViewsWithIds.put(R.id.rv_zhidiao_chuku_list, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
        sViewsWithIds.put(R.id.ll_bottom_layout, 16);
        sViewsWithIds.put(R.id.bt_print, 17);
        sViewsWithIds.put(R.id.bt_shenpi, 18);
    }

    public ActivityNewChayiInfoLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot table drives the casts: R.id.bt_print is stored under 17, so bindings[17]
        // becomes btPrint, and bindings[0], the root, becomes rootView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNewChayiInfoLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing here is observed; the argument order must
        // match the parent constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root's tag that the mapping step read, then setRootTag stores this binding on
        // the root so it can be looked up from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x1, so this reports true until
            // executeBindings sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so a field change never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so resetting the flags is the whole
            // binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
