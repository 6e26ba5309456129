/*
 * Concrete binding for fragment_stock_detail_land. It holds the same slot table as the portrait
 * detail binding: ten ids in slots 1 to 10, with the root in slot 0. mapBindings walks the tree
 * into an eleven-slot array, and the parent constructor receives those views. Pending state is a
 * single dirty bit that invalidateAll sets and that executeBindings clears without touching any
 * view.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentStockDetailLandBindingImpl extends FragmentStockDetailLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The mapping is shared with the portrait version, so both layouts need these ids on views
        // of the cast types.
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

    public FragmentStockDetailLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 for the root plus slots 1 to 10 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStockDetailLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tv_total_num was put at 4, so bindings[4] is cast to TextView and becomes
        // tvTotalNum; the root in slot 0 becomes llyAd.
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
        // Clears the root's tag after mapBindings has used it, then records this binding on the
        // root through setRootTag.
        this.llyAd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 and calling requestRebind leads to executeBindings, which resets
                // it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes that other threads make through
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Overwritten with 1 during construction, because the initializer runs before invalidateAll is
     * called.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
