/*
 * Binds the select-member activity layout to typed view fields and keeps its included head layout
 * in step with it. A static table maps one included layout and seven view ids to slots in a
 * bindings array. The private constructor casts those slots into the base class's fields.
 * Invalidation, pending-binding checks and lifecycle owner changes all pass through to the
 * included head binding. Changes the head reports set a dirty flag, and executeBindings clears the
 * flags and runs the head's bindings.
 */
package com.torvito.total.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvito.total.R;

public class ActivitySelectMemberBindingImpl extends ActivitySelectMemberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 must match the count passed to mapBindings: slot 0 is the root, slot 1 is the
        // included head layout and slots 2 to 8 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head_member_list"},
            new int[] {1},
            new int[] {R.layout.activity_head_member_list});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor casts. For example,
        // tv_check_all goes to slot 7, which is cast to CheckBox, so moving an entry without
        // moving its cast breaks the binding when the cast runs.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tv_select_count, 5);
        sViewsWithIds.put(R.id.ll_check_all, 6);
        sViewsWithIds.put(R.id.tv_check_all, 7);
        sViewsWithIds.put(R.id.tv_send, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivitySelectMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed field is the head binding, which
        // onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (ActivityHeadMemberListBinding) bindings[1]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            , (CheckBox) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, which has no variable behind it; setting it by itself is enough
                // to make hasPendingBindings report true.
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
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the head binding, is handled; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((ActivityHeadMemberListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(ActivityHeadMemberListBinding Head, int fieldId) {
        // 0 is the "all fields" id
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no binding expressions of its own, so running the included head's
        // bindings is the only work done here.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
