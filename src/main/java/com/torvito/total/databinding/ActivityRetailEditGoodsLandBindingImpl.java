/*
 * Fills the fields of ActivityRetailEditGoodsLandBinding from a 38-slot array built by
 * mapBindings, and keeps the included head binding in step. sIncludes and sViewsWithIds fix the
 * slot of each view, and the constructor casts those slots into the superclass parameters.
 * invalidateAll, onFieldChange, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock. With no bound variables, a rebind only clears the flags and runs head's pending
 * bindings.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;

public class ActivityRetailEditGoodsLandBindingImpl extends ActivityRetailEditGoodsLandBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, hosts one include of activity_head, and its binding goes
        // to slot 1. The 38 must equal the size passed to mapBindings below, because slots run
        // from 0 to 37.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Each id gets a distinct slot from 2 to 37. The root and the header need no entry because
        // they are slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_image, 2);
        sViewsWithIds.put(com.torvito.total.R.id.iv_select_pic, 3);
        sViewsWithIds.put(com.torvito.total.R.id.ll_xiangji, 4);
        sViewsWithIds.put(com.torvito.total.R.id.et_goods_code, 5);
        sViewsWithIds.put(com.torvito.total.R.id.iv_saomiao, 6);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_name, 7);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_category, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_category, 9);
        sViewsWithIds.put(com.torvito.total.R.id.ll_subcategory, 10);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_subcategory, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_subcategory, 12);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_unit, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_unit, 14);
        sViewsWithIds.put(com.torvito.total.R.id.et_unit_price, 15);
        sViewsWithIds.put(com.torvito.total.R.id.et_minunitprice, 16);
        sViewsWithIds.put(com.torvito.total.R.id.et_mindiscount, 17);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price, 18);
        sViewsWithIds.put(com.torvito.total.R.id.ll_multiprice, 19);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price1, 20);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price2, 21);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price3, 22);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price4, 23);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price5, 24);
        sViewsWithIds.put(com.torvito.total.R.id.et_trade_price1, 25);
        sViewsWithIds.put(com.torvito.total.R.id.et_trade_price2, 26);
        sViewsWithIds.put(com.torvito.total.R.id.et_trade_price3, 27);
        sViewsWithIds.put(com.torvito.total.R.id.et_trade_price4, 28);
        sViewsWithIds.put(com.torvito.total.R.id.et_trade_price5, 29);
        sViewsWithIds.put(com.torvito.total.R.id.et_purchase_price, 30);
        sViewsWithIds.put(com.torvito.total.R.id.et_guarantee_period, 31);
        sViewsWithIds.put(com.torvito.total.R.id.et_good_specs, 32);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_storage, 33);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_num, 34);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_remark, 35);
        sViewsWithIds.put(com.torvito.total.R.id.sw_is_weight, 36);
        sViewsWithIds.put(com.torvito.total.R.id.ll_add_product, 37);
    }
    /**
     * The root LinearLayout from slot 0, kept here only so that its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRetailEditGoodsLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using the two static tables and returns the 38-slot array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityRetailEditGoodsLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for head. The casts follow the superclass
        // parameter order, so etGoodSpecs takes bindings[32] and etGoodsCode takes bindings[5]. A
        // slot whose view has a different type fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[32]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[5]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[31]
            , (android.widget.EditText) bindings[18]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[20]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[21]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[22]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[23]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[24]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[7]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[34]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[35]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[33]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[30]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[25]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[26]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[27]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[28]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[29]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[15]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Must run after super() has assigned head, so the header's changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root sits in slot 0, so clearing mboundView0's tag covers it before setRootTag links
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it in, which discards a pending head bit 0x1. That bit is
        // not needed because head.invalidateAll() below marks head for a full rebind of its own.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // A BR._all notice from head ORs in 0x1, turning flags of 0 into 0x1, and returns true so
        // the base class requests a rebind. Any other fieldId returns false.
        if (fieldId == BR._all) {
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
