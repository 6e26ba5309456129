/*
 * Concrete binding for the same layout. At construction it walks the inflated hierarchy once,
 * collects the views whose ids appear in a static table into an array, and hands them to the
 * abstract parent. With no variables or expressions, the rebind cycle tracks a single dirty bit.
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it
 * without touching any view.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityNewAddZhidiaoRukuInfoLandBindingImpl extends ActivityNewAddZhidiaoRukuInfoLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, giving
        // 15 slots, which is the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_screen_pic, 2);
        sViewsWithIds.put(R.id.tv_stock_no, 3);
        sViewsWithIds.put(R.id.tv_stock_status, 4);
        sViewsWithIds.put(R.id.tv_target_name, 5);
        sViewsWithIds.put(R.id.tv_stock_time, 6);
        sViewsWithIds.put(R.id.rl_hand_people, 7);
        sViewsWithIds.put(R.id.tv_hand_people, 8);
        sViewsWithIds.put(R.id.tv_source_name, 9);
        sViewsWithIds.put(R.id.tv_remark, 10);
        sViewsWithIds.put(R.id.tv_text1, 11);
        sViewsWithIds.put(R.id.rv_product_list, 12);
        sViewsWithIds.put(R.id.ll_bottom_layout, 13);
        sViewsWithIds.put(R.id.bt_ruku, 14);
    }

    public ActivityNewAddZhidiaoRukuInfoLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the table above before the private constructor receives
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddZhidiaoRukuInfoLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding watches no observable fields. The casts pick views by slot
        // number: bt_ruku was given slot 14, so bindings[14] becomes btRuku.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the root's tag before setRootTag lets the root carry this binding, so
        // DataBindingUtil can later find it from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock: here, in hasPendingBindings and in
        // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1 before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
