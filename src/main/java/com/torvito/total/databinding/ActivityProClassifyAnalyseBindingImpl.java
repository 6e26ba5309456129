/*
 * Binds a layout whose root is a CoordinatorLayout. The root holds an included head layout and
 * thirteen views found by id, among them a pie chart, a horizontal bar chart, two ticker views and
 * a RecyclerView. The static tables tell mapBindings which slot of a 15-entry array each view
 * fills, and the constructor passes those slots to the superclass fields. The only observed child
 * is the included head binding, local field 0. Head changes set dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings binds no expressions of its own: it clears the flags and runs the
 * head binding's pending work.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProClassifyAnalyseBindingImpl extends ActivityProClassifyAnalyseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 is the total slot count of the bindings array, root included. The include
        // call says that root slot 0 holds activity_head_operations, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head_operations"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head_operations});
        // Each view id is mapped to its slot in the bindings array. For example, pieChart goes to
        // slot 8 and hbarchart to slot 9, and those are the indices the private constructor reads
        // them from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(com.torvito.total.R.id.ll_data, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_order_receivable, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_order_count, 5);
        sViewsWithIds.put(com.torvito.total.R.id.rl_content, 6);
        sViewsWithIds.put(com.torvito.total.R.id.line1, 7);
        sViewsWithIds.put(com.torvito.total.R.id.pieChart, 8);
        sViewsWithIds.put(com.torvito.total.R.id.hbarchart, 9);
        sViewsWithIds.put(com.torvito.total.R.id.iv_no_pie_data, 10);
        sViewsWithIds.put(com.torvito.total.R.id.ll_title, 11);
        sViewsWithIds.put(com.torvito.total.R.id.ll_nodata, 12);
        sViewsWithIds.put(com.torvito.total.R.id.rv_product_top, 13);
        sViewsWithIds.put(com.torvito.total.R.id.iv_nodata, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityProClassifyAnalyseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 15 must match the IncludedLayouts size, because slots run from 0 to 14
        // and the private constructor reads up to bindings[14].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProClassifyAnalyseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only head. The casts follow the
        // superclass parameter order, not the slot order, so hbarchart comes first from slot 9 and
        // tvOrderReceivable comes last from slot 4.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[9]
            , (com.torvito.total.databinding.ActivityHeadOperationsBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.github.mikephil.charting.charts.PieChart) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.robinhood.ticker.TickerView) bindings[5]
            , (com.robinhood.ticker.TickerView) bindings[4]
            );
        // Registers head as a contained binding, so its rebinding is driven through this binding's
        // executeBindings.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout put on the root view once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so bind or DataBindingUtil lookups on that view
        // return this instance.
        setRootTag(root);
        // Marks everything dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 0x1 is dropped. That is harmless because
                // head.invalidateAll on the next line makes the child rebind itself.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending here. Otherwise the answer depends on whether the
            // included head binding has pending work.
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
        // Forwards the owner so that the included head binding observes with the same lifecycle as
        // this one.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so every id is ignored and the call still reports
            // true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is head, the single field counted by the 1 passed to the superclass. Any
        // other id is not handled and returns false.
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
                    // OR keeps bit 0x2 if a full invalidation is still pending.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that this change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives during
            // execution sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Executes the head binding's pending bindings now, within this pass.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
