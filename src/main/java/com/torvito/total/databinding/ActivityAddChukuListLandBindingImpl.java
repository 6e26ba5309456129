/*
 * Binds the views of this layout to the typed fields of its abstract superclass and relays binding
 * work to the included header. Two static tables tell mapBindings which slot of a 13-entry array
 * each view fills. The private constructor casts those slots into the superclass, clears the view
 * tags and requests a first rebind. After that, the dirty-flag methods share mDirtyFlags under
 * this object's lock, and executeBindings ends by flushing the header's pending work.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityAddChukuListLandBindingImpl extends ActivityAddChukuListLandBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots cover indices 0 to 12; activity_head is included inside the view at slot
        // 1, and its binding fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"activity_head"}, new int[]{4}, new int[]{R.layout.activity_head});
        // Each id maps to the slot mapBindings fills for that view; for example,
        // R.id.rv_diao_huo_list goes to slot 10, which the constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_menu, 3);
        sViewsWithIds.put(R.id.inventory_record_list, 5);
        sViewsWithIds.put(R.id.dl_stock_filter, 6);
        sViewsWithIds.put(R.id.ll_no_data_show, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.rv_diao_huo_list, 10);
        sViewsWithIds.put(R.id.inventory_record_detail, 11);
        sViewsWithIds.put(R.id.diao_huo_detail_fragment, 12);
    }

    /**
     * Bit 0 marks a header change and bit 1 a full invalidation; -1L keeps every bit set until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityAddChukuListLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAddChukuListLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which matches the single case in onFieldChange;
        // the casts must follow the superclass parameter order.
        super(bindingComponent, root, 1
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[12]
                , (com.torvito.total.view.widget.CustomDrawerLayout) bindings[6]
                , (com.torvito.total.databinding.ActivityHeadBinding) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.view.View) bindings[3]
                , (com.google.android.material.navigation.NavigationView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        );
        // Registering the header as a contained binding makes it rebind through this binding
        // rather than on its own.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navView.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set here; the header is invalidated by its own call below.
            mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored, so the id and value are ignored and the method returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                // A header change ORs in bit 0, so after invalidateAll the flags read 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets bits again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
