/*
 * Concrete binding for fragment_soldout_cika: a CoordinatorLayout root with a LinearLayout that
 * includes two child layouts, bound as CikaDetailBinding and CikaReviseBinding. The constructor
 * maps nine slots, attaches both child bindings to this one and marks everything dirty. The
 * children are observed fields 0 and 1. Their change notices set dirty bits here, invalidateAll
 * and hasPendingBindings reach into them, and executeBindings clears this binding's flags and then
 * runs theirs.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentSoldoutCikaBindingImpl extends FragmentSoldoutCikaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine entries match the nine slots mapped in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside the view in slot 1, the includes named cika_detail and cika_revise fill slots 2
        // and 3, built from the given layouts.
        sIncludes.setIncludes(1, 
            new String[] {"cika_detail", "cika_revise"},
            new int[] {2, 3},
            new int[] {R.layout.cika_detail,
                R.layout.cika_revise});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.ll_nodata, 5);
        sViewsWithIds.put(R.id.rv_sub_card, 6);
        sViewsWithIds.put(R.id.iv_nodata, 7);
        sViewsWithIds.put(R.id.ll_right, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSoldoutCikaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSoldoutCikaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two child bindings that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.torvito.total.databinding.CikaDetailBinding) bindings[2]
            , (com.torvito.total.databinding.CikaReviseBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Makes each child send its rebind requests through this binding.
        setContainedBinding(this.cikaDetail);
        setContainedBinding(this.cikaRevise);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; bits 0x1 and 0x2 belong to the two children.
                mDirtyFlags = 0x4L;
        }
        cikaDetail.invalidateAll();
        cikaRevise.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (cikaDetail.hasPendingBindings()) {
            return true;
        }
        if (cikaRevise.hasPendingBindings()) {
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
        // Passes the owner down so the included layouts use the same owner as this binding.
        this.cikaDetail.setLifecycleOwner(lifecycleOwner);
        this.cikaRevise.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCikaRevise((com.torvito.total.databinding.CikaReviseBinding) object, fieldId);
            case 1 :
                return onChangeCikaDetail((com.torvito.total.databinding.CikaDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCikaRevise(com.torvito.total.databinding.CikaReviseBinding CikaRevise, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id returns false and leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCikaDetail(com.torvito.total.databinding.CikaDetailBinding CikaDetail, int fieldId) {
        // Same rule with bit 0x2, so a notice from cikaDetail with field id 0 turns flags 0 into
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Flags are cleared first, then each child runs its own pending bindings.
        executeBindingsOn(cikaDetail);
        executeBindingsOn(cikaRevise);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cikaRevise
        flag 1 (0x2L): cikaDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
