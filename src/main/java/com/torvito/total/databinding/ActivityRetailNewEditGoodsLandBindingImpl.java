/*
 * Binds the views of a goods-editing layout that contains one included head layout, and holds no
 * data variables of its own. The two static tables tell mapBindings which slot of a 65-slot array
 * each view lands in. The private constructor casts those slots into the superclass fields and
 * registers the head binding as a child. The mDirtyFlags field records pending work. invalidateAll
 * sets the flags and forwards to head, and executeBindings clears them and then runs head's
 * pending bindings, so every rebind of this layout also rebinds the header.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRetailNewEditGoodsLandBindingImpl extends ActivityRetailNewEditGoodsLandBinding  {

    /**
     * Describes the single included layout: activity_head sits inside the view at slot 0 and its
     * binding is stored at slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 65 must equal the slot count passed to mapBindings, because both
        // describe the same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(65);
        // Index 0 is the root LinearLayout that contains the include. The three parallel arrays
        // give the include's tag name, its slot (1) and the layout resource that is bound there.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Maps each view id to a fixed slot in the bindings array. Slots 2 through 64 are used
        // here because 0 holds the root and 1 holds the include. A new view needs an unused slot,
        // and the total passed to mapBindings must grow to match.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(com.torvito.total.R.id.rl_more_spec, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_1, 19);
        sViewsWithIds.put(com.torvito.total.R.id.sw_is_more_spec, 20);
        sViewsWithIds.put(com.torvito.total.R.id.ll_color, 21);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_color, 22);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_color, 23);
        sViewsWithIds.put(com.torvito.total.R.id.mfl_select_colors, 24);
        sViewsWithIds.put(com.torvito.total.R.id.ll_size, 25);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_spec, 26);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_spec, 27);
        sViewsWithIds.put(com.torvito.total.R.id.mfl_select_specs, 28);
        sViewsWithIds.put(com.torvito.total.R.id.ll_product_no, 29);
        sViewsWithIds.put(com.torvito.total.R.id.tv_product_no, 30);
        sViewsWithIds.put(com.torvito.total.R.id.et_zhuci_code, 31);
        sViewsWithIds.put(com.torvito.total.R.id.et_good_specs, 32);
        sViewsWithIds.put(com.torvito.total.R.id.tv_2, 33);
        sViewsWithIds.put(com.torvito.total.R.id.sw_is_weight, 34);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price, 35);
        sViewsWithIds.put(com.torvito.total.R.id.tv_more_member_price, 36);
        sViewsWithIds.put(com.torvito.total.R.id.ll_more_member_price, 37);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price1, 38);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price2, 39);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price3, 40);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price4, 41);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price5, 42);
        sViewsWithIds.put(com.torvito.total.R.id.et_min_price, 43);
        sViewsWithIds.put(com.torvito.total.R.id.et_min_discount, 44);
        sViewsWithIds.put(com.torvito.total.R.id.et_distribution_price, 45);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price, 46);
        sViewsWithIds.put(com.torvito.total.R.id.tv_more_pifa_price, 47);
        sViewsWithIds.put(com.torvito.total.R.id.ll_more_pifa_price, 48);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price1, 49);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price2, 50);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price3, 51);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price4, 52);
        sViewsWithIds.put(com.torvito.total.R.id.ll_good_brand, 53);
        sViewsWithIds.put(com.torvito.total.R.id.tv_good_brand, 54);
        sViewsWithIds.put(com.torvito.total.R.id.ll_ticheng, 55);
        sViewsWithIds.put(com.torvito.total.R.id.et_init_ticheng, 56);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_ticheng_type, 57);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_ticheng_type, 58);
        sViewsWithIds.put(com.torvito.total.R.id.ll_create_data, 59);
        sViewsWithIds.put(com.torvito.total.R.id.tv_create_data, 60);
        sViewsWithIds.put(com.torvito.total.R.id.et_zhibao_day, 61);
        sViewsWithIds.put(com.torvito.total.R.id.et_production_place, 62);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_remark, 63);
        // Slot 64 is the highest index, so it must stay below the 65 given to mapBindings.
        // Otherwise the view would fall outside the array.
        sViewsWithIds.put(com.torvito.total.R.id.btn_ok, 64);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 65-entry array using sIncludes and
     * sViewsWithIds. The filled array is then handed to the private constructor.
     */
    public ActivityRetailNewEditGoodsLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed as the local field count reserves one observed field, the head binding, which
     * uses local field id 0 in onFieldChange. The casts follow the superclass parameter order, not
     * slot order. For example, the first view argument is slot 64 (btn_ok) and the next is slot 45
     * (et_distribution_price), so a reordered slot table needs these casts updated too.
     */
    private ActivityRetailNewEditGoodsLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[64]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[45]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[32]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[3]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[12]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[11]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[56]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[35]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[38]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[39]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[40]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[41]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[42]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[44]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[43]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[46]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[49]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[50]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[51]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[52]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[13]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[5]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[63]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[62]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[10]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[9]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[61]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[31]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[55]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[24]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the layout root. It is kept here rather than in the superclass, and its view
        // tag is cleared once mapping has found it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers head as a child binding of this one, so the included layout takes part in this
        // binding's rebind passes.
        setContainedBinding(this.head);
        // Stores this binding on the root view so that a later bind or lookup on the same view
        // returns this instance.
        setRootTag(root);
        // Runs last, after every field and child is set, so the first rebind it schedules sees a
        // fully built binding.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so any head bit (0x1) is cleared and replaced by the
     * general rebind bit. head is invalidated as well, which makes the included layout refresh in
     * the same pass.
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
     * Reports pending work when any of this binding's flag bits is set, checked under the lock.
     * Failing that, it reports whatever head reports, so a dirty header alone still counts as
     * pending.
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
     * No variables are declared for this layout. Every id is accepted and true is returned without
     * storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The superclass records the owner first, and then head receives the same owner so both
     * bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the head binding, is observed. Changes reported for any other id are
     * ignored and return false, so no rebind is requested.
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
     * fieldId 0 sets flag bit 0x1 and returns true, which tells the caller a rebind is needed. Any
     * other field id leaves the flags untouched and returns false.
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

    /**
     * Flags are reset under the lock before the work is done, so a change arriving during the pass
     * sets new bits that are not lost. The layout has no expressions of its own, so the only work
     * is to run head's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
