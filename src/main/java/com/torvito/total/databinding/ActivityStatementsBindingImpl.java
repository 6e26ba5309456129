/*
 * Locates the id-bearing views of activity_statements in an inflated hierarchy and hands them to
 * the abstract parent's fields. A static table maps each view id to a slot number, and mapBindings
 * walks the tree from the root to fill an array of that many slots. The private constructor then
 * casts each slot to its widget type. The layout declares no variables or observable fields, so
 * the rebind cycle only tracks a dirty flag: the constructor's invalidateAll sets it and asks for
 * a rebind, and executeBindings clears it without touching any view.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityStatementsBindingImpl extends ActivityStatementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included binding layouts for mapBindings to resolve.
        sIncludes = null;
        // Slots 1 to 30 are assigned here. Slot 0 is the root CoordinatorLayout, which is found by
        // its tag rather than by id. Every slot must be distinct and below the 31 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_filter, 4);
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.drawerLayout, 6);
        sViewsWithIds.put(R.id.editSearch, 7);
        sViewsWithIds.put(R.id.tvSearch, 8);
        sViewsWithIds.put(R.id.tv_payable_Total, 9);
        sViewsWithIds.put(R.id.tv_actual_Payment_Total, 10);
        sViewsWithIds.put(R.id.tv_total, 11);
        sViewsWithIds.put(R.id.ll_integral_count, 12);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.tv_search_result, 15);
        sViewsWithIds.put(R.id.nav_view, 16);
        sViewsWithIds.put(R.id.tv_start_time, 17);
        sViewsWithIds.put(R.id.tv_end_time, 18);
        sViewsWithIds.put(R.id.rg_AccountsStatus, 19);
        sViewsWithIds.put(R.id.rg_all_Accounts, 20);
        sViewsWithIds.put(R.id.rg_has_Accounts, 21);
        sViewsWithIds.put(R.id.rg_no_Accounts, 22);
        sViewsWithIds.put(R.id.rg_Status, 23);
        sViewsWithIds.put(R.id.rg_all_status, 24);
        sViewsWithIds.put(R.id.rg_open_status, 25);
        sViewsWithIds.put(R.id.rg_stop_status, 26);
        sViewsWithIds.put(R.id.tv_supplier, 27);
        sViewsWithIds.put(R.id.tv_order_type, 28);
        sViewsWithIds.put(R.id.tv_Reset, 29);
        sViewsWithIds.put(R.id.tv_AdvancedQuery, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityStatementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[31] indexed by the slots in sViewsWithIds. For example,
        // the view with id R.id.toolbar lands in bindings[2], which the private constructor casts
        // to Toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityStatementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's alphabetical parameter order, so the indices
        // jump around. rgAllAccounts takes bindings[20], while the next parameter, rgAllStatus,
        // takes bindings[24]. A cast to the wrong widget type throws ClassCastException here, at
        // construction. The local field count is 0 because nothing observable is bound.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
            , (com.torvito.total.view.widget.ClearEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.navigation.NavigationView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioButton) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // This clears the marker tag on the root that mapBindings used to find slot 0, so the
        // view's plain tag is free again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class holds the binding's own monitor, so a flag set
        // here is not lost to a clear running in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings pass. For example, right
            // after the constructor it is 1, so this method returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag, because no expressions are bound to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
