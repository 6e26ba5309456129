/*
 * Supplies the concrete binding for fragment_bill_detail_retail. It maps the tagged views of the
 * layout into an array, hands them to the parent's fields, and keeps a dirty-flag word for
 * rebinding. The layout declares no variables and observes no fields, so setVariable,
 * onFieldChange and executeBindings do no view work, and executeBindings only clears the flags.
 * Construction ends with invalidateAll, so a new instance reports pending bindings until the first
 * executeBindings pass.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentBillDetailRetailBindingImpl extends FragmentBillDetailRetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
        // example, R.id.btn_print maps to 13, so the constructor reads bindings[13] as btnPrint.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_danhao, 1);
        sViewsWithIds.put(R.id.tv_liushui, 2);
        sViewsWithIds.put(R.id.tv_pay_type, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_kehu, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_yingshou, 7);
        sViewsWithIds.put(R.id.tv_shishou, 8);
        sViewsWithIds.put(R.id.tv_youhui, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.lly_change, 11);
        sViewsWithIds.put(R.id.btn_anti_checkout, 12);
        sViewsWithIds.put(R.id.btn_print, 13);
        sViewsWithIds.put(R.id.iv_show_return, 14);
    }
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public FragmentBillDetailRetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers the root at slot 0 plus the fourteen mapped ids at slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBillDetailRetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.robinhood.ticker.TickerView) bindings[8]
            , (com.robinhood.ticker.TickerView) bindings[7]
            , (com.robinhood.ticker.TickerView) bindings[9]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag after mapping has read it. setRootTag then ties the root view
        // to this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit so that hasPendingBindings turns true. requestRebind then
                // schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is matched and the method returns true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since 0 was passed as the local field count and nothing is
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word here is what makes hasPendingBindings return false again. For
            // example, the 0x1 set during construction becomes 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
