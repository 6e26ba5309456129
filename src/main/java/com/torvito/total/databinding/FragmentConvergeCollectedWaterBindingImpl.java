/*
 * Finds the root LinearLayout and thirteen views by id in a single pass, and gives the id views to
 * the abstract superclass. There are no included layouts, no variables and no observed fields. Its
 * dirty state is therefore one bit: invalidateAll sets it and executeBindings clears it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConvergeCollectedWaterBindingImpl extends FragmentConvergeCollectedWaterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes tells mapBindings that this layout includes no other layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.tv_start_date, 1);
        sViewsWithIds.put(com.torvito.total.R.id.tv_end_date, 2);
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tvSearch, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_count, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_money, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_refund_total_count, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_refund_total_money, 8);
        sViewsWithIds.put(com.torvito.total.R.id.ll_bill_list_title, 9);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(com.torvito.total.R.id.ll_nodata, 11);
        sViewsWithIds.put(com.torvito.total.R.id.rv_bill_list, 12);
        sViewsWithIds.put(com.torvito.total.R.id.iv_nodata, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConvergeCollectedWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the root plus thirteen id views, one more than the highest index put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentConvergeCollectedWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange returning false. Casts follow the
        // superclass parameter order, so editSearch comes first from slot 3 and tvTotalMoney last
        // from slot 6.
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it is the whole invalidation before the
                // rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is pending; with no includes there are no children to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Accepts every variable id and stores nothing, since the layout declares no
                // variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever sets a flag or asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this does, because no view values come from expressions; after
        // it, hasPendingBindings returns false until the next invalidateAll.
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
