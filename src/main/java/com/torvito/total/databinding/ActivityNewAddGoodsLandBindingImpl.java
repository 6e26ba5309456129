/*
 * Concrete binding for activity_new_add_goods_land that turns the inflated view tree into the
 * field references its abstract parent declares. Two static tables drive this: sIncludes puts the
 * included activity_head layout in slot 1 under the root, and sViewsWithIds maps each view id to a
 * slot from 2 to 69. Slot 0 holds the root LinearLayout. The public constructor has mapBindings
 * fill a 70-slot array, and the private constructor casts each slot into the parent constructor.
 * With no variables, the rebind cycle tracks only two dirty bits and forwards the real work to
 * head: bit 0 is a change reported by head, and bit 1 is a full invalidation.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityNewAddGoodsLandBindingImpl extends ActivityNewAddGoodsLandBinding {

    /**
     * Shared by every instance and read only by mapBindings. The static block fills it once, when
     * the class loads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 70 is the total slot count, indexes 0 to 69: the root, the included head, then 68 views
        // with ids. It must match the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(70);
        // Under the view in slot 0, the include named activity_head goes into slot 1 and is
        // inflated from R.layout.activity_head. That is why bindings[1] is an ActivityHeadBinding
        // rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        // Keyed by resource id, with the slot as value. While walking the tree, mapBindings looks
        // up each view's id and stores the view at that slot; for example, the view with id btn_ok
        // lands in bindings[69].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_img, 2);
        sViewsWithIds.put(R.id.et_goods_code, 3);
        sViewsWithIds.put(R.id.iv_saomiao, 4);
        sViewsWithIds.put(R.id.et_product_name, 5);
        sViewsWithIds.put(R.id.ll_all_category, 6);
        sViewsWithIds.put(R.id.ll_select_category, 7);
        sViewsWithIds.put(R.id.tv_select_category, 8);
        sViewsWithIds.put(R.id.et_unit_price, 9);
        sViewsWithIds.put(R.id.et_purchase_price, 10);
        sViewsWithIds.put(R.id.et_init_store, 11);
        sViewsWithIds.put(R.id.ll_select_unit, 12);
        sViewsWithIds.put(R.id.tv_select_unit, 13);
        sViewsWithIds.put(R.id.ll_select_supplier, 14);
        sViewsWithIds.put(R.id.tv_select_supplier, 15);
        sViewsWithIds.put(R.id.tv_1, 16);
        sViewsWithIds.put(R.id.sw_is_more_spec, 17);
        sViewsWithIds.put(R.id.ll_color, 18);
        sViewsWithIds.put(R.id.ll_select_color, 19);
        sViewsWithIds.put(R.id.tv_select_color, 20);
        sViewsWithIds.put(R.id.mfl_select_colors, 21);
        sViewsWithIds.put(R.id.ll_size, 22);
        sViewsWithIds.put(R.id.ll_select_spec, 23);
        sViewsWithIds.put(R.id.tv_select_spec, 24);
        sViewsWithIds.put(R.id.mfl_select_specs, 25);
        sViewsWithIds.put(R.id.ll_product_no, 26);
        sViewsWithIds.put(R.id.tv_product_no, 27);
        sViewsWithIds.put(R.id.et_zhuci_code, 28);
        sViewsWithIds.put(R.id.et_good_specs, 29);
        sViewsWithIds.put(R.id.et_member_price, 30);
        sViewsWithIds.put(R.id.tv_more_member_price, 31);
        sViewsWithIds.put(R.id.ll_more_member_price, 32);
        sViewsWithIds.put(R.id.et_member_price1, 33);
        sViewsWithIds.put(R.id.et_member_price2, 34);
        sViewsWithIds.put(R.id.et_member_price3, 35);
        sViewsWithIds.put(R.id.et_member_price4, 36);
        sViewsWithIds.put(R.id.et_member_price5, 37);
        sViewsWithIds.put(R.id.et_min_price, 38);
        sViewsWithIds.put(R.id.et_min_discount, 39);
        sViewsWithIds.put(R.id.et_distribution_price, 40);
        sViewsWithIds.put(R.id.et_pifa_price, 41);
        sViewsWithIds.put(R.id.tv_more_pifa_price, 42);
        sViewsWithIds.put(R.id.ll_more_pifa_price, 43);
        sViewsWithIds.put(R.id.et_pifa_price1, 44);
        sViewsWithIds.put(R.id.et_pifa_price2, 45);
        sViewsWithIds.put(R.id.et_pifa_price3, 46);
        sViewsWithIds.put(R.id.et_pifa_price4, 47);
        sViewsWithIds.put(R.id.et_product_remark, 48);
        sViewsWithIds.put(R.id.ll_good_brand, 49);
        sViewsWithIds.put(R.id.tv_good_brand, 50);
        sViewsWithIds.put(R.id.et_init_integral, 51);
        sViewsWithIds.put(R.id.et_init_ticheng, 52);
        sViewsWithIds.put(R.id.ll_select_ticheng_type, 53);
        sViewsWithIds.put(R.id.tv_select_ticheng_type, 54);
        sViewsWithIds.put(R.id.ll_good_fabric, 55);
        sViewsWithIds.put(R.id.tv_good_fabric, 56);
        sViewsWithIds.put(R.id.ll_gender_info, 57);
        sViewsWithIds.put(R.id.tv_gender_info, 58);
        sViewsWithIds.put(R.id.ll_years, 59);
        sViewsWithIds.put(R.id.tv_years, 60);
        sViewsWithIds.put(R.id.ll_season, 61);
        sViewsWithIds.put(R.id.tv_season, 62);
        sViewsWithIds.put(R.id.ll_good_style, 63);
        sViewsWithIds.put(R.id.tv_good_style, 64);
        sViewsWithIds.put(R.id.ll_standard, 65);
        sViewsWithIds.put(R.id.tv_standard, 66);
        sViewsWithIds.put(R.id.ll_execut, 67);
        sViewsWithIds.put(R.id.tv_execut, 68);
        // 69 is the highest slot, one below the 70 given to IncludedLayouts and mapBindings.
        // Adding a view with an id means raising both counts.
        sViewsWithIds.put(R.id.btn_ok, 69);
    }
    /**
     * The root LinearLayout from slot 0. It has no entry in the id table and no public field, so
     * it is kept only here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewAddGoodsLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once using both tables and returns the 70-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddGoodsLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field, head, registered under local
        // field id 0. Arguments follow the parent's alphabetical parameter order, not slot order.
        // For example, etMinDiscount takes bindings[39] and etMinPrice takes bindings[38],
        // matching et_min_discount and et_min_price in the table.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[69]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[40]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[29]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[3]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[51]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[11]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[52]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[30]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[33]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[34]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[35]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[36]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[37]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[39]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[38]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[41]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[44]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[45]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[46]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[47]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[5]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[48]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[10]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[9]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[28]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[59]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[21]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[60]
            );
        // Records this binding as the container of head, so head's pending work runs from this
        // binding's executeBindings.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read on this view. setRootTag then attaches the
        // binding itself to root.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so DataBindingUtil can return it later for that view
        // instead of building another.
        setRootTag(root);
        // Called last because it touches head, which the parent constructor has just stored, and
        // it schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Marks everything stale: sets bit 1, cascades to head, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. In the constructor, the field initializer of all
                // ones has already run once super returned, so this call narrows the flags to 0x2.
                // A pending bit 0 is dropped, and executeBindings clears both bits alike.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit set or head still has pending work; false only
     * when both are settled.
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
     * This binding has no variables, so the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner so the included head uses the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is head, the only observed field given by the count of 1. Any other id
     * reports no change.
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
     * Only fieldId 0 sets bit 0 and returns true, which lets the base class request a rebind.
     * Every other field id of head returns false.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORed in under the lock, because change callbacks and executeBindings
                        // both write the flags.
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
            // Cleared before the work, so a change that arrives while head rebinds sets a new bit
            // and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the only work is running head's pending
        // bindings.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
        flag mapping end*/
}
