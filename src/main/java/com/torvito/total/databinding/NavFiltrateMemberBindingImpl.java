/*
 * Concrete binding for the member filter layout. A static table maps thirteen view IDs to slots 1
 * through 13, mapBindings fills a 14-slot array by walking the root's view tree, and the private
 * constructor casts each slot and passes it to the parent in that constructor's name-ordered
 * parameter list. Slot 0 is the root CoordinatorLayout. With no variables and no observable
 * fields, the only state is a dirty flag that invalidateAll sets and executeBindings clears, and
 * hasPendingBindings reports it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class NavFiltrateMemberBindingImpl extends NavFiltrateMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no include entries for mapBindings to resolve.
        sIncludes = null;
        // View ID to slot index; slot order follows this table, not the parent's parameter order,
        // so both must be checked when a view is added.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_filter_shop, 1);
        sViewsWithIds.put(R.id.tv_member_source, 2);
        sViewsWithIds.put(R.id.tv_staff, 3);
        sViewsWithIds.put(R.id.level_tflayout, 4);
        sViewsWithIds.put(R.id.group_tflayout, 5);
        sViewsWithIds.put(R.id.label_tflayout, 6);
        sViewsWithIds.put(R.id.loss_tflayout, 7);
        sViewsWithIds.put(R.id.et_days, 8);
        sViewsWithIds.put(R.id.debt_tflayout, 9);
        sViewsWithIds.put(R.id.overdue_tflayout, 10);
        sViewsWithIds.put(R.id.tv_regist_time, 11);
        sViewsWithIds.put(R.id.btnRecover, 12);
        sViewsWithIds.put(R.id.btnOk, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public NavFiltrateMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots is the root plus 13 IDs; for example R.id.et_days maps to 8, so bindings[8]
        // becomes etDays, the fourth view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NavFiltrateMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked; a cast fails with ClassCastException if the layout's
        // widget under an ID changes type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then ties this binding to the root so bind
        // on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is scheduled here, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and a nonzero value is what hasPendingBindings treats as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so scheduling never runs while this object's lock
        // is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable field is registered, so none
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind just resets the flags and leaves every view
            // untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
