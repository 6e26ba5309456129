/*
 * Concrete binding for activity_minqing. mapBindings fills an eleven-slot array from the tree:
 * slot 0 is the root, exposed as rootView; slot 1 is an AppBarLayout kept privately; slot 2 holds
 * the head binding; slots 3 to 10 are the views looked up by id. Nothing in the layout is bound to
 * a variable, so a binding pass only runs the head binding's pending work. A dirty-flag long,
 * changed under synchronized(this), is non-zero whenever a pass is owed.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;

public class ActivityMinqingBindingImpl extends ActivityMinqingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the include of activity_head sits inside the view at index 1 and its
        // binding fills index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor later casts, e.g. tvSearch to 5 and
        // tv_search_result to 10.
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 3);
        sViewsWithIds.put(com.torvito.total.R.id.imgScan, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tvSearch, 5);
        sViewsWithIds.put(com.torvito.total.R.id.lv_category_list, 6);
        sViewsWithIds.put(com.torvito.total.R.id.rv_sort_list, 7);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(com.torvito.total.R.id.rv_shop_list, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search_result, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityMinqingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both 11 and the two static tables must agree with the slot numbers used in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMinqingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: lvCategoryList takes
        // slot 6 while rvShopList takes slot 9 and rvSortList slot 7.
        super(bindingComponent, root, 1
            , (com.torvito.total.view.widget.ClearEditText) bindings[3]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            );
        // Routes head's rebind requests through this binding.
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root needs no private field here because the superclass already keeps it as
        // rootView; its binder tag is cleared through that field.
        this.rootView.setTag(null);
        setRootTag(root);
        // Queues the first pass so both this binding and head get bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the placeholder bit 0x2L; the point is only that
                // the value is non-zero.
                mDirtyFlags = 0x2L;
        }
        // Head is invalidated too, since its flags are kept apart from these.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; head's state is consulted only if they
            // are clean.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps head on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed field 0, head, is handled; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // Other property ids from head are ignored, and only BR._all marks bit 0x1L dirty.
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
            // Reset first, then run head, so that updates made during head's pass set the flags
            // afresh.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId reports true, though the layout has no variables and nothing is kept.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
