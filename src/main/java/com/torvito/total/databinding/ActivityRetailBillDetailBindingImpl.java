/*
 * Binds the retail bill detail screen's views to the fields of ActivityRetailBillDetailBinding and
 * keeps one nested binding, head, in step with this one. The static tables tell mapBindings which
 * slot each view goes into. The constructor casts those slots into the superclass parameters, and
 * the dirty-flag methods decide when executeBindings runs. No variables are bound, so each rebind
 * only clears the flags and forwards to head's pending bindings.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;

public class ActivityRetailBillDetailBindingImpl extends ActivityRetailBillDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that slot 1, the AppBarLayout, holds one included activity_head_universal
        // layout whose binding is stored in slot 2. The 26 is the total slot count and must match
        // the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_universal"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head_universal});
        // Maps each view id to a fixed slot from 3 to 25. Slots 0 to 2 are the root, the
        // AppBarLayout and the included header, which need no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.ll_content1, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_shishou, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_yingshou, 5);
        sViewsWithIds.put(com.torvito.total.R.id.rll_zhaoling, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_zhaoling, 7);
        sViewsWithIds.put(com.torvito.total.R.id.rll_youhui, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_youhui, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_kehu, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_zhifufangshi, 11);
        sViewsWithIds.put(com.torvito.total.R.id.rll_employesname, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_ssv_commissionemployesname, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_danhao, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_xiaoshoushijian, 15);
        sViewsWithIds.put(com.torvito.total.R.id.rll_beizhu, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_beizhu_tip, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_beizhu, 18);
        sViewsWithIds.put(com.torvito.total.R.id.lly_discount, 19);
        sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 20);
        sViewsWithIds.put(com.torvito.total.R.id.lly_change, 21);
        sViewsWithIds.put(com.torvito.total.R.id.btn_anti_checkout, 22);
        sViewsWithIds.put(com.torvito.total.R.id.btn_hole_tuihuo, 23);
        sViewsWithIds.put(com.torvito.total.R.id.btn_exchange_all, 24);
        sViewsWithIds.put(com.torvito.total.R.id.btn_print, 25);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    /**
     * mapBindings walks root and fills a 26-slot array from sIncludes and sViewsWithIds, and the
     * private constructor below consumes that array.
     */
    public ActivityRetailBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRetailBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which reserves local field 0 for head. The cast list
        // follows the superclass parameter order, not slot order, so bindings[22] comes first.
        // Reordering either side puts a view into the wrong field or throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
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
        // Registers head as a contained binding so that its change notices come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // The tags on the AppBarLayout and the root were needed only while mapBindings located
        // them. setRootTag then links root back to this binding.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing. Bit 1 (0x2) marks a full rebind, and any pending head bit 0
        // is dropped because head.invalidateAll() below handles head itself.
        synchronized(this) {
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
        // Only a BR._all notice marks bit 0 (0x1) and returns true, which lets the base class
        // request a rebind. Any other fieldId returns false.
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
