/*
 * Binds the edit dishes layout, a LinearLayout root with 29 views that have ids, among them edit
 * texts, images, a switch and a toolbar. It has no variables or observed fields. Slots come from
 * sViewsWithIds, mapBindings fills a 30-element array, and the constructor casts each slot in
 * order to its type. The dirty flag only tracks whether a pass is due, and executeBindings clears
 * it without binding anything.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditDishesBindingImpl extends FragmentEditDishesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 slots: 0 is the root, 1 to 29 the views with ids.
        sIncludes = null;
        // Ids sorted by name get slots 1 to 29. The constructor casts slots 1 to 7 to EditText, 8
        // and 9 to ImageView, 10 to LinearLayout, 11 to View, 12 to RelativeLayout, 13 to
        // SwitchCompat, 14 to Toolbar and 15 to 29 to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.et_goods_code, 1);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price, 2);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_name, 3);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_num, 4);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_storage, 5);
        sViewsWithIds.put(com.torvito.total.R.id.et_purchase_price, 6);
        sViewsWithIds.put(com.torvito.total.R.id.et_unit_price, 7);
        sViewsWithIds.put(com.torvito.total.R.id.iv_saomiao, 8);
        sViewsWithIds.put(com.torvito.total.R.id.iv_select_pic, 9);
        sViewsWithIds.put(com.torvito.total.R.id.ll_goods_code, 10);
        // The loading view is cast only to View, so its type in the layout is not fixed.
        sViewsWithIds.put(com.torvito.total.R.id.loading, 11);
        sViewsWithIds.put(com.torvito.total.R.id.rll_add_photo, 12);
        // sw_weight must be a SwitchCompat in the layout, or the cast in the constructor fails.
        sViewsWithIds.put(com.torvito.total.R.id.sw_weight, 13);
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_add_photo, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_article_number, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_category, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_code, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_member_price, 19);
        sViewsWithIds.put(com.torvito.total.R.id.tv_product_storage, 20);
        sViewsWithIds.put(com.torvito.total.R.id.tv_purchase_price, 21);
        sViewsWithIds.put(com.torvito.total.R.id.tv_save, 22);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_category, 23);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_unit, 24);
        sViewsWithIds.put(com.torvito.total.R.id.tv_sell_price, 25);
        sViewsWithIds.put(com.torvito.total.R.id.tv_unit, 26);
        sViewsWithIds.put(com.torvito.total.R.id.tv_weight, 27);
        sViewsWithIds.put(com.torvito.total.R.id.txtBack, 28);
        sViewsWithIds.put(com.torvito.total.R.id.txtTitle, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditDishesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the highest slot, 29, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentEditDishesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, no observable is registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 is the root, and it must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits with 0x1, the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
