/*
 * Concrete binding for the activity_new_add_return_land layout. It walks the inflated tree once
 * and collects the views listed in sViewsWithIds into a 35-slot array, then hands them to the
 * parent constructor in its fixed order. Slot 0 holds the root LinearLayout, kept privately as
 * mboundView0. The layout has no variables or observed fields, so the rebinding cycle only sets
 * and clears one dirty flag: invalidateAll marks it and schedules a pass, and executeBindings
 * resets it to zero.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityNewAddReturnLandBindingImpl extends ActivityNewAddReturnLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here and uses only the id table
        // below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.bt_add_draft maps
        // to 33, so bindings[33] is cast to Button and passed as btAddDraft. Slots run from 1 to
        // 34, leaving 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inventory_record_list, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_head_layout, 3);
        sViewsWithIds.put(R.id.editSearch, 4);
        sViewsWithIds.put(R.id.imgScan, 5);
        sViewsWithIds.put(R.id.tvSearch, 6);
        sViewsWithIds.put(R.id.tv_add_good, 7);
        sViewsWithIds.put(R.id.ll_supplier, 8);
        sViewsWithIds.put(R.id.tv_supplier, 9);
        sViewsWithIds.put(R.id.ll_employee, 10);
        sViewsWithIds.put(R.id.tv_employee, 11);
        sViewsWithIds.put(R.id.ll_warehouse, 12);
        sViewsWithIds.put(R.id.tv_ware_house, 13);
        sViewsWithIds.put(R.id.ll_paymethod, 14);
        sViewsWithIds.put(R.id.tv_paymethod, 15);
        sViewsWithIds.put(R.id.et_remark, 16);
        sViewsWithIds.put(R.id.radioGroup1, 17);
        sViewsWithIds.put(R.id.radio1, 18);
        sViewsWithIds.put(R.id.radio2, 19);
        sViewsWithIds.put(R.id.ll_no_data_show, 20);
        sViewsWithIds.put(R.id.ll_add_good, 21);
        sViewsWithIds.put(R.id.tv_add_inventory, 22);
        sViewsWithIds.put(R.id.content, 23);
        sViewsWithIds.put(R.id.tv_add_good2, 24);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 25);
        sViewsWithIds.put(R.id.rv_stock_list, 26);
        sViewsWithIds.put(R.id.tv_total_num, 27);
        sViewsWithIds.put(R.id.tv_purchase_total_num, 28);
        sViewsWithIds.put(R.id.tv_total_price, 29);
        sViewsWithIds.put(R.id.tv_all_total_price, 30);
        sViewsWithIds.put(R.id.tv_other_fee, 31);
        sViewsWithIds.put(R.id.tv_actual_money, 32);
        sViewsWithIds.put(R.id.bt_add_draft, 33);
        sViewsWithIds.put(R.id.bt_complete_stock, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewAddReturnLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 35 covers slot 0 for the root plus slots 1 to 34 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddReturnLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (com.torvito.total.view.widget.ClearEditText) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            );
        // The root is cast to LinearLayout, so the layout's top view must be that class. Clearing
        // its tag removes the layout marker before setRootTag stores this binding on the root
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1, the only flag in the mapping, which replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock its writers use, so a pass requested on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with an observed-field count of 0, no observable is registered whose
        // change could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions to evaluate, so a pass leaves the
            // views untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
