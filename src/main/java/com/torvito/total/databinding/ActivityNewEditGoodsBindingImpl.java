/*
 * Implements ActivityNewEditGoodsBinding for a 68-slot view tree. The public constructor has
 * mapBindings resolve every view into an array, and the private one casts each slot into the base
 * class's field order and links the included activity_head binding. The layout declares no
 * variables, so binding work only forwards to head: invalidateAll and executeBindings cascade into
 * it, hasPendingBindings consults both, and a BR._all change from head sets bit 0 of mDirtyFlags.
 * Each write of mDirtyFlags outside its initializer is made under synchronized(this).
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityNewEditGoodsBindingImpl extends ActivityNewEditGoodsBinding  {

    /**
     * Slot 0, the root, contains the include: activity_head is inflated into it and its binding
     * goes to slot 1. The 68 is the total slot count and must equal the size passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Id-to-slot table for the 66 views with ids, filling slots 2 to 67. For example
        // R.id.et_distribution_price maps to 55, and bindings[55] is the first view argument to
        // the base constructor, becoming etDistributionPrice. Adding a view needs a new slot here,
        // a larger count in both places and a cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_img, 2);
        sViewsWithIds.put(R.id.et_goods_code, 3);
        sViewsWithIds.put(R.id.iv_saomiao, 4);
        sViewsWithIds.put(R.id.et_product_name, 5);
        sViewsWithIds.put(R.id.ll_all_category, 6);
        sViewsWithIds.put(R.id.ll_select_category, 7);
        sViewsWithIds.put(R.id.tv_select_category, 8);
        sViewsWithIds.put(R.id.et_unit_price, 9);
        sViewsWithIds.put(R.id.et_member_price, 10);
        sViewsWithIds.put(R.id.et_purchase_price, 11);
        sViewsWithIds.put(R.id.et_init_store, 12);
        sViewsWithIds.put(R.id.et_init_integral, 13);
        sViewsWithIds.put(R.id.ll_select_unit, 14);
        sViewsWithIds.put(R.id.tv_select_unit, 15);
        sViewsWithIds.put(R.id.ll_select_supplier, 16);
        sViewsWithIds.put(R.id.tv_select_supplier, 17);
        sViewsWithIds.put(R.id.et_zhuci_code, 18);
        sViewsWithIds.put(R.id.et_good_specs, 19);
        sViewsWithIds.put(R.id.ll_is_show_color, 20);
        sViewsWithIds.put(R.id.ll_select_color, 21);
        sViewsWithIds.put(R.id.tv_select_color, 22);
        sViewsWithIds.put(R.id.mfl_select_colors, 23);
        sViewsWithIds.put(R.id.ll_is_show_spec, 24);
        sViewsWithIds.put(R.id.ll_select_spec, 25);
        sViewsWithIds.put(R.id.tv_select_spec, 26);
        sViewsWithIds.put(R.id.mfl_select_specs, 27);
        sViewsWithIds.put(R.id.ll_product_no, 28);
        sViewsWithIds.put(R.id.tv_product_no, 29);
        sViewsWithIds.put(R.id.et_product_remark, 30);
        sViewsWithIds.put(R.id.ll_more_info, 31);
        sViewsWithIds.put(R.id.ll_more, 32);
        sViewsWithIds.put(R.id.tv_more, 33);
        sViewsWithIds.put(R.id.ll_show_more_info, 34);
        sViewsWithIds.put(R.id.ll_good_brand, 35);
        sViewsWithIds.put(R.id.tv_good_brand, 36);
        sViewsWithIds.put(R.id.ll_ticheng, 37);
        sViewsWithIds.put(R.id.et_init_ticheng, 38);
        sViewsWithIds.put(R.id.ll_select_ticheng_type, 39);
        sViewsWithIds.put(R.id.tv_select_ticheng_type, 40);
        sViewsWithIds.put(R.id.ll_good_fabric, 41);
        sViewsWithIds.put(R.id.tv_good_fabric, 42);
        sViewsWithIds.put(R.id.ll_gender_info, 43);
        sViewsWithIds.put(R.id.tv_gender_info, 44);
        sViewsWithIds.put(R.id.ll_years, 45);
        sViewsWithIds.put(R.id.tv_years, 46);
        sViewsWithIds.put(R.id.ll_season, 47);
        sViewsWithIds.put(R.id.tv_season, 48);
        sViewsWithIds.put(R.id.ll_good_style, 49);
        sViewsWithIds.put(R.id.tv_good_style, 50);
        sViewsWithIds.put(R.id.ll_standard, 51);
        sViewsWithIds.put(R.id.tv_standard, 52);
        sViewsWithIds.put(R.id.ll_execut, 53);
        sViewsWithIds.put(R.id.tv_execut, 54);
        sViewsWithIds.put(R.id.et_distribution_price, 55);
        sViewsWithIds.put(R.id.et_min_price, 56);
        sViewsWithIds.put(R.id.et_min_discount, 57);
        sViewsWithIds.put(R.id.et_member_price1, 58);
        sViewsWithIds.put(R.id.et_member_price2, 59);
        sViewsWithIds.put(R.id.et_member_price3, 60);
        sViewsWithIds.put(R.id.et_member_price4, 61);
        sViewsWithIds.put(R.id.et_member_price5, 62);
        sViewsWithIds.put(R.id.et_pifa_price, 63);
        sViewsWithIds.put(R.id.et_pifa_price1, 64);
        sViewsWithIds.put(R.id.et_pifa_price2, 65);
        sViewsWithIds.put(R.id.et_pifa_price3, 66);
        sViewsWithIds.put(R.id.et_pifa_price4, 67);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root's tree with both tables and returns a 68-element array. A slot whose
     * view is not found stays null, and that null is what the matching cast below passes on.
     */
    public ActivityNewEditGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityNewEditGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order: etGoodSpecs comes from
        // bindings[19] and etGoodsCode from bindings[3]. The 1 sizes the local-field table for
        // head, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[55]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[19]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[3]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[13]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[12]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[38]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[10]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[58]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[59]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[60]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[61]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[62]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[57]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[56]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[63]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[64]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[65]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[66]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[67]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[5]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[30]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[11]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[9]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[18]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[45]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[23]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[46]
            );
        // Links head to this binding as its container before the first invalidation.
        setContainedBinding(this.head);
        // Slot 0 is the outermost LinearLayout, the same view as root. Clearing its tag here frees
        // the root before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings pass with the whole-layout flag set.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with bit 1 alone, the flag standing for the whole layout, then
     * invalidates head. One requestRebind covers both because executeBindings runs head within the
     * same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if any dirty bit is set here or head has pending bindings. For example, after
     * head's BR._all change mDirtyFlags is 0x1, so the result is true before head is even checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variable id and value and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner so the included header follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is head, and any other id falls through to false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0 and returns true to request a rebind. Single-field changes of head
     * return false and set nothing.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock first, so any change reported while head executes sets
     * fresh bits for the next pass. executeBindingsOn then runs head's pending bindings within
     * this same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
