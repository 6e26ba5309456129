/*
 * Completes the binding for activity_shoukuan_mingxi: static tables place the header include and
 * nine id-mapped views into an 11-slot array, and the constructor passes the filled entries to the
 * parent. The header binding is the only observed child, and invalidation, pending checks,
 * lifecycle owner and execution are forwarded to it. The title variable is accepted through
 * setVariable and setTitle but only stored, because the binding pass reads nothing from it.
 * mDirtyFlags is read and written under synchronized(this). It takes 0x1 from header changes and
 * 0x4 from invalidateAll, and executeBindings clears it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;

public class ActivityShoukuanMingxiBindingImpl extends ActivityShoukuanMingxiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: 0 is the root, 1 is the header include, and 2 through 10 are the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root at index 0 holds the include activity_head, which is built from
        // R.layout.activity_head into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Each entry maps an id to a slot. For example, R.id.tv_start_date goes to slot 2, which
        // is the last constructor argument and so becomes tvStartDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.tv_start_date, 2);
        sViewsWithIds.put(com.torvito.total.R.id.tv_end_date, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_type, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_shoukuan_huizong, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_shoukuan_total, 6);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(com.torvito.total.R.id.ll_nodata, 8);
        sViewsWithIds.put(com.torvito.total.R.id.rv_bill_list, 9);
        sViewsWithIds.put(com.torvito.total.R.id.iv_nodata, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings fills an 11-element Object[] from root before the private constructor runs.
     */
    public ActivityShoukuanMingxiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShoukuanMingxiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is reserved, for head. The arguments follow the parent's order: slot
        // 1 is head, slot 10 is ivNodata, and slots 3, 4, 5, 6 and 2 fill the five TextViews.
        super(bindingComponent, root, 1
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // head is registered as local field 0, so its change notices reach onFieldChange.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's binding tag is cleared, and setRootTag then links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Earlier bits are replaced, leaving 0x4 as the full-invalidation mark, which is
                // distinct from the 0x1 that onChangeHead sets.
                mDirtyFlags = 0x4L;
        }
        head.invalidateAll();
        // This schedules executeBindings for a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked outside the lock, so pending header work alone makes this return true.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is applied, through setTitle, and a non-String value would fail the
        // cast with ClassCastException. Any other id returns false to report that nothing was set.
        if (5 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mTitle.
        this.mTitle = Title;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the header binding shares this binding's lifecycle owner.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is head, the only observed field; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding ActivityHead, int fieldId) {
        // Only a whole-header change, BR._all, sets bit 0x1 and returns true so the base class
        // schedules a rebind.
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
        synchronized(this) {
            // The flags are cleared before the header runs, so a change raised during the pass
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // The header's pending bindings are executed here, since no view of this layout is bound
        // to an expression.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
