/*
 * Concrete binding for activity_message_member that owns the binding of an included
 * activity_head_member layout. That include sits inside a second CoordinatorLayout nested under
 * the root. The constructor maps the tree into twenty slots, keeps both coordinators as private
 * fields, registers head as a contained binding and queues a first pass. Bit 0x2 marks a full
 * invalidation and bit 0x1 marks a whole-object change reported by head. Invalidation, pending
 * checks, the lifecycle owner and execution are each forwarded to head. No variables exist, so a
 * pass only resets flags and runs head's bindings.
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

public class ActivityMessageMemberBindingImpl extends ActivityMessageMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 20 matches the slot count. setIncludes(1, ...) says that the view in slot 1,
        // the inner CoordinatorLayout, holds one include of activity_head_member, whose binding
        // becomes slot 2. That is why bindings[2] is cast to ActivityHeadMemberBinding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_member"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head_member});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 3 through 19, after the root, the inner coordinator and the
        // include.
        sViewsWithIds.put(R.id.ll_container, 3);
        sViewsWithIds.put(R.id.rl_member_total, 4);
        sViewsWithIds.put(R.id.acb_birthday_month, 5);
        sViewsWithIds.put(R.id.acb_debt_member, 6);
        sViewsWithIds.put(R.id.acb_recent_cost, 7);
        sViewsWithIds.put(R.id.ll_filter, 8);
        sViewsWithIds.put(R.id.tv_filter, 9);
        sViewsWithIds.put(R.id.ivamge, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.cb_check_all, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
        sViewsWithIds.put(R.id.ll_value, 14);
        sViewsWithIds.put(R.id.ll_integral, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.iv_nodata, 17);
        sViewsWithIds.put(R.id.ll_confirm, 18);
        sViewsWithIds.put(R.id.btn_send, 19);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityMessageMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 0 is the root, 1 the inner coordinator, 2 the include, and 3 to 19 the
        // id-mapped views, with btn_send as the highest at 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMessageMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, head, observed as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (com.torvito.total.databinding.ActivityHeadMemberBinding) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Neither coordinator is in the id map, so each is kept only in a private field. Their
        // binding tags are cleared after mapping.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links head to this binding, so head's rebind requests go through this parent.
        setContainedBinding(this.head);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. head is invalidated too so that its pass also
                // runs.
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
        // Pending if this binding's own flags are nonzero or if head still has work.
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
        // Gives head the same owner, so both bindings observe under one lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is head, the only one registered.
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(ActivityHeadMemberBinding Head, int fieldId) {
        // Only BR._all marks this binding dirty. For example, after invalidateAll the flags are
        // 0x2, and a whole-object change in head ORs in 0x1 to give 0x3. executeBindings then
        // resets them to 0. Any other field id returns false.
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
            mDirtyFlags = 0;
        }
        // This binding's flags are cleared first, then head's pending bindings run through
        // executeBindingsOn.
        executeBindingsOn(head);
    }
}
