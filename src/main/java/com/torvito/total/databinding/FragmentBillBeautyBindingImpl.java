/*
 * Finds the views of a layout whose root is a CoordinatorLayout and which includes one
 * dialog_loading layout, and passes them to the FragmentBillBeautyBinding constructor. The static
 * tables tell mapBindings which slot of a 17-entry array each view fills. The private constructor
 * casts those slots, links the included binding and schedules a first rebind. The layout has no
 * variables or expressions, so mDirtyFlags is the only state, guarded by synchronizing on this.
 * Each rebind just clears it and forwards to the included loading binding.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class FragmentBillBeautyBindingImpl extends FragmentBillBeautyBinding {

    /**
     * Slot 0, the root, contains the dialog_loading include, and that include's binding is stored
     * in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 2 to 16 are used, leaving 0 for
     * the root and 1 for the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_loading"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.dialog_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.tv_date, 2);
        sViewsWithIds.put(com.torvito.total.R.id.tv_operator, 3);
        sViewsWithIds.put(com.torvito.total.R.id.rg_select_view, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_travelers, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_member, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_all, 7);
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tvSearch, 9);
        sViewsWithIds.put(com.torvito.total.R.id.lly_bill, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_rapid_cashier, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_bill, 12);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 14);
        sViewsWithIds.put(com.torvito.total.R.id.lly_no_data, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_center_bill, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * mapBindings walks root and fills an Object[17] from the two tables before the private
     * constructor body runs. A slot whose view is not found stays null.
     */
    public FragmentBillBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBillBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving id 0 for the loading binding that
        // onFieldChange handles. The casts follow the parent constructor's parameter order, not
        // slot order: editSearch comes first as bindings[8], the slot R.id.editSearch was mapped
        // to, and loading is bindings[1].
        super(bindingComponent, root, 1
            , (com.torvito.total.view.widget.ClearEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.torvito.total.databinding.DialogLoadingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            );
        // Makes this binding the container of loading, so a rebind requested by loading goes
        // through this binding.
        this.setContainedBinding(this.loading);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so that a later bind or lookup on the same view returns it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 from onChangeLoading is dropped in favour
        // of 0x2. Both values still make hasPendingBindings true.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own pending state is set before the rebind runs.
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is also pending when only the included loading binding has unapplied changes.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. Every variableId returns true and the value is ignored, since
        // nothing in this layout reads one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.torvito.total.databinding.DialogLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the event is BR._all. A change to a single named property returns
     * false and leaves the flags alone.
     */
    private boolean onChangeLoading(com.torvito.total.databinding.DialogLoadingBinding Loading, int fieldId) {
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
        // Flags are cleared first, under the lock, so a change arriving during the rebind sets a
        // fresh bit and causes another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
