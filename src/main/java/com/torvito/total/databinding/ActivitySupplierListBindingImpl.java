/*
 * Collects the views of the supplier list layout into ActivitySupplierListBinding. A static table
 * gives each of 23 view ids a slot, mapBindings fills a 24-slot array from the root, and the
 * private constructor casts each slot into the parent constructor in parameter order. Unlike the
 * other implementations shown, the root CoordinatorLayout goes to the parent's rootView field
 * instead of a private field. No variables or expressions are bound, so the dirty flag only
 * records one pending pass, which executeBindings clears.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivitySupplierListBindingImpl extends ActivitySupplierListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots follow this table's order, but the constructor arguments do not: drawerLayout
        // is the first argument yet reads bindings[5], and rgAllStatus reads bindings[16].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.editSearch, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.tv_filter, 4);
        sViewsWithIds.put(R.id.drawerLayout, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.nav_view, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.tv_end_time, 10);
        sViewsWithIds.put(R.id.rg_AccountsStatus, 11);
        sViewsWithIds.put(R.id.rg_all_Accounts, 12);
        sViewsWithIds.put(R.id.rg_has_Accounts, 13);
        sViewsWithIds.put(R.id.rg_no_Accounts, 14);
        sViewsWithIds.put(R.id.rg_Status, 15);
        sViewsWithIds.put(R.id.rg_all_status, 16);
        sViewsWithIds.put(R.id.rg_open_status, 17);
        sViewsWithIds.put(R.id.rg_stop_status, 18);
        sViewsWithIds.put(R.id.tv_supplier, 19);
        sViewsWithIds.put(R.id.tv_Reset, 20);
        sViewsWithIds.put(R.id.tv_AdvancedQuery, 21);
        sViewsWithIds.put(R.id.fab_add, 22);
        sViewsWithIds.put(R.id.tv_search_result, 23);
    }

    public ActivitySupplierListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root at slot 0 plus the 23 mapped ids, with tv_search_result at 23 as the last
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means there are no observable local fields; the parent's rootView
        // receives bindings[0], the root CoordinatorLayout.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[5]
            , (com.torvito.total.view.widget.ClearEditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (com.google.android.material.navigation.NavigationView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            );
        // rootView holds the slot 0 root; clearing its tag before setRootTag stores this binding
        // on that view for later lookups.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag counts as pending, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Nothing is stored, and every id reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
