/*
 * Builds the Ruku binding, whose layout includes activity_head_accent inside an AppBarLayout. The
 * included binding is registered as a contained binding and as local field 0. Invalidation,
 * pending checks, the lifecycle owner and the bind pass all pass from this binding down to head.
 * The dirty flag uses two bits: 0x2 for a full invalidate and 0x1 for a change that head reports.
 * executeBindings clears both bits and then runs head's pending bindings.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityNewRukuBindingImpl extends ActivityNewRukuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots. setIncludes says that the view in slot 1 (the AppBarLayout)
        // holds one include, activity_head_accent, and that its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_accent"},
            new int[] {2},
            new int[] {R.layout.activity_head_accent});
        // Plain views start at slot 3, because slots 0 to 2 are taken by the root, the
        // AppBarLayout and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_screen_pic, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.editSearch, 5);
        sViewsWithIds.put(R.id.imgScan, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.tv_shaixuan, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.rv_rukued_stock_list, 10);
        sViewsWithIds.put(R.id.iv_no_data, 11);
        sViewsWithIds.put(R.id.fab_to_huoliu, 12);
        sViewsWithIds.put(R.id.fab_add_ruku, 13);
    }
    /**
     * The AppBarLayout that holds the include. It is kept here because the parent has no field for
     * it.
     */
    @NonNull
    private final AppBarLayout mboundView1;
    /**
     * The starting value of -1 counts as pending until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityNewRukuBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewRukuBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // One local field: the observed field at index 0 is head, which is why onFieldChange
        // switches on 0.
        super(bindingComponent, root, 1
                , (com.torvito.total.view.widget.ClearEditText) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
                , (com.torvito.total.databinding.ActivityHeadAccentBinding) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                );
        // Registers head as contained so that its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the plain tags of the two mapped containers before setRootTag attaches this
        // binding to the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit, and 0x1 is left for head changes.
            mDirtyFlags = 0x2L;
        }
        // Invalidates head as well, so that both layouts rebind on the next pass.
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
        // Pending work in head counts as pending here, even when this binding's own flags are
        // clear.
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
        // Passes the owner down so that head uses the same lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is head; any other id returns false, and no rebind is marked.
                return onChangeHead((com.torvito.total.databinding.ActivityHeadAccentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(ActivityHeadAccentBinding Head, int fieldId) {
        switch (fieldId) {
            // Only a change of the whole head object (BR._all) sets bit 0x1 and returns true. Any
            // other property id returns false, so this binding is not marked dirty.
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
            // Clears the flags first, then runs head's pending bindings. Head is processed on
            // every pass of this binding, whichever bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
}
