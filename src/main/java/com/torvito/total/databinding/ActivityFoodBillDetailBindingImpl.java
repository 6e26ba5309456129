/*
 * Binds the bill-detail layout's views to typed fields and keeps its one included header binding
 * in step with it. Static tables tell mapBindings which of 25 slots each view fills. Slot 0 is the
 * root CoordinatorLayout, slot 1 the AppBarLayout around the include, slot 2 the header binding,
 * and slots 3 to 24 the views with ids. The constructor casts those slots into the superclass
 * fields, registers the header and marks everything dirty. A dirty-flag word, read and written
 * under synchronized blocks, records pending work, and each binding step is forwarded to the
 * header because the layout binds no variables of its own.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFoodBillDetailBindingImpl extends ActivityFoodBillDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 25 to match the slot count given to mapBindings. The include entry places the
        // header layout inside slot 1 and puts its binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_universal"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head_universal});
        // Maps each view id to its index in the bindings array. Slots 0 to 2 are not listed
        // because they come from the root and the include entry.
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
        sViewsWithIds.put(com.torvito.total.R.id.btn_notification, 22);
        sViewsWithIds.put(com.torvito.total.R.id.btn_anti_checkout, 23);
        sViewsWithIds.put(com.torvito.total.R.id.btn_print, 24);
    }
    /**
     * The AppBarLayout in slot 1 that wraps the included header. It has no public field and is
     * kept here only so its tag can be cleared.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    /**
     * Entry point for an already inflated root. mapBindings walks the view tree once and fills a
     * 25-element array, which the private constructor then unpacks.
     */
    public ActivityFoodBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the count of observed local fields, the header binding only, which
     * onFieldChange receives as id 0. Casts follow the superclass parameter order rather than slot
     * order, so the first field takes slot 23 and the header takes slot 2.
     */
    private ActivityFoodBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (com.torvito.total.databinding.ActivityHeadUniversalBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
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
        // Registering the header routes its changes into onFieldChange and ties its rebinding to
        // this binding.
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // These tags served only to locate the views during mapping, so they are cleared once the
        // fields hold the views.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty, so the first pass runs executeBindings.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, which overwrites any pending header bit. The header keeps its
     * own dirty state, so it is invalidated separately before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * Passes the owner on, so the header follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the header, is observed. Any other id returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadUniversalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 of the header sets bit 0x1 and returns true to request a rebind. Every other
     * field id is ignored.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadUniversalBinding Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all dirty bits before running the header's pending bindings. This layout has no
     * expressions of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
