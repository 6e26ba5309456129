/*
 * Concrete binding for fragment_cika_manage. It owns three nested bindings for the cika_detail,
 * cika_revise and cika_recharge layouts, which are included inside one container view. mapBindings
 * creates the nested bindings along with the plain views, and the constructor registers each one
 * with setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the three children, and a change reported by a child reaches
 * onFieldChange, which sets that child's bit in mDirtyFlags.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.BR;
import com.torvito.total.R;

public class FragmentCikaManageBindingImpl extends FragmentCikaManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: the root in 0, the container in 1, the three includes in 2 to 4 and the mapped
        // ids in 5 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // These includes sit under the view in slot 1. The three arrays are parallel, so
        // cika_detail goes to slot 2, cika_revise to slot 3 and cika_recharge to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"cika_detail", "cika_revise", "cika_recharge"},
            new int[] {2, 3, 4},
            new int[] {com.torvito.total.R.layout.cika_detail,
                com.torvito.total.R.layout.cika_revise,
                com.torvito.total.R.layout.cika_recharge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_blank, 5);
        sViewsWithIds.put(R.id.iv_nodata, 6);
        sViewsWithIds.put(R.id.btn_add_cika, 7);
        sViewsWithIds.put(R.id.ll_left, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.ll_nodata, 10);
        sViewsWithIds.put(R.id.rv_sub_card, 11);
        sViewsWithIds.put(R.id.iv_nodata_card, 12);
        sViewsWithIds.put(R.id.fab_add_cika, 13);
        sViewsWithIds.put(R.id.ll_right, 14);
    }
    /**
     * Bits: 0x1 for cikaRevise, 0x2 for cikaDetail, 0x4 for cikaRecharge and 0x8 for a full
     * invalidation. The field starts with every bit set.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCikaManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCikaManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3, matching the three cases in onFieldChange. The include slots
        // must line up with sIncludes: bindings[2] becomes cikaDetail, bindings[4] cikaRecharge
        // and bindings[3] cikaRevise.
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
        // Ties each nested binding to this one, so its rebind requests go through this binding's
        // pass.
        setContainedBinding(this.cikaDetail);
        setContainedBinding(this.cikaRecharge);
        setContainedBinding(this.cikaRevise);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // This is the container view that holds the three includes; its tag is cleared in the same
        // way as the root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind. Each child is then invalidated separately, and
                // requestRebind schedules this binding's pass.
                mDirtyFlags = 0x8L;
        }
        // These calls have no null checks, so they rely on mapBindings having created all three
        // includes.
        cikaDetail.invalidateAll();
        cikaRevise.invalidateAll();
        cikaRecharge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set or any child has pending work. The children are
        // checked in detail, revise, recharge order, stopping at the first that is pending.
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cikaDetail.setLifecycleOwner(lifecycleOwner);
        cikaRevise.setLifecycleOwner(lifecycleOwner);
        cikaRecharge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 map to revise, detail and recharge; any other id returns false.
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
    private boolean onChangeCikaRevise(CikaReviseBinding CikaRevise, int fieldId) {
        switch (fieldId) {
            // Only BR._all, which means the child as a whole changed, sets a bit. Any other field
            // id is ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCikaDetail(CikaDetailBinding CikaDetail, int fieldId) {
        switch (fieldId) {
            // Example: if mDirtyFlags is 0 and cikaDetail reports BR._all, the value becomes 0x2
            // and hasPendingBindings returns true.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCikaRecharge(CikaRechargeBinding CikaRecharge, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        synchronized(this) {
            // The flags are cleared before the children run and are never read here. Each child
            // therefore runs whatever it has pending, whichever bit was set.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings as part of this pass.
        executeBindingsOn(cikaDetail);
        executeBindingsOn(cikaRevise);
        executeBindingsOn(cikaRecharge);
    }
}
