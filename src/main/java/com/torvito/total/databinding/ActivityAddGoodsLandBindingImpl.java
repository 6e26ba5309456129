/*
 * Builds the concrete binding for activity_add_goods_land. A static table gives each view id a
 * slot index, mapBindings walks the inflated tree into a 32-slot array, and the private
 * constructor casts the slots into the parent's typed fields. The layout has no variables, so the
 * only observed state is the included header binding, held as local field 0. Work runs in a fixed
 * order: invalidateAll or onFieldChange set bits in mDirtyFlags, requestRebind schedules a pass,
 * and executeBindings clears the bits and rebinds the header.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityAddGoodsLandBindingImpl extends ActivityAddGoodsLandBinding  {

    /**
     * Slot 0, the root LinearLayout, holds one include of activity_head, and its binding is put in
     * slot 1, which becomes head.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 must equal the count given to mapBindings and exceed the highest slot used below,
        // which is 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Each entry pairs a view id with its slot. For example, R.id.et_goods_code maps to 5,
        // which is why the constructor casts bindings[5] to TitleAndInput for etGoodsCode. Slots 0
        // and 1 are missing here because the root and the include are found without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_image, 2);
        sViewsWithIds.put(R.id.iv_select_pic, 3);
        sViewsWithIds.put(R.id.ll_xiangji, 4);
        sViewsWithIds.put(R.id.et_goods_code, 5);
        sViewsWithIds.put(R.id.iv_saomiao, 6);
        sViewsWithIds.put(R.id.et_product_name, 7);
        sViewsWithIds.put(R.id.ll_select_category, 8);
        sViewsWithIds.put(R.id.tv_select_category, 9);
        sViewsWithIds.put(R.id.ll_subcategory, 10);
        sViewsWithIds.put(R.id.ll_select_subcategory, 11);
        sViewsWithIds.put(R.id.tv_subcategory, 12);
        sViewsWithIds.put(R.id.ll_select_unit, 13);
        sViewsWithIds.put(R.id.tv_select_unit, 14);
        sViewsWithIds.put(R.id.et_unit_price, 15);
        sViewsWithIds.put(R.id.et_minunitprice, 16);
        sViewsWithIds.put(R.id.et_mindiscount, 17);
        sViewsWithIds.put(R.id.et_member_price, 18);
        sViewsWithIds.put(R.id.et_purchase_price, 19);
        sViewsWithIds.put(R.id.et_product_remark, 20);
        sViewsWithIds.put(R.id.ll_select_color, 21);
        sViewsWithIds.put(R.id.tv_select_color, 22);
        sViewsWithIds.put(R.id.mfl_select_colors, 23);
        sViewsWithIds.put(R.id.ll_select_spec, 24);
        sViewsWithIds.put(R.id.tv_select_spec, 25);
        sViewsWithIds.put(R.id.mfl_select_specs, 26);
        sViewsWithIds.put(R.id.ll_product_no, 27);
        sViewsWithIds.put(R.id.tv_product_no, 28);
        sViewsWithIds.put(R.id.ll_product_storage, 29);
        sViewsWithIds.put(R.id.tv_storage, 30);
        sViewsWithIds.put(R.id.ll_add_product, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point the library uses when it inflates or binds this layout. mapBindings must fill
     * the array before the private constructor can cast any slot.
     */
    public ActivityAddGoodsLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical parameter order, so the slot numbers jump around:
     * etMemberPrice is slot 18 and etMindiscount is 17, as read from the table above. The leading
     * 1 is the number of observed local fields, which is only head.
     */
    private ActivityAddGoodsLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[7]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[20]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[19]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[15]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[23]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            );
        // Registers head as local field 0 so that its changes reach onFieldChange and its pending
        // work counts in hasPendingBindings.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no id and is held only as mboundView0. Its tag, which mapBindings used to
        // recognise it, is cleared so that setRootTag can then attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is scheduled. It also
        // replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, the full-rebind bit (labelled null in the flag mapping). It
     * then invalidates the header as well, since its views lie outside this binding's own work,
     * and requestRebind schedules executeBindings.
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
     * Reports work when either this binding's flags are nonzero or the header has its own. For
     * example, flags of 0x1 after a header change return true at the first check without asking
     * head.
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

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The owner is forwarded to head so that both bindings use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0 (head) is registered. Any other id returns false, so no rebind follows.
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
     * Only field id 0 sets bit 0x1 and returns true to request a rebind; any other field id on the
     * header is ignored.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before the work starts, so a change that arrives during
     * the pass sets them again instead of being lost. With no expressions of its own, the only
     * work is running the header's pending bindings.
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
