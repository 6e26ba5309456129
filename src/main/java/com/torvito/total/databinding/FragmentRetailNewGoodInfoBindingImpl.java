/*
 * Binds the fragment_retail_new_good_info layout to the fields of
 * FragmentRetailNewGoodInfoBinding. A static table gives 62 view ids the slots 1 to 62. The public
 * constructor has mapBindings fill a 63-element array in one tree walk, with the CoordinatorLayout
 * root in slot 0. The private constructor then casts each slot to its widget type and passes them
 * in the superclass's alphabetical parameter order. No variables or observed fields exist, so
 * rebinding reduces to one dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class FragmentRetailNewGoodInfoBindingImpl extends FragmentRetailNewGoodInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry fixes the array slot for one id. For example, R.id.tv_member_price1 goes to
        // slot 32, and the constructor passes bindings[32] as tvMemberPrice1. Slots must stay
        // unique and below the count given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_good_detail, 1);
        sViewsWithIds.put(R.id.civ_product_img, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_good_bar_code, 4);
        sViewsWithIds.put(R.id.tv_good_spec, 5);
        sViewsWithIds.put(R.id.tv_goods_unit_price, 6);
        sViewsWithIds.put(R.id.tv_good_pifa_price, 7);
        sViewsWithIds.put(R.id.tv_total_sell_price, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.tv_total_sell_num, 10);
        sViewsWithIds.put(R.id.tv_stock_count, 11);
        sViewsWithIds.put(R.id.tv_stock, 12);
        sViewsWithIds.put(R.id.tv_stock_num, 13);
        sViewsWithIds.put(R.id.tv_total_maoli_price, 14);
        sViewsWithIds.put(R.id.tv_total_maoli, 15);
        sViewsWithIds.put(R.id.tv_total_sell_count, 16);
        sViewsWithIds.put(R.id.tv_total_sell, 17);
        sViewsWithIds.put(R.id.tv_total_sell_num_1, 18);
        sViewsWithIds.put(R.id.tv_store_count, 19);
        sViewsWithIds.put(R.id.tv_store, 20);
        sViewsWithIds.put(R.id.tv_store_purchar, 21);
        sViewsWithIds.put(R.id.tv_need_stock_count, 22);
        sViewsWithIds.put(R.id.tv_need_stock, 23);
        sViewsWithIds.put(R.id.tv_product_category, 24);
        sViewsWithIds.put(R.id.tv_product_brand, 25);
        sViewsWithIds.put(R.id.tv_product_integral, 26);
        sViewsWithIds.put(R.id.tv_product_percentage, 27);
        sViewsWithIds.put(R.id.rl_member_price, 28);
        sViewsWithIds.put(R.id.tv_member_price, 29);
        sViewsWithIds.put(R.id.tv_member_price_down, 30);
        sViewsWithIds.put(R.id.ll_more_member_price, 31);
        sViewsWithIds.put(R.id.tv_member_price1, 32);
        sViewsWithIds.put(R.id.tv_member_price2, 33);
        sViewsWithIds.put(R.id.tv_member_price3, 34);
        sViewsWithIds.put(R.id.tv_member_price4, 35);
        sViewsWithIds.put(R.id.tv_member_price5, 36);
        sViewsWithIds.put(R.id.tv_purchase_price, 37);
        sViewsWithIds.put(R.id.tv_show_hide, 38);
        sViewsWithIds.put(R.id.tv_supplier, 39);
        sViewsWithIds.put(R.id.tv_zhuci_code, 40);
        sViewsWithIds.put(R.id.rl_more_info, 41);
        sViewsWithIds.put(R.id.tv_more_info, 42);
        sViewsWithIds.put(R.id.tv_more_info_down, 43);
        sViewsWithIds.put(R.id.ll_more_info, 44);
        sViewsWithIds.put(R.id.tv_create_time, 45);
        sViewsWithIds.put(R.id.tv_product_time, 46);
        sViewsWithIds.put(R.id.tv_guaranteeperiod, 47);
        sViewsWithIds.put(R.id.tv_artno, 48);
        sViewsWithIds.put(R.id.tv_product_place, 49);
        sViewsWithIds.put(R.id.rll_peisong, 50);
        sViewsWithIds.put(R.id.tv_peisong_price, 51);
        sViewsWithIds.put(R.id.tv_tradeprice, 52);
        sViewsWithIds.put(R.id.tv_tradeprice1, 53);
        sViewsWithIds.put(R.id.tv_tradeprice2, 54);
        sViewsWithIds.put(R.id.tv_tradeprice3, 55);
        sViewsWithIds.put(R.id.tv_tradeprice4, 56);
        sViewsWithIds.put(R.id.tv_min_price, 57);
        sViewsWithIds.put(R.id.tv_min_discount, 58);
        sViewsWithIds.put(R.id.tv_remark, 59);
        sViewsWithIds.put(R.id.tv_specs, 60);
        sViewsWithIds.put(R.id.ll_more_spec, 61);
        sViewsWithIds.put(R.id.rv_more_spec_info, 62);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRetailNewGoodInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 covers slot 0 for the root plus slots 1 to 62 from sViewsWithIds; a new id needs a
        // new slot, a higher count and a matching argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private FragmentRetailNewGoodInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass parameters, not slot numbers: bindings[2] goes to
        // civProductImg first, then bindings[44] to llMoreInfo. Each cast must match the widget
        // type declared for its field. The 0 registers no observed local fields.
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.roundedImage.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[40]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view so
        // the binding can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this lowers mDirtyFlags from all ones to 1
        // before the first scheduled pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so a plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here; repeated calls before
        // that pass lead to a single run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the writers so the read sees a complete set or clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without keeping the object, as the class declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; no field is registered, because the superclass received a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the entire pass because there are no expressions to evaluate;
        // afterwards hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
