/*
 * Wires the activity_second_display view tree into the twenty-six fields of
 * ActivitySecondDisplayBinding and runs an empty binding cycle over a one-bit dirty mask. The
 * public constructor has mapBindings scan the tree once into twenty-six slots, using sViewsWithIds
 * to place each view that has an id. The private constructor casts each slot to its field type.
 * The root LinearLayout sits in slot 0 and becomes llContainer. Invalidation sets the mask and
 * schedules a pass; the pass only clears it, since there are no variables, includes or observed
 * fields.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySecondDisplayBindingImpl extends ActivitySecondDisplayBinding {

    /**
     * No included layouts, so mapBindings resolves views only by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // Slots start at 1 because mapBindings keeps slot 0 for the root; the top slot, 25 for
        // videoView, gives the array size 26 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.lly_display1, 1);
        sViewsWithIds.put(com.torvito.total.R.id.tv_title, 2);
        sViewsWithIds.put(com.torvito.total.R.id.tv_money, 3);
        sViewsWithIds.put(com.torvito.total.R.id.lly_display2, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_shop_name, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_product_title, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_product_name, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_unit_price, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_count, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_product_total, 10);
        sViewsWithIds.put(com.torvito.total.R.id.line1, 11);
        sViewsWithIds.put(com.torvito.total.R.id.rv_product_list, 12);
        sViewsWithIds.put(com.torvito.total.R.id.lly_money, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_shishou, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_youhui, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_yingshou, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_zhaoling, 17);
        sViewsWithIds.put(com.torvito.total.R.id.rl_banner, 18);
        sViewsWithIds.put(com.torvito.total.R.id.ll_weight, 19);
        sViewsWithIds.put(com.torvito.total.R.id.ll_weight_detail, 20);
        sViewsWithIds.put(com.torvito.total.R.id.tv_weight, 21);
        sViewsWithIds.put(com.torvito.total.R.id.tv_weight_price, 22);
        sViewsWithIds.put(com.torvito.total.R.id.tv_weight_money, 23);
        sViewsWithIds.put(com.torvito.total.R.id.banner, 24);
        sViewsWithIds.put(com.torvito.total.R.id.videoView, 25);
    }

    public ActivitySecondDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySecondDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed. Arguments follow field-name order, not slot
        // order: banner, the first field, takes bindings[24], while llContainer takes bindings[0].
        // Each cast fails at construction if a different view type sits under that id.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[24]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.torvito.total.utils.PriceTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.torvito.total.utils.PriceTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (com.torvito.total.utils.PriceTextView) bindings[23]
            , (com.torvito.total.utils.PriceTextView) bindings[22]
            , (com.torvito.total.utils.PriceTextView) bindings[16]
            , (com.torvito.total.utils.PriceTextView) bindings[15]
            , (com.torvito.total.utils.PriceTextView) bindings[17]
            , (android.widget.VideoView) bindings[25]
            );
        // The root tag carried layout data for mapBindings; it is cleared, then setRootTag stores
        // this binding on the root.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single full-rebind bit, replacing the all-ones start value so the first pass
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; clearing the mask is the whole pass and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
