/*
 * The concrete binding for the exchange list screen maps the inflated views into six slots and
 * passes them to ActivityExchangeListBinding. Its only observed child is the included header.
 * mDirtyFlags tracks pending work: a header change sets bit 0, invalidateAll sets bit 1, and
 * executeBindings clears both before binding the header. The binding has no variables of its own,
 * so all binding work is forwarded to the header binding.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExchangeListBindingImpl extends ActivityExchangeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the app bar, 2 the header binding, and 3 to 5 the views with
        // the ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The header layout is included inside the view in slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_money, 4);
        sViewsWithIds.put(com.torvito.total.R.id.btn_next_step, 5);
    }
    // bit 0: head changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityExchangeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which onFieldChange treats as head. The slot casts
        // must follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.torvito.total.utils.PriceTextView) bindings[4]
            );
        setContainedBinding(head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the header is bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it discards a pending header bit,
                // because a full pass includes the header anyway.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true if either this binding's flags or the header has pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, because no variables are
        // declared here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // fieldId 0 means the header binding changed as a whole. Other ids return false, so they
        // schedule nothing.
        if (fieldId == 0) {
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
            // Clearing the flags before binding the header keeps any change raised during that
            // pass visible as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
}
