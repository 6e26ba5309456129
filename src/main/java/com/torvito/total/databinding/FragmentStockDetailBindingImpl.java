/*
 * Concrete binding for fragment_stock_detail. The static table assigns slots 1 to 10 to the view
 * ids, and mapBindings uses it to fill an eleven-slot array whose slot 0 is the root
 * CoordinatorLayout. Those slots become the parent's fields. The rebind cycle consists only of
 * dirty-flag bookkeeping: invalidateAll sets the flag, and executeBindings clears it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentStockDetailBindingImpl extends FragmentStockDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order in which the ids are listed here, not the constructor's
        // parameter order; bt_print_label gets 8 and bt_print gets 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_no_data_show, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.rv_goods_list, 3);
        sViewsWithIds.put(R.id.tv_total_num, 4);
        sViewsWithIds.put(R.id.tv_total_price, 5);
        sViewsWithIds.put(R.id.bt_add_goods, 6);
        sViewsWithIds.put(R.id.bt_complete_stock, 7);
        sViewsWithIds.put(R.id.bt_print_label, 8);
        sViewsWithIds.put(R.id.bt_print, 9);
        sViewsWithIds.put(R.id.rl_delete_stock, 10);
    }

    public FragmentStockDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root takes slot 0 and is passed as llyAd, so no separate root field is kept; btPrint
        // reads slot 9 and btPrintLabel reads slot 8, matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag has served its purpose for mapBindings and is cleared; setRootTag then
        // attaches this binding to the root view.
        this.llyAd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound from data; requestRebind
                // schedules executeBindings, which sets the flag back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without keeping either.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, every id ends up here and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones by the initializer, then set to 1 by invalidateAll inside the constructor
     * body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
