/*
 * Binds the sales analysis layout: a CoordinatorLayout root with an included head layout and
 * twelve views found by id, spread over 14 slots. Unlike the classify layout, it has a single
 * horizontal bar chart with its own no-data image. The static tables drive mapBindings, and the
 * constructor passes the slots to the superclass in parameter order. Dirty bit 0x1 tracks changes
 * to the included head binding and bit 0x2 a full invalidation. Binding, pending checks and
 * lifecycle-owner changes all delegate to head, because this layout binds no expressions itself.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProSalesAnalyseBindingImpl extends ActivityProSalesAnalyseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots are the root at 0, the head include at 1 and the twelve id-mapped views at
        // 2 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head_operations"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head_operations});
        // Slot numbers here must agree with the indices the private constructor reads. For
        // example, iv_no_bar_data goes to slot 9, which is cast to the ivNoBarData parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(com.torvito.total.R.id.ll_data, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_order_receivable, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_order_count, 5);
        sViewsWithIds.put(com.torvito.total.R.id.rl_content, 6);
        sViewsWithIds.put(com.torvito.total.R.id.line1, 7);
        sViewsWithIds.put(com.torvito.total.R.id.hbarchart, 8);
        sViewsWithIds.put(com.torvito.total.R.id.iv_no_bar_data, 9);
        sViewsWithIds.put(com.torvito.total.R.id.ll_title, 10);
        sViewsWithIds.put(com.torvito.total.R.id.ll_nodata, 11);
        sViewsWithIds.put(com.torvito.total.R.id.rv_product_top, 12);
        sViewsWithIds.put(com.torvito.total.R.id.iv_nodata, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityProSalesAnalyseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must equal the IncludedLayouts size, or the bindings array would not match
        // the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProSalesAnalyseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, head. The casts follow the superclass parameter
        // order, so hbarchart comes first from slot 8 and the two ticker views come last from
        // slots 5 and 4.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[8]
            , (com.torvito.total.databinding.ActivityHeadOperationsBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.robinhood.ticker.TickerView) bindings[5]
            , (com.robinhood.ticker.TickerView) bindings[4]
            );
        // Makes head a child whose rebinding runs inside this binding's executeBindings.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, and this call then replaces that value with 0x2
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending head bit is discarded.
                // head.invalidateAll then covers the child directly.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's own flags or the child's are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included binding observes with the same lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist in this layout, so every id is ignored and the call reports true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the head binding, is watched. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadOperationsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadOperationsBinding Head, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // OR leaves the invalidate bit 0x2 intact if it was already set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before delegation means changes that arrive while head is executing mark
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the head binding's pending bindings synchronously as part of this pass.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
