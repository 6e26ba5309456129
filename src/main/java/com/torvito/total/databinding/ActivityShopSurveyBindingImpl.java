/*
 * Completes the binding for activity_shop_survey: static tables assign the operations header
 * include and 13 id-mapped views to slots of a 15-slot array. The constructor fills the array
 * through mapBindings and hands the entries to the parent constructor. The layout declares no
 * variables, so all binding work concerns the included head binding: invalidation, pending checks,
 * lifecycle owner and execution are forwarded to it. mDirtyFlags, accessed under
 * synchronized(this), gets 0x1 from header changes and 0x2 from invalidateAll, and is cleared when
 * bindings execute.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;

public class ActivityShopSurveyBindingImpl extends ActivityShopSurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots: 0 is the root, 1 is the header include, and 2 through 14 are the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root view at index 0 holds the include activity_head_operations, which is inflated
        // from R.layout.activity_head_operations into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head_operations"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head_operations});
        // Each entry gives a view id its slot. For example, R.id.hbarchart maps to slot 9, which
        // becomes the first view argument, hbarchart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(com.torvito.total.R.id.ll_data, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_order_receivable, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_order_youhui, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_order_count, 6);
        sViewsWithIds.put(com.torvito.total.R.id.rl_content, 7);
        sViewsWithIds.put(com.torvito.total.R.id.line1, 8);
        sViewsWithIds.put(com.torvito.total.R.id.hbarchart, 9);
        sViewsWithIds.put(com.torvito.total.R.id.iv_no_bar_data, 10);
        sViewsWithIds.put(com.torvito.total.R.id.ll_title, 11);
        sViewsWithIds.put(com.torvito.total.R.id.ll_nodata, 12);
        sViewsWithIds.put(com.torvito.total.R.id.rv_product_top, 13);
        sViewsWithIds.put(com.torvito.total.R.id.iv_nodata, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings fills a 15-element Object[] from root using both tables before the private
     * constructor runs.
     */
    public ActivityShopSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShopSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved, for head. The arguments follow the parent's
        // parameter order, so slot 9 leads, slot 1 goes to head, and slots 4, 5 and 6 become
        // tvOrderReceivable, tvOrderYouhui and tvOrderCount.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[9]
            , (com.torvito.total.databinding.ActivityHeadOperationsBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.robinhood.ticker.TickerView) bindings[6]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (com.robinhood.ticker.TickerView) bindings[5]
            );
        // head becomes local field 0, so changes it reports are delivered to onFieldChange.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's binding tag is cleared after mapping, and setRootTag associates this binding
        // with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This makes the new binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are replaced so that only 0x2 remains set, which still counts
                // as pending.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        // This schedules executeBindings for later rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is read outside the lock, so pending work in the header alone makes this method
        // return true.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in this layout, any id is accepted as set and the value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the header binding so both share it.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, head, is observed; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadOperationsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadOperationsBinding ActivityHeadOperations, int fieldId) {
        // Only BR._all, meaning the whole header changed, sets bit 0x1 and returns true so the
        // base class rebinds. Other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a change raised while the header binds re-marks this
            // binding instead of being lost.
            mDirtyFlags = 0;
        }
        // The header's pending bindings run here, and there are no expressions for this layout
        // itself.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
