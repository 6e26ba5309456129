/*
 * Concrete binding for the chukued land layout: it maps the layout's tagged views into fixed slots
 * once, passes them to the parent's constructor, and then keeps a one-bit dirty mask. The layout
 * has no variables, expressions or includes. As a result, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear that mask, and the class mainly serves to expose the
 * view fields.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityNewZhidiaoChukuedInfoLandBindingImpl extends ActivityNewZhidiaoChukuedInfoLandBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the outer view, so
     * the ids take slots 1 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_screen_pic, 2);
        sViewsWithIds.put(R.id.tv_zhidiao_no, 3);
        sViewsWithIds.put(R.id.tv_stock_status, 4);
        sViewsWithIds.put(R.id.tv_diaoru, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_stock_time, 7);
        sViewsWithIds.put(R.id.tv_diaochu, 8);
        sViewsWithIds.put(R.id.goods_kinds, 9);
        sViewsWithIds.put(R.id.tv_stock_num, 10);
        sViewsWithIds.put(R.id.tv_text1, 11);
        sViewsWithIds.put(R.id.rv_zhidiao_chuku_list, 12);
        sViewsWithIds.put(R.id.ll_bottom_layout, 13);
        sViewsWithIds.put(R.id.bt_print, 14);
        sViewsWithIds.put(R.id.bt_stop, 15);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces it with 0x1, so the
     * binding reports pending work right after construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 16 slots, one more than the highest id slot, so index 15 fits; changing
     * the id table means changing this count too.
     */
    public ActivityNewZhidiaoChukuedInfoLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewZhidiaoChukuedInfoLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btPrint comes from slot
        // 14, btStop from 15 and the toolbar from 1. Passing 0 declares no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the outer view; setRootTag then stores this binding on root, so a
        // later bind on that view finds it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x1, means executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
