/*
 * Concrete binding for its layout, with no includes and no expressions. A 25-slot table puts the
 * root LinearLayout at slot 0 and 24 views found by id at slots 1 to 24. The constructor casts
 * each slot to the type the parent expects. Its only state is mDirtyFlags, which invalidateAll
 * sets and executeBindings clears; executeBindings has nothing else to do.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityFzNewTableLabelPrintListBindingImpl extends ActivityFzNewTableLabelPrintListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings receives null here and every slot comes from the
        // id table or the root.
        sIncludes = null;
        // These slot numbers must match the indexes cast in the private constructor. For example,
        // R.id.checkbox at 18 feeds the AppCompatCheckBox argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_content, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_pre_moder, 3);
        sViewsWithIds.put(R.id.banner_select_mode, 4);
        sViewsWithIds.put(R.id.iv_next_moder, 5);
        sViewsWithIds.put(R.id.tv_current_print, 6);
        sViewsWithIds.put(R.id.tv_bluetooth_name, 7);
        sViewsWithIds.put(R.id.tv_bluetooth_setting, 8);
        sViewsWithIds.put(R.id.ll_product_list, 9);
        sViewsWithIds.put(R.id.bt_select_good, 10);
        sViewsWithIds.put(R.id.bt_quote_order, 11);
        sViewsWithIds.put(R.id.fab_print, 12);
        sViewsWithIds.put(R.id.tv_delete_all, 13);
        sViewsWithIds.put(R.id.rl_member_search, 14);
        sViewsWithIds.put(R.id.editSearch, 15);
        sViewsWithIds.put(R.id.tv_saoyisao, 16);
        sViewsWithIds.put(R.id.tv_search_product, 17);
        sViewsWithIds.put(R.id.checkbox, 18);
        sViewsWithIds.put(R.id.tv_title1, 19);
        sViewsWithIds.put(R.id.llyNum, 20);
        sViewsWithIds.put(R.id.iv_min, 21);
        sViewsWithIds.put(R.id.tvNumber, 22);
        sViewsWithIds.put(R.id.iv_plus, 23);
        sViewsWithIds.put(R.id.rv_shop_list, 24);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public ActivityFzNewTableLabelPrintListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is slot 0 for the root plus the 24 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityFzNewTableLabelPrintListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields mean nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (com.torvito.total.view.widget.ClearEditText) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the inflated root, and its binding tag is cleared once mapping is done.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        // Stores this binding on the root, so a later bind of that view returns it.
        setRootTag(root);
        // Sets the single flag, so a bind is scheduled and hasPendingBindings reports true until
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the map, so any pending state equals this value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are stored, and every id is reported as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
