/*
 * Finds the id-bearing views of activity_statements_detail and passes them, cast to their widget
 * types, to the abstract parent's fields. mapBindings walks the inflated tree and fills an 18-slot
 * array, using the static id-to-slot table for slots 1 to 17 and the root's tag for slot 0. With
 * no variables or observable fields in the layout, the binding keeps only a dirty flag. The
 * constructor's invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * updating any view.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityStatementsDetailBindingImpl extends ActivityStatementsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included binding layouts.
        sIncludes = null;
        // The slots assigned here run from 1 to 17, and slot 0 is the root. Each slot must be
        // distinct and below the 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.drawerLayout, 4);
        sViewsWithIds.put(R.id.llyItem, 5);
        sViewsWithIds.put(R.id.tv_sv_pc_noid, 6);
        sViewsWithIds.put(R.id.tv_sv_targetwarehouse_name, 7);
        sViewsWithIds.put(R.id.tv_sv_pc_cdate, 8);
        sViewsWithIds.put(R.id.tv_money, 9);
        sViewsWithIds.put(R.id.tv_sv_pc_total, 10);
        sViewsWithIds.put(R.id.tv_sv_pc_realpay, 11);
        sViewsWithIds.put(R.id.tv_payable_arrears, 12);
        sViewsWithIds.put(R.id.ll_integral_count, 13);
        sViewsWithIds.put(R.id.tv_tip, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.tv_Repayment, 16);
        sViewsWithIds.put(R.id.tv_search_result, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityStatementsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array has length 18 and is indexed by slot. For example, R.id.tv_money maps
        // to 9, so bindings[9] holds that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityStatementsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order. For example,
        // tvMoney takes bindings[9] cast to PriceTextView. drawerLayout takes bindings[4] cast to
        // CoordinatorLayout, which is a different slot from the root CoordinatorLayout in
        // bindings[0]. A mismatched type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.torvito.total.utils.PriceTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root. setRootTag then records
        // this binding on the root so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flag drops from all ones to 1 and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Access to mDirtyFlags is always made under this binding's monitor, so a
                // concurrent clear in executeBindings cannot lose this write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings pass clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, because no view has a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
