/*
 * Concrete binding for the activity_new_add_stock_land layout. A static table maps each view id to
 * a slot index. The public constructor has mapBindings walk the inflated tree and fill a 36-slot
 * array from that table, and the private constructor casts each slot to its field type and passes
 * it to the superclass. The layout has no variables or expressions, so setVariable, onFieldChange
 * and executeBindings touch no views. Only the dirty flag changes: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityNewAddStockLandBindingImpl extends ActivityNewAddStockLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Indices run from 1 to 35 in order. Slot 0 has no entry here; the private constructor
        // reads it as the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_gift_total_num, 29);
        sViewsWithIds.put(R.id.tv_total_price, 30);
        sViewsWithIds.put(R.id.tv_all_total_price, 31);
        sViewsWithIds.put(R.id.tv_other_fee, 32);
        sViewsWithIds.put(R.id.tv_actual_money, 33);
        sViewsWithIds.put(R.id.bt_add_draft, 34);
        sViewsWithIds.put(R.id.bt_complete_stock, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewAddStockLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 36 is one more than the highest table index, 35, so every index
        // including 0 fits. Adding an id to the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddStockLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each slot index must
        // match the table. For example, R.id.bt_add_draft maps to 34, so bindings[34] becomes
        // btAddDraft, and R.id.tv_ware_house maps to 13, passed as the last argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[35]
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
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root view, where later
        // lookups of the binding for that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a first executeBindings pass runs
        // even though it has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables need their own change bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones initial value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no expressions to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
