/*
 * Implements the integral-screen binding by mapping 11 views in one pass: the root at slot 0, the
 * included header at slot 1 and nine views with ids at slots 2 to 10. Pending-rebind state is kept
 * in a long of dirty bits, read and written while synchronized on this. The header binding is the
 * only observed field (local field 0), and invalidation, pending checks and the lifecycle owner
 * are all forwarded to it. executeBindings clears the flags, then rebinds the header, since this
 * layout binds no values of its own.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityMemberIntegralBindingImpl extends ActivityMemberIntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots, calculated as one root plus one include plus the nine ids put into
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root element at index 0 includes activity_head, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"activity_head"}, new int[]{1}, new int[]{R.layout.activity_head});
        // Fixes each view id to a slot. The constructor reads views by these same numbers, so the
        // two must be changed together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.rl_datas, 3);
        sViewsWithIds.put(R.id.ll_integral_count, 4);
        sViewsWithIds.put(R.id.tv_total_integral, 5);
        sViewsWithIds.put(R.id.tv_used_integral, 6);
        sViewsWithIds.put(R.id.tv_available_integral, 7);
        sViewsWithIds.put(R.id.ll_integral, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.iv_nodata, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityMemberIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by walking the tree once, using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMemberIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the header watched as field 0. Each cast uses the slot that
        // sViewsWithIds gave that id, for example swipeRefreshLayout at 2 and iv_nodata at 10.
        super(bindingComponent, root, 1
                , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Makes the header a child binding, so that its bindings run as part of this one.
        setContainedBinding(this.head);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, leaving it free for the root tag set next.
        this.rootLayout.setTag(null);
        // Tags the root so that a later bind on this view can return this binding.
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 instead of OR-ing. Being nonzero, the value keeps
            // hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it has to be invalidated directly.
        head.invalidateAll();
        // Posts a rebind; it does not bind on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child header also makes this binding pending.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored from the arguments; the result is true whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps the header observing under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the header, and no other local field exists, so all other ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only a change to the whole object marks this binding dirty; a change to a single
        // property of the header is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets the header bit, 0x1. Starting from cleared flags, the value becomes
                    // 0x1, which hasPendingBindings reports as pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the header rebinds, so a change raised during that rebind leaves a
            // bit set rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
    flag mapping end*/
}
