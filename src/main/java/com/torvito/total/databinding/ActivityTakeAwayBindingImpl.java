/*
 * Builds the concrete binding for activity_take_away by walking the inflated tree once into a
 * 13-slot array and passing each slot to the parent constructor in its field order. The layout has
 * no bound expressions of its own. Its only observed child is the included head binding, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reset local state
 * and then forward to head. mDirtyFlags is guarded by synchronized(this) and starts with every bit
 * set, so a new binding reports pending work until executeBindings clears it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityTakeAwayBindingImpl extends ActivityTakeAwayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout for the 13 entries: 0 is the root CoordinatorLayout, 1 the AppBarLayout, 2
        // and 3 the car views, 4 the included header, and 5 to 12 the views with ids.
        // setIncludes(1, ...) records that the view in slot 1 holds activity_head, whose binding
        // belongs in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {4},
            new int[] {R.layout.activity_head});
        // Maps each view id to its slot so that mapBindings can place views that carry no binding
        // expression; for example R.id.rv_shop_list lands in slot 11 and becomes rvShopList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_carpop, 2);
        sViewsWithIds.put(R.id.view_car, 3);
        sViewsWithIds.put(R.id.editSearch, 5);
        sViewsWithIds.put(R.id.imgScan, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.lv_category_list, 8);
        sViewsWithIds.put(R.id.rv_sort_list, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.rv_shop_list, 11);
        sViewsWithIds.put(R.id.tv_search_result, 12);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityTakeAwayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTakeAwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is head. Slots 2 and 3 are
        // plain views, so they are wrapped with the modulebase bind() calls, and null is passed
        // when a slot is empty.
        super(bindingComponent, root, 1
            , (com.torvito.total.view.widget.ClearEditText) bindings[5]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (bindings[3] != null) ? com.torvito.modulebase.databinding.ViewCarBinding.bind((View) bindings[3]) : null
            , (bindings[2] != null) ? com.torvito.modulebase.databinding.ViewCarpopBinding.bind((View) bindings[2]) : null
            );
        // Marks head as contained in this binding, so head's rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // Clears the tags that mapBindings used to find these views, so a later scan does not
        // treat them as unbound.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Sets the dirty flags and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that the mapping at the end of the class lists as null; any
                // nonzero value makes hasPendingBindings return true.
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
        // Pending work inside the included header also counts, even when this binding's own flags
        // are zero.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports true for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // head is given the same owner so that both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the head binding registered through the constructor's count of 1.
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets flag 0x1, which the mapping labels head, so the next
                        // executeBindings runs.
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
            // Flags are cleared before forwarding, so a change that arrives while head rebinds
            // sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
