/*
 * Builds the concrete binding for fragment_new_good_info, a layout with 58 views with ids under a
 * root LinearLayout. mapBindings walks the inflated tree once and fills a 59-slot array using the
 * id table. The private constructor then casts slots 1 to 58 to the types the superclass expects,
 * in slot order. The constructor keeps slot 0 as the root, registers this binding on the root view
 * and queues a first rebind. The layout binds no variables or observed fields, so every rebind
 * only resets mDirtyFlags to 0, and hasPendingBindings stays false afterwards until invalidateAll
 * runs again.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewGoodInfoBindingImpl extends FragmentNewGoodInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 59 slots: 0 is the root, 1 to 58 the views with ids.
        sIncludes = null;
        // Slot numbers follow alphabetical id order, from civ_product_img at 1 to tv_zhuci_code at
        // 58. Adding an id in the middle shifts every later slot, so this table, the count passed
        // to mapBindings and the cast list below all have to change together.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is cast to RoundedImageView from the project's widget package, not to a plain
        // ImageView.
        sViewsWithIds.put(com.torvito.total.R.id.civ_product_img, 1);
        sViewsWithIds.put(com.torvito.total.R.id.ll_more_info, 2);
        sViewsWithIds.put(com.torvito.total.R.id.ll_more_member_price, 3);
        sViewsWithIds.put(com.torvito.total.R.id.ll_more_spec, 4);
        sViewsWithIds.put(com.torvito.total.R.id.ll_top_good_detail, 5);
        sViewsWithIds.put(com.torvito.total.R.id.rl_member_price, 6);
        sViewsWithIds.put(com.torvito.total.R.id.rl_more_info, 7);
        sViewsWithIds.put(com.torvito.total.R.id.rll_peisong, 8);
        sViewsWithIds.put(com.torvito.total.R.id.rv_more_spec_info, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_create_time, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_execute_standand, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_fabric, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_gender_info, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_good_bar_code, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_good_pifa_price, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_good_spec, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_unit_price, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_member_price, 18);
        // The numbered ids tv_member_price1 to tv_member_price5 take consecutive slots 19 to 23.
        // For example, tv_member_price3 sits at slot 21 and becomes the 21st view argument to the
        // superclass constructor.
        sViewsWithIds.put(com.torvito.total.R.id.tv_member_price1, 19);
        sViewsWithIds.put(com.torvito.total.R.id.tv_member_price2, 20);
        sViewsWithIds.put(com.torvito.total.R.id.tv_member_price3, 21);
        sViewsWithIds.put(com.torvito.total.R.id.tv_member_price4, 22);
        sViewsWithIds.put(com.torvito.total.R.id.tv_member_price5, 23);
        // tv_member_price_down sorts after tv_member_price5, so it takes slot 24 rather than
        // sitting next to tv_member_price.
        sViewsWithIds.put(com.torvito.total.R.id.tv_member_price_down, 24);
        sViewsWithIds.put(com.torvito.total.R.id.tv_more_info, 25);
        sViewsWithIds.put(com.torvito.total.R.id.tv_more_info_down, 26);
        sViewsWithIds.put(com.torvito.total.R.id.tv_need_stock, 27);
        sViewsWithIds.put(com.torvito.total.R.id.tv_need_stock_count, 28);
        sViewsWithIds.put(com.torvito.total.R.id.tv_peisong_price, 29);
        sViewsWithIds.put(com.torvito.total.R.id.tv_product_brand, 30);
        sViewsWithIds.put(com.torvito.total.R.id.tv_product_category, 31);
        sViewsWithIds.put(com.torvito.total.R.id.tv_product_integral, 32);
        sViewsWithIds.put(com.torvito.total.R.id.tv_product_name, 33);
        sViewsWithIds.put(com.torvito.total.R.id.tv_product_percentage, 34);
        sViewsWithIds.put(com.torvito.total.R.id.tv_purchase_price, 35);
        sViewsWithIds.put(com.torvito.total.R.id.tv_remark, 36);
        sViewsWithIds.put(com.torvito.total.R.id.tv_safe_standand, 37);
        sViewsWithIds.put(com.torvito.total.R.id.tv_season, 38);
        sViewsWithIds.put(com.torvito.total.R.id.tv_show_hide, 39);
        sViewsWithIds.put(com.torvito.total.R.id.tv_specs, 40);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock, 41);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_count, 42);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_num, 43);
        sViewsWithIds.put(com.torvito.total.R.id.tv_store, 44);
        sViewsWithIds.put(com.torvito.total.R.id.tv_store_count, 45);
        sViewsWithIds.put(com.torvito.total.R.id.tv_store_purchar, 46);
        sViewsWithIds.put(com.torvito.total.R.id.tv_style, 47);
        sViewsWithIds.put(com.torvito.total.R.id.tv_supplier, 48);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total, 49);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_maoli, 50);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_maoli_price, 51);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_sell, 52);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_sell_count, 53);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_sell_num, 54);
        // tv_total_sell_num_1 sorts right after tv_total_sell_num, so they take slots 54 and 55.
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_sell_num_1, 55);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_sell_price, 56);
        sViewsWithIds.put(com.torvito.total.R.id.tv_year, 57);
        sViewsWithIds.put(com.torvito.total.R.id.tv_zhuci_code, 58);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewGoodInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is one more than the largest slot, 58, so every id in the table fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FragmentNewGoodInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. By slot, the casts are RoundedImageView at 1, LinearLayout
        // at 2 to 5, RelativeLayout at 6 to 8, RecyclerView at 9 and TextView at 10 to 58. A view
        // of another type at any of those ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.roundedImage.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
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
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings needed the root's plain tag only to put the root in slot 0, so the tag is
        // cleared now that the array exists.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs after all 58 fields and the root are assigned, so the scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to bit 0, the only flag in the mapping below,
                // and requestRebind then queues the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is always read and written under this lock, so a set made on one thread is
        // visible to a check on another.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared in the layout, so any id is accepted with true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so a change can never make this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
