/*
 * Concrete binding for the chuku land layout. mapBindings fills an eight-slot array from the view
 * tree, the constructor casts the slots into the parent's fields, and the included head_land_1
 * layout becomes a nested binding. With no variables, the dirty bits only record a header change
 * or a full invalidation, and executing bindings just runs the header's.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.R;

public class ActivityNewAddChukuLandBindingImpl extends ActivityNewAddChukuLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the coordinator root, 1 the LinearLayout hosting the include, 2 the
        // head_land_1 binding, and 3 through 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"head_land_1"},
            new int[] {2},
            new int[] {R.layout.head_land_1});
        // Values here are slot indices, not view ids. For example, ll_temp lands in slot 3, while
        // the parent constructor takes it fourth.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_temp, 3);
        sViewsWithIds.put(R.id.ll_screen_pic, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rv_rukued_stock_list, 6);
        sViewsWithIds.put(R.id.iv_no_data, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNewAddChukuLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddChukuLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 covers the header as local field 0, the case onFieldChange switches
        // on.
        super(bindingComponent, root, 1
            , (com.torvito.total.databinding.HeadLand1Binding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Header rebind requests now pass through this binding.
        setContainedBinding(this.head);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // rootView is slot 0, the root passed in. Its plain tag is cleared, and setRootTag then
        // attaches this binding to it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Comes last because it calls head.invalidateAll, and head is only set by the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. An earlier 0x1 from a header change is dropped, but the
                // full flag covers it.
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
        // Covers header work that has not reached this binding's flags.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, so the cast matches.
                return onChangeHead((com.torvito.total.databinding.HeadLand1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.HeadLand1Binding Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids leave the flags alone and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's bindings run inside this binding's execution pass.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
