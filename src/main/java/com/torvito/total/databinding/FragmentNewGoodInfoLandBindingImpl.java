/*
 * Builds the concrete binding for fragment_new_good_info_land. mapBindings walks the view tree
 * once and fills a fourteen-slot array using the id table. The private constructor casts slots 1
 * to 13 into the superclass fields, keeps the root LinearLayout from slot 0, stores this binding
 * on the root and schedules the first rebind. The layout has no variables or observed fields, so a
 * rebind only resets mDirtyFlags to 0.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewGoodInfoLandBindingImpl extends FragmentNewGoodInfoLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, 1 to 13 the views with ids.
        sIncludes = null;
        // Slots follow the alphabetical order of the ids, which is also the order of the
        // superclass constructor's parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.civ_product_img, 1);
        sViewsWithIds.put(com.torvito.total.R.id.ll_more_spec, 2);
        sViewsWithIds.put(com.torvito.total.R.id.rv_goods_infos, 3);
        sViewsWithIds.put(com.torvito.total.R.id.rv_more_spec_info, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_specs, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_store, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_store_count, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_title1, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_maoli_price, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_sell_count, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_sell_num, 11);
        // tv_total_sell_num_1 sorts just after tv_total_sell_num, so it takes slot 12 and becomes
        // tvTotalSellNum1.
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_sell_num_1, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_sell_price, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewGoodInfoLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one above the largest slot, 13 for tv_total_sell_price. Any new id needs this
        // count raised together with the table and the cast list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNewGoodInfoLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Slot 1 is cast to ImageView, 2 to LinearLayout, 3 and 4 to
        // RecyclerView, and 5 to 13 to TextView. A mismatch with the layout throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag served only to place it in slot 0, so it is cleared after
        // mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the queued rebind runs on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0, the single flag in the mapping below, and requestRebind
                // schedules the pass that ends in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check shares the lock used by invalidateAll and executeBindings, so it sees
            // their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so true comes back for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, and hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
