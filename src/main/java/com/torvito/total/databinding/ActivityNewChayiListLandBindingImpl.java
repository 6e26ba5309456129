/*
 * Concrete binding for activity_new_chayi_list_land, which includes head_land_1 as a nested
 * binding. mapBindings fills 8 slots: the root in 0, the AppBarLayout containing the include in 1,
 * the header binding in 2, and the id-mapped views in 3 to 7. The header is the single observed
 * local field, and a change in it sets dirty bit 0x1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to the header.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityNewChayiListLandBindingImpl extends ActivityNewChayiListLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 equals the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view in slot 1, and its binding lands in slot 2, which the
        // constructor casts to HeadLand1Binding.
        sIncludes.setIncludes(1, 
            new String[] {"head_land_1"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.head_land_1});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 follow the root, the AppBarLayout and the include.
        sViewsWithIds.put(R.id.ll_temp, 3);
        sViewsWithIds.put(R.id.ll_product_list, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.rv_shop_list, 6);
        sViewsWithIds.put(R.id.iv_no_data, 7);
    }
    /**
     * Held only so the constructor can clear its tag; no public field exposes it.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityNewChayiListLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewChayiListLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is head, handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (com.torvito.total.databinding.HeadLand1Binding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Registers this binding as head's container, so the header's rebind requests go through
        // this binding.
        setContainedBinding(this.head);
        setRootTag(root);
        // Sets this binding's flags to 0x2 and invalidates head as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending head bit 0x1 with the broader invalidate-all bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        // Makes the header rebind in full along with this binding.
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
        // Reports pending work if the header has any, even when this binding's own flags are 0.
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
        // Passes the same owner to the header so both follow one lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, head, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.HeadLand1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.HeadLand1Binding Head, int fieldId) {
        switch (fieldId) {
            // For field id 0 the head bit is ORed in, so 0 becomes 0x1 or 0x2 becomes 0x3.
            // Returning true makes the base class request a rebind; other ids return false.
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
            // There are no expressions here, so after the reset only the header's pending bindings
            // run, through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
