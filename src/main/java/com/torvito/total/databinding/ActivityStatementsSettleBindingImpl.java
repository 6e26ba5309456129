/*
 * Binds the activity_statements_settle layout. The constructor walks the inflated tree once, puts
 * the root and 23 views with ids into a 24-slot array, and passes slots 1 to 23 to the base class
 * fields. The class has no variables and no observed fields, so its dirty-flag cycle is small:
 * invalidateAll sets one bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Every read and write of mDirtyFlags happens
 * under the instance lock.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStatementsSettleBindingImpl extends ActivityStatementsSettleBinding  {

    /**
     * Null, so mapBindings resolves no included layouts here and every slot holds a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, which mapBindings fills as it walks the
     * tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 is the root, 1 to 23 the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.torvito.total.R.id.drawer_layout, 2);
        sViewsWithIds.put(com.torvito.total.R.id.et_number, 3);
        sViewsWithIds.put(com.torvito.total.R.id.ll_integral_count, 4);
        sViewsWithIds.put(com.torvito.total.R.id.lly_item, 5);
        sViewsWithIds.put(com.torvito.total.R.id.nav_view, 6);
        sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 7);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_AdvancedQuery, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_end_time, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_filter, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_payable_arrears, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tvRepayment, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_Reset, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search_result, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_start_time, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sv_pc_cdate, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sv_pc_total, 19);
        sViewsWithIds.put(com.torvito.total.R.id.tvSvSulinkmnm, 20);
        sViewsWithIds.put(com.torvito.total.R.id.tvSvSumoble, 21);
        sViewsWithIds.put(com.torvito.total.R.id.tvSvSuname, 22);
        sViewsWithIds.put(com.torvito.total.R.id.tv_title, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills an Object[24] from root, and the private constructor then casts each slot.
     * The count must be the largest slot index plus one, or slot 23 has no room.
     */
    public ActivityStatementsSettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class of the view in the layout, or a ClassCastException is thrown
     * here. A local field count of 0 tells the base class that nothing is observed.
     */
    private ActivityStatementsSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.torvito.total.utils.PriceTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first rebind pass run executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, because 0x1 is the only bit. requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between invalidateAll and the next executeBindings. For example, right after
     * construction it returns true because mDirtyFlags is 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any id and stores nothing, because this class has no variable fields to
     * receive the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed, so no change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the pass only clears the flags, and
     * hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
