/*
 * Fills the activity_fz_bill_detail binding from an inflated tree and keeps its included header
 * binding in step with it. The constructor maps the tree into 25 slots, casts them into the base
 * constructor, links the header, keeps the AppBarLayout from slot 1 as a private field and marks
 * everything dirty. Dirty bits in one long, guarded by the instance lock, are set by invalidateAll
 * and onChangeHead, read by hasPendingBindings and cleared by executeBindings, which then rebinds
 * only the header.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityFzBillDetailBindingImpl extends ActivityFzBillDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the root and the AppBarLayout; setIncludes(1, ...) records that
        // activity_head_universal sits inside slot 1 and that its binding goes in slot 2, so the
        // header's parent is slot 1, not the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_universal"},
            new int[] {2},
            new int[] {R.layout.activity_head_universal});
        // Ids map to slots 3 through 24; for example tv_shishou lands in slot 4, which the
        // constructor casts to TextView and passes as tvShishou.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content1, 3);
        sViewsWithIds.put(R.id.tv_shishou, 4);
        sViewsWithIds.put(R.id.tv_yingshou, 5);
        sViewsWithIds.put(R.id.rll_zhaoling, 6);
        sViewsWithIds.put(R.id.tv_zhaoling, 7);
        sViewsWithIds.put(R.id.rll_youhui, 8);
        sViewsWithIds.put(R.id.tv_youhui, 9);
        sViewsWithIds.put(R.id.tv_kehu, 10);
        sViewsWithIds.put(R.id.tv_zhifufangshi, 11);
        sViewsWithIds.put(R.id.rll_employesname, 12);
        sViewsWithIds.put(R.id.tv_ssv_commissionemployesname, 13);
        sViewsWithIds.put(R.id.tv_danhao, 14);
        sViewsWithIds.put(R.id.tv_xiaoshoushijian, 15);
        sViewsWithIds.put(R.id.rll_beizhu, 16);
        sViewsWithIds.put(R.id.tv_beizhu_tip, 17);
        sViewsWithIds.put(R.id.tv_beizhu, 18);
        sViewsWithIds.put(R.id.lly_discount, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
        sViewsWithIds.put(R.id.lly_change, 21);
        sViewsWithIds.put(R.id.btn_hole_tuihuo, 22);
        sViewsWithIds.put(R.id.btn_exchange_all, 23);
        sViewsWithIds.put(R.id.btn_print, 24);
    }
    /**
     * The AppBarLayout in slot 1 that holds the header; it has no id in the map, so it is kept
     * here rather than passed to the base class.
     */
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityFzBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityFzBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the header is observed, so there is one local field. Casts follow the base
        // parameter order, not slot order: the first three are slots 23, 22 and 24.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (com.torvito.total.databinding.ActivityHeadUniversalBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // Tags on the AppBarLayout and the root are cleared once mapped; setRootTag then stores
        // this binding on root.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2) to force a pass; the header is invalidated on its own on
                // the next line instead of through bit 0.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value go unused and true is returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadUniversalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadUniversalBinding Head, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the header marks bit 0 and returns true; other field
            // ids return false and mark nothing.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first so a change arriving while the header rebinds sets a bit again rather
            // than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
