/*
 * Binds a layout whose root LinearLayout holds a second LinearLayout. Three layouts are included
 * in that second LinearLayout (cika_detail, cika_revise, cika_recharge), and ten views are found
 * by id. Every one is handed to the FragmentConvergeCikaManageBinding superclass. The three
 * included bindings are attached as contained bindings, and invalidation, pending checks, the
 * lifecycle owner and binding execution are passed on to each of them. One long, mDirtyFlags,
 * records which include reported a change (bits 0 to 2) plus a full-invalidate bit (bit 3); it is
 * only read or written while synchronized on this.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentConvergeCikaManageBindingImpl extends FragmentConvergeCikaManageBinding  {

    /**
     * Describes 15 binding slots; only slot 1 has includes, and those bindings are stored at slots
     * 2, 3 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 here must equal the count given to mapBindings: slot 0 is the root, 1 the include
        // container, 2 to 4 the includes, 5 to 14 the id views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The three arrays are parallel, so position 0 pairs the tag cika_detail with slot 2 and
        // the cika_detail layout; reordering one array without the others mismatches them.
        sIncludes.setIncludes(1, 
            new String[] {"cika_detail", "cika_revise", "cika_recharge"},
            new int[] {2, 3, 4},
            new int[] {com.torvito.total.R.layout.cika_detail, com.torvito.total.R.layout.cika_revise, com.torvito.total.R.layout.cika_recharge});
        // Each put maps a view id to its slot in the bindings array, and the superclass call below
        // reads those same slots, so both sides must change together or a view is cast to the
        // wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.ll_blank, 5);
        sViewsWithIds.put(com.torvito.total.R.id.iv_nodata, 6);
        sViewsWithIds.put(com.torvito.total.R.id.btn_add_cika, 7);
        sViewsWithIds.put(com.torvito.total.R.id.ll_left, 8);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(com.torvito.total.R.id.ll_nodata, 10);
        sViewsWithIds.put(com.torvito.total.R.id.rv_sub_card, 11);
        sViewsWithIds.put(com.torvito.total.R.id.iv_nodata_card, 12);
        sViewsWithIds.put(com.torvito.total.R.id.fab_add_cika, 13);
        sViewsWithIds.put(com.torvito.total.R.id.ll_right, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The view at slot 1 that sIncludes names as the parent of the three included layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentConvergeCikaManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an Object[15] using sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentConvergeCikaManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include, with ids 0 revise, 1
        // detail, 2 recharge as onFieldChange expects. The casts follow the superclass parameter
        // order, not slot order: the Button comes first but is read from slot 7.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (com.torvito.total.databinding.CikaDetailBinding) bindings[2]
            , (com.torvito.total.databinding.CikaRechargeBinding) bindings[4]
            , (com.torvito.total.databinding.CikaReviseBinding) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        // Links each include to this binding as its container, so a rebind requested by an include
        // is routed through this binding.
        setContainedBinding(this.cikaDetail);
        setContainedBinding(this.cikaRecharge);
        setContainedBinding(this.cikaRevise);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view, so it no
        // longer sits on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the includes are bound even
        // before anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it drops any include bits, because a full
                // invalidate covers them; the includes are then invalidated one by one before a
                // single requestRebind.
                mDirtyFlags = 0x8L;
        }
        cikaDetail.invalidateAll();
        cikaRevise.invalidateAll();
        cikaRecharge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local bit means work is pending; otherwise the includes are asked in order, and
            // the first one with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cikaDetail.hasPendingBindings()) {
            return true;
        }
        if (cikaRevise.hasPendingBindings()) {
            return true;
        }
        if (cikaRecharge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Accepts every variable id without storing anything, so a caller never sees an id
                // rejected.
                return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cikaDetail.setLifecycleOwner(lifecycleOwner);
        cikaRevise.setLifecycleOwner(lifecycleOwner);
        cikaRecharge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId chooses the include according to the flag mapping (0 revise, 1 detail, 2
        // recharge); any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCikaRevise((com.torvito.total.databinding.CikaReviseBinding) object, fieldId);
            case 1 :
                return onChangeCikaDetail((com.torvito.total.databinding.CikaDetailBinding) object, fieldId);
            case 2 :
                return onChangeCikaRecharge((com.torvito.total.databinding.CikaRechargeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the include object as a whole) sets bit 0 (0x1) and returns true to request
     * a rebind; other field ids are ignored.
     */
    private boolean onChangeCikaRevise(com.torvito.total.databinding.CikaReviseBinding CikaRevise, int fieldId) {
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
     * Same rule as for revise, but sets bit 1 (0x2).
     */
    private boolean onChangeCikaDetail(com.torvito.total.databinding.CikaDetailBinding CikaDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule again, setting bit 2 (0x4).
     */
    private boolean onChangeCikaRecharge(com.torvito.total.databinding.CikaRechargeBinding CikaRecharge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the work starts, so a change that arrives
        // during execution sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so executing means running each include's
        // pending bindings in the order detail, revise, recharge.
        executeBindingsOn(cikaDetail);
        executeBindingsOn(cikaRevise);
        executeBindingsOn(cikaRecharge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cikaRevise
        flag 1 (0x2L): cikaDetail
        flag 2 (0x4L): cikaRecharge
        flag 3 (0x8L): null
    flag mapping end*/
}
