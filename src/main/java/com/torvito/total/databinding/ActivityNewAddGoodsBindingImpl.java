/*
 * Concrete binding for activity_new_add_goods that locates every view once and keeps the included
 * header in step. Static tables describe the layout. sIncludes puts the activity_head include at
 * slot 1 under the root at slot 0, and sViewsWithIds maps each view id to a slot from 2 to 67 of a
 * 68-slot array. The public constructor has mapBindings fill that array from the view tree, and
 * the private constructor casts the slots into the parent's fields. The layout declares no
 * variables, so the only bound state is head. mDirtyFlags records a head change (bit 0) or a full
 * rebind request (bit 1), and executeBindings clears them and runs head's pending bindings.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityNewAddGoodsBindingImpl extends ActivityNewAddGoodsBinding  {

    /**
     * Describes include tags in the layout; mapBindings uses it to create a child binding instead
     * of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the slot its view must occupy in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 68 slots: 0 is the root LinearLayout, 1 is the included head, and 2 to 67 are the 66
        // views with ids, 68 in total. Adding a view needs this size raised, along with the 68
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        // Reads as: under the view in slot 0, the include tagged activity_head is inflated from
        // R.layout.activity_head and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        // Slots must be unique and below 68. A view whose id is missing here gets no slot, so its
        // parent field would not receive it.
        sViewsWithIds = new SparseIntArray();
        // Example: rv_img maps to 2, so bindings[2] is cast to RecyclerView in the private
        // constructor and becomes rvImg.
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
        sViewsWithIds.put(R.id.sw_is_more_spec, 20);
        sViewsWithIds.put(R.id.ll_color, 21);
        sViewsWithIds.put(R.id.ll_select_color, 22);
        sViewsWithIds.put(R.id.tv_select_color, 23);
        sViewsWithIds.put(R.id.mfl_select_colors, 24);
        sViewsWithIds.put(R.id.ll_size, 25);
        sViewsWithIds.put(R.id.ll_select_spec, 26);
        sViewsWithIds.put(R.id.tv_select_spec, 27);
        sViewsWithIds.put(R.id.mfl_select_specs, 28);
        sViewsWithIds.put(R.id.ll_product_no, 29);
        sViewsWithIds.put(R.id.tv_product_no, 30);
        sViewsWithIds.put(R.id.et_product_remark, 31);
        sViewsWithIds.put(R.id.ll_more_info, 32);
        sViewsWithIds.put(R.id.ll_more, 33);
        sViewsWithIds.put(R.id.tv_more, 34);
        sViewsWithIds.put(R.id.ll_show_more_info, 35);
        sViewsWithIds.put(R.id.ll_good_brand, 36);
        sViewsWithIds.put(R.id.tv_good_brand, 37);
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
     * mapBindings walks the root's tree once and returns the 68-slot array that the private
     * constructor reads.
     */
    public ActivityNewAddGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a slot by its number from sViewsWithIds. For example, the first argument,
     * etDistributionPrice, takes bindings[55], the slot of R.id.et_distribution_price. The 1 is
     * the single observed field, head, which onFieldChange numbers 0.
     */
    private ActivityNewAddGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[31]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[11]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[9]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[18]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[45]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[24]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[46]
            );
        // Must follow super, which assigned head. It links head to this binding, so head's changes
        // arrive at onFieldChange with localFieldId 0.
        setContainedBinding(this.head);
        // Slot 0 is the root LinearLayout, held only here because the parent class has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the first rebind is requested only after every field and tag is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by the full-rebind bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        // The full rebind reaches the included layout too, then requestRebind schedules
        // executeBindings.
        head.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has dirty bits or head still has pending work. Only the own
     * flags are read under the lock.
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

    // this layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Head gets the same lifecycle owner, so both bindings observe under one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0 (head) exists. Any other id returns false, which asks for no rebind.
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
     * Only fieldId BR._all counts. For example, BR._all sets bit 0x1 and returns true, so the base
     * class schedules a rebind. Any other fieldId returns false and leaves the flags unchanged.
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
     * With no variables there is nothing to set on this layout's own views. The flags are cleared
     * under the lock before head runs, so a change arriving during that run sets a fresh bit
     * instead of being lost.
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
