/*
 * Concrete binding for the layout with the included header. Construction maps the hierarchy into
 * six slots, creates the header's own binding in slot 1 and registers it as a child. Each step of
 * the rebind cycle is forwarded to that child: invalidation, the pending-bindings check, the
 * lifecycle owner and executeBindings. Two dirty bits are kept, 0x2 for a full invalidation and
 * 0x1 for a change reported by the header, and executeBindings clears both before running the
 * header's bindings.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityNewAddZhidiaoRukuLandBindingImpl extends ActivityNewAddZhidiaoRukuLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. setIncludes(0, ...) states that the root in slot 0 contains one
        // include of head_land_1, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"head_land_1"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.head_land_1});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views take slots 2 to 5, after the root and the include.
        sViewsWithIds.put(R.id.ll_screen_pic, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rv_rukued_stock_list, 4);
        sViewsWithIds.put(R.id.iv_no_data, 5);
    }

    public ActivityNewAddZhidiaoRukuLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddZhidiaoRukuLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable field, local id 0, which onFieldChange maps to the head
        // binding.
        super(bindingComponent, root, 1
            , (com.torvito.total.databinding.HeadLand1Binding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Makes this binding the parent of head, so head's rebind requests are routed through this
        // binding instead of being scheduled separately.
        this.setContainedBinding(this.head);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 replaces any earlier bits, including a pending 0x1 header bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidating head as well means one full rebind also refreshes the header.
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
        // Clear flags here are not enough to report idle, because the header may still have
        // pending work of its own.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding observes with the same lifecycle owner as this one.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the head binding, registered by the count of 1 passed to the
                // parent constructor.
                return onChangeHead((com.torvito.total.databinding.HeadLand1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.HeadLand1Binding Head, int fieldId) {
        // Only fieldId 0, meaning every property changed, sets bit 0x1 and returns true. Any other
        // id returns false and triggers no rebind.
        switch (fieldId) {
            // 0 is BR._all
            case 0: {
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
            // Flags are cleared before the header runs, so a change reported during that run sets
            // a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // This layout reads no variables, so the only work is the header's own pending bindings.
        executeBindingsOn(head);
    }
    /**
     * All ones at first. The constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
