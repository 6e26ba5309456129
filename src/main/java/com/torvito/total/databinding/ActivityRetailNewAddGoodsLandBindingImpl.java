/*
 * Binds a layout whose views are found through two static tables and whose only dynamic part is an
 * included header binding. The public constructor lets mapBindings fill a 63-slot array from those
 * tables, then the private constructor passes each slot to the superclass and keeps the root
 * LinearLayout. A dirty-flag long records whether the header changed (bit 0x1) or a full refresh
 * was asked for (bit 0x2). invalidateAll and onChangeHead set bits and request a rebind, and
 * executeBindings clears the bits and rebinds the header. No layout variables exist, so
 * setVariable stores nothing.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRetailNewAddGoodsLandBindingImpl extends ActivityRetailNewAddGoodsLandBinding {

    /**
     * Describes the one included layout: under parent slot 0 (the root), the activity_head layout
     * is inflated and its binding stored at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 63 must equal the count passed to mapBindings in the public constructor,
        // because both describe the same array with slots 0 through 62.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // The three arrays run in parallel: the include tag "activity_head", its slot 1, and the
        // layout resource it comes from.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Maps each view id in the layout to its slot, using slots 2 through 62 and leaving 0 for
        // the root and 1 for the include. A new id needs a free slot here, a larger count in both
        // places that hold 63, and a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.rv_img, 2);
        sViewsWithIds.put(com.torvito.total.R.id.et_goods_code, 3);
        sViewsWithIds.put(com.torvito.total.R.id.iv_saomiao, 4);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_name, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_all_category, 6);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_category, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_category, 8);
        sViewsWithIds.put(com.torvito.total.R.id.et_unit_price, 9);
        sViewsWithIds.put(com.torvito.total.R.id.et_purchase_price, 10);
        sViewsWithIds.put(com.torvito.total.R.id.et_init_store, 11);
        sViewsWithIds.put(com.torvito.total.R.id.et_init_integral, 12);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_artno, 13);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_unit, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_unit, 15);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_supplier, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_supplier, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_1, 18);
        sViewsWithIds.put(com.torvito.total.R.id.sw_is_more_spec, 19);
        sViewsWithIds.put(com.torvito.total.R.id.ll_color, 20);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_color, 21);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_color, 22);
        sViewsWithIds.put(com.torvito.total.R.id.mfl_select_colors, 23);
        sViewsWithIds.put(com.torvito.total.R.id.ll_size, 24);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_spec, 25);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_spec, 26);
        sViewsWithIds.put(com.torvito.total.R.id.mfl_select_specs, 27);
        sViewsWithIds.put(com.torvito.total.R.id.ll_product_no, 28);
        sViewsWithIds.put(com.torvito.total.R.id.tv_product_no, 29);
        sViewsWithIds.put(com.torvito.total.R.id.et_zhuci_code, 30);
        sViewsWithIds.put(com.torvito.total.R.id.et_good_specs, 31);
        sViewsWithIds.put(com.torvito.total.R.id.tv_2, 32);
        sViewsWithIds.put(com.torvito.total.R.id.sw_is_weight, 33);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price, 34);
        sViewsWithIds.put(com.torvito.total.R.id.tv_more_member_price, 35);
        sViewsWithIds.put(com.torvito.total.R.id.ll_more_member_price, 36);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price1, 37);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price2, 38);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price3, 39);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price4, 40);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price5, 41);
        sViewsWithIds.put(com.torvito.total.R.id.et_min_price, 42);
        sViewsWithIds.put(com.torvito.total.R.id.et_min_discount, 43);
        sViewsWithIds.put(com.torvito.total.R.id.et_distribution_price, 44);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price, 45);
        sViewsWithIds.put(com.torvito.total.R.id.tv_more_pifa_price, 46);
        sViewsWithIds.put(com.torvito.total.R.id.ll_more_pifa_price, 47);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price1, 48);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price2, 49);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price3, 50);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price4, 51);
        sViewsWithIds.put(com.torvito.total.R.id.ll_good_brand, 52);
        sViewsWithIds.put(com.torvito.total.R.id.tv_good_brand, 53);
        sViewsWithIds.put(com.torvito.total.R.id.et_init_ticheng, 54);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_ticheng_type, 55);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_ticheng_type, 56);
        sViewsWithIds.put(com.torvito.total.R.id.ll_create_data, 57);
        sViewsWithIds.put(com.torvito.total.R.id.tv_create_data, 58);
        sViewsWithIds.put(com.torvito.total.R.id.et_zhibao_day, 59);
        sViewsWithIds.put(com.torvito.total.R.id.et_production_place, 60);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_remark, 61);
        // btn_ok takes slot 62, the highest index that fits an array of size 63.
        sViewsWithIds.put(com.torvito.total.R.id.btn_ok, 62);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 63-element Object array using
     * sIncludes and sViewsWithIds, then the private constructor reads that array.
     */
    public ActivityRetailNewAddGoodsLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityRetailNewAddGoodsLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields, here only the header binding, which
        // onFieldChange sees as localFieldId 0. The remaining arguments follow the superclass
        // parameter order, not slot order, so btn_ok at bindings[62] comes first; a cast to the
        // wrong view type fails at runtime.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[62]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[44]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[31]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[3]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[12]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[11]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[54]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[34]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[37]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[38]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[39]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[40]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[41]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[43]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[42]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[45]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[48]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[49]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[50]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[51]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[13]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[5]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[61]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[60]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[10]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[9]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[59]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[30]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[23]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[15]
            );
        // Links the header binding to this one before the first rebind is requested in
        // invalidateAll below.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root view while the tree was being mapped, so the tag no
        // longer stays on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind on the same view can find this instance.
        setRootTag(root);
        // Schedules the first bind; the all-ones starting value of mDirtyFlags is replaced here by
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it, which drops any pending header bit; a full
                // refresh covers it because the header is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately or its views
        // would keep stale values.
        head.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 stands for the header object as a whole. It sets bit 0x1 and returns true so
     * the caller schedules a rebind, and every other fieldId returns false.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives during
            // the bind sets fresh bits and is picked up on the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // No view of this layout takes a bound value, so the only work is running the header's
        // pending bindings.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
