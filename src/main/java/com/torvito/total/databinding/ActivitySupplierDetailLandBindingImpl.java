/*
 * Concrete binding for activity_supplier_detail_land. Its constructor has mapBindings scan the
 * inflated tree against a static id-to-slot table, casts each slot to the view type the parent
 * expects, and stores the views through the parent constructor. With no variables and no observed
 * fields, binding work reduces to one dirty bit. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySupplierDetailLandBindingImpl extends ActivitySupplierDetailLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 to 17 the views with ids.
        sIncludes = null;
        // Ids mix snake_case and camelCase, but each slot still matches the parent's field order:
        // tv_sv_supplier_code maps to slot 17 and becomes tvSvSupplierCode, while tvSvSuname maps
        // to slot 16 and becomes tvSvSuname.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 1);
        sViewsWithIds.put(com.torvito.total.R.id.img_scan, 2);
        sViewsWithIds.put(com.torvito.total.R.id.iv_no_data, 3);
        sViewsWithIds.put(com.torvito.total.R.id.rv_supplier_list, 4);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_shaixuan, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sv_discount, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sv_enable, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sv_initial_arrears, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sv_suadress, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sv_subeizhu, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tvSvSulinkmnm, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tvSvSumoble, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tvSvSuname, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sv_supplier_code, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySupplierDetailLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one for the root's slot 0; adding an id to the table
        // needs this size raised in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierDetailLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view class in the layout; a mismatch, such as a TextView
        // in slot 2, throws ClassCastException here while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the root's plain tag after mapping, then setRootTag records this binding on the
        // root view for later lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so executeBindings runs once even though there
        // is nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variables exist here: the arguments are ignored and true is returned for every
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so false is returned for any id.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
