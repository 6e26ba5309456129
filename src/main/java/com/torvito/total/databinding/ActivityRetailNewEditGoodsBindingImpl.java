/*
 * Binds an inflated screen layout whose root is a LinearLayout. At construction it scans the view
 * tree once and collects three things into a 61-slot array: the root, the binding of an included
 * activity_head layout, and 59 views found by id. It then hands those views to the superclass.
 * executeBindings sets no view property itself, so the only state kept here is a two-bit dirty
 * mask: bit 0x1 is set when head reports a whole-object change, and bit 0x2 is set by
 * invalidateAll. A change leads to requestRebind and then executeBindings, which clears the mask
 * and runs head's pending bindings; pending-work queries and lifecycle owners are forwarded to
 * head as well.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityRetailNewEditGoodsBindingImpl extends ActivityRetailNewEditGoodsBinding  {

    /**
     * Describes the single include. Slot 0 (the root) contains an activity_head include whose
     * binding lands in slot 1. The 61 here must equal the array size the public constructor asks
     * mapBindings for, and both slot numbers must match the indices the private constructor reads.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array so mapBindings can store the view there.
     * For example, R.id.et_art_no maps to 46, and bindings[46] is the first TitleAndInput passed
     * to the superclass constructor. Slots 0 and 1 are absent because the root and the head
     * include are placed through sIncludes instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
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
        sViewsWithIds.put(com.torvito.total.R.id.rl_more_spec, 20);
        sViewsWithIds.put(com.torvito.total.R.id.sw_is_more_spec, 21);
        sViewsWithIds.put(com.torvito.total.R.id.ll_color, 22);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_color, 23);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_color, 24);
        sViewsWithIds.put(com.torvito.total.R.id.mfl_select_colors, 25);
        sViewsWithIds.put(com.torvito.total.R.id.ll_size, 26);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_spec, 27);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_spec, 28);
        sViewsWithIds.put(com.torvito.total.R.id.mfl_select_specs, 29);
        sViewsWithIds.put(com.torvito.total.R.id.ll_product_no, 30);
        sViewsWithIds.put(com.torvito.total.R.id.tv_product_no, 31);
        sViewsWithIds.put(com.torvito.total.R.id.sw_is_weight, 32);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_remark, 33);
        sViewsWithIds.put(com.torvito.total.R.id.ll_more_info, 34);
        sViewsWithIds.put(com.torvito.total.R.id.ll_more, 35);
        sViewsWithIds.put(com.torvito.total.R.id.tv_more, 36);
        sViewsWithIds.put(com.torvito.total.R.id.ll_show_more_info, 37);
        sViewsWithIds.put(com.torvito.total.R.id.ll_good_brand, 38);
        sViewsWithIds.put(com.torvito.total.R.id.tv_good_brand, 39);
        sViewsWithIds.put(com.torvito.total.R.id.ll_ticheng, 40);
        sViewsWithIds.put(com.torvito.total.R.id.et_init_ticheng, 41);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_ticheng_type, 42);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_ticheng_type, 43);
        sViewsWithIds.put(com.torvito.total.R.id.et_create_date, 44);
        sViewsWithIds.put(com.torvito.total.R.id.et_zhibao_day, 45);
        sViewsWithIds.put(com.torvito.total.R.id.et_art_no, 46);
        sViewsWithIds.put(com.torvito.total.R.id.et_production_place, 47);
        sViewsWithIds.put(com.torvito.total.R.id.et_distribution_price, 48);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price1, 49);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price2, 50);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price3, 51);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price4, 52);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price5, 53);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price, 54);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price1, 55);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price2, 56);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price3, 57);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price4, 58);
        sViewsWithIds.put(com.torvito.total.R.id.et_min_price, 59);
        sViewsWithIds.put(com.torvito.total.R.id.et_min_discount, 60);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the view tree under root once and returns the 61-slot
     * array that the private constructor unpacks; bindingComponent may be null.
     */
    public ActivityRetailNewEditGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into the superclass constructor in that constructor's parameter
     * order, which is not slot order. The 1 is the count of observable local fields, matching the
     * single local field id 0 (head) handled in onFieldChange. A wrong index or cast here either
     * throws ClassCastException or hands the wrong view to a field, and neither shows up at
     * compile time.
     */
    private ActivityRetailNewEditGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[46]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[44]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[48]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[19]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[3]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[13]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[12]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[41]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[10]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[49]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[50]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[51]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[52]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[53]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[60]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[59]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[54]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[55]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[56]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[57]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[58]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[5]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[33]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[47]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[11]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[9]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[45]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[18]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[40]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[25]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            );
        // Registers head as a contained binding, so a rebind request from head is passed up to
        // this binding rather than run on its own.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag used during mapping; setRootTag then tags root with this
        // binding so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, after every field is assigned, because it dereferences head. The Java
        // field initializer for mDirtyFlags has already run after the super call, so this call
        // replaces the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidation (bit 0x2) supersedes any
                // narrower pending bit such as 0x1.
                mDirtyFlags = 0x2L;
        }
        // head keeps its own dirty state, so it must be invalidated separately; otherwise the next
        // executeBindingsOn(head) would find nothing pending in it.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A zero mask here is not enough to report idle, since head can have pending work without
        // ever setting bit 0x1; that is why head is asked next.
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
        // This class declares no variable fields, so the value is dropped and true is returned for
        // every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to head so the outer and included bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is head, as the flag mapping below records. Any other id falls through to
        // false, telling the base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a
            // property-specific fieldId from head returns false and schedules nothing here.
            case BR._all: {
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
            // The mask is cleared before the work runs, so a change arriving while head executes
            // sets fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs head's pending bindings under this binding's control; this is the whole of the
        // refresh work, since no view here is bound to an expression.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
