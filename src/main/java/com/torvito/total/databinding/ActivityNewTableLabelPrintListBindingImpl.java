/*
 * Connects an inflated activity_new_table_label_print_list layout to its binding. sViewsWithIds
 * places fourteen views with ids in slots 1 to 14 of the array from mapBindings, and the private
 * constructor casts each slot into the matching superclass argument. Slot 0, the root, is kept as
 * a LinearLayout. After construction the binding holds only mDirtyFlags: invalidateAll sets it and
 * requests a rebind, and executeBindings resets it without updating any view.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewTableLabelPrintListBindingImpl extends ActivityNewTableLabelPrintListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 is the root, 1 to 14 the views with ids.
        sIncludes = null;
        // Slots follow the superclass parameter order. For example, rl_top_content is slot 7, the
        // seventh view argument, rlTopContent, and tv_saoyisao is slot 11, tvSaoyisao.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.checkbox, 1);
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 2);
        sViewsWithIds.put(com.torvito.total.R.id.fab_to_print, 3);
        sViewsWithIds.put(com.torvito.total.R.id.iv_back, 4);
        sViewsWithIds.put(com.torvito.total.R.id.iv_no_data, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_product_list, 6);
        sViewsWithIds.put(com.torvito.total.R.id.rl_top_content, 7);
        sViewsWithIds.put(com.torvito.total.R.id.rv_shop_list, 8);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_category_suaixuan, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_saoyisao, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search_product, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_suaixuan, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_title1, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewTableLabelPrintListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 leaves room for slot 0 plus slots 1 to 14. A table entry at 15 or higher would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewTableLabelPrintListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real widget. Slot 7 must be a RelativeLayout and slot 11 an
        // ImageView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag. setRootTag then stores this binding on the root for later
        // bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value, including null, give true, but nothing is stored and no rebind is
        // queued.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change elsewhere never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags to 0, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
