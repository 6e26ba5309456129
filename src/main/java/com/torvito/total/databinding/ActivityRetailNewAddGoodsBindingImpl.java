/*
 * Binds the views of the retail add-goods layout to typed references and keeps an included header
 * binding in step with it. Two static tables give every view a slot in one array: slot 0 is the
 * root LinearLayout, slot 1 is the included activity_head layout, and slots 2 to 58 hold the views
 * that carry ids. The constructor fills that array from the inflated tree, hands the slots to the
 * parent class and starts a full rebind. Dirty flags, guarded by synchronizing on this object,
 * record whether the header changed or everything must be redone. Executing bindings clears the
 * flags and rebinds only the header, since nothing else here is bound.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The parent class receives every view through its constructor. This class adds only the slot
 * mapping and the change tracking for its one observed child, the header binding.
 */
public class ActivityRetailNewAddGoodsBindingImpl extends ActivityRetailNewAddGoodsBinding   {

    /**
     * Describes included layouts by slot: the root in slot 0 contains one include, tagged
     * activity_head, whose binding lands in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, starting at 2 because the root and the
     * include hold 0 and 1. A new view with an id needs an entry here, a larger size wherever 59
     * appears, and a matching constructor argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 59 slots are the root (slot 0), the header include (slot 1) and the 57 views with ids
        // (slots 2 to 58). mapBindings in the constructor is given the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.rv_img, 2);
        sViewsWithIds.put(com.torvito.total.R.id.et_goods_code, 3);
        sViewsWithIds.put(com.torvito.total.R.id.iv_saomiao, 4);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_name, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_all_category, 6);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_category, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_category, 8);
        sViewsWithIds.put(com.torvito.total.R.id.et_unit_price, 9);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price, 10);
        sViewsWithIds.put(com.torvito.total.R.id.et_purchase_price, 11);
        sViewsWithIds.put(com.torvito.total.R.id.et_init_store, 12);
        sViewsWithIds.put(com.torvito.total.R.id.et_init_integral, 13);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_unit, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_unit, 15);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_supplier, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_supplier, 17);
        sViewsWithIds.put(com.torvito.total.R.id.et_zhuci_code, 18);
        sViewsWithIds.put(com.torvito.total.R.id.et_good_specs, 19);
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
        sViewsWithIds.put(com.torvito.total.R.id.sw_is_weight, 31);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_remark, 32);
        sViewsWithIds.put(com.torvito.total.R.id.ll_more_info, 33);
        sViewsWithIds.put(com.torvito.total.R.id.ll_more, 34);
        sViewsWithIds.put(com.torvito.total.R.id.tv_more, 35);
        sViewsWithIds.put(com.torvito.total.R.id.ll_show_more_info, 36);
        sViewsWithIds.put(com.torvito.total.R.id.ll_good_brand, 37);
        // Slot 58 is the highest index, which is why both arrays are sized 59.
        sViewsWithIds.put(com.torvito.total.R.id.tv_good_brand, 38);
        sViewsWithIds.put(com.torvito.total.R.id.et_init_ticheng, 39);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_ticheng_type, 40);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_ticheng_type, 41);
        sViewsWithIds.put(com.torvito.total.R.id.et_create_date, 42);
        sViewsWithIds.put(com.torvito.total.R.id.et_zhibao_day, 43);
        sViewsWithIds.put(com.torvito.total.R.id.et_art_no, 44);
        sViewsWithIds.put(com.torvito.total.R.id.et_production_place, 45);
        sViewsWithIds.put(com.torvito.total.R.id.et_distribution_price, 46);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price1, 47);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price2, 48);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price3, 49);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price4, 50);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price5, 51);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price, 52);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price1, 53);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price2, 54);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price3, 55);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price4, 56);
        sViewsWithIds.put(com.torvito.total.R.id.et_min_price, 57);
        sViewsWithIds.put(com.torvito.total.R.id.et_min_discount, 58);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and uses both static tables to put each view, or
     * the header's binding, into its slot. The resulting array goes to the private constructor.
     */
    public ActivityRetailNewAddGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes the slots in the parent constructor's
     * parameter order, not in slot order. For example, the first view argument is slot 44
     * (et_art_no), and the header binding is slot 1. The leading 1 is the number of locally
     * observed fields, which is only the header.
     */
    private ActivityRetailNewAddGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[44]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[42]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[46]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[19]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[3]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[13]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[12]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[39]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[10]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[47]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[48]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[49]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[50]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[51]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[58]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[57]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[52]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[53]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[54]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[55]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[56]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[5]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[32]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[45]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[11]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[9]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[43]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[18]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[25]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[24]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[15]
            );
        // The root is kept in a field, and its tag is set to null once mapping has used the tags
        // to find views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the header binding as contained in this one, so rebind requests raised by the
        // header are routed through this binding.
        setContainedBinding(this.head);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // Starts fully dirty, so the first pass binds this layout and the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means a full refresh. Assigning it, rather than OR-ing it in, drops
                // any pending header-only bit, because a full rebind covers that case too.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, because executeBindings here only forwards to it;
        // without this the header would keep its old state.
        head.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending when either local flag is set or the header has work of its own.
        // The lock covers only the read of mDirtyFlags.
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
        // The layout declares no variables, so nothing is stored and every id is reported as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the header's observers use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding, the only field counted in the constructor. Any
        // other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1) and returns true, which lets the base class schedule a
        // rebind. Other field ids of the header return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before binding starts. A change that arrives
            // while the header is binding then sets a fresh bit and triggers another pass, so it
            // is not lost.
            mDirtyFlags = 0;
        }
        // The only work done: binds the header now, synchronously.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
