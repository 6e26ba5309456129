/*
 * Concrete binding for activity_retail_edit_normal_goods. The constructor maps the inflated tree
 * into a 38-slot array, fills the parent's fields from those slots and registers the included head
 * layout as a child binding. This binding sets no values on its own views, so each binding pass
 * only passes the work on to head. The long mDirtyFlags records whether a pass is due:
 * invalidateAll and the head change callback set bits, hasPendingBindings reads them, and
 * executeBindings clears them. Invalidation and the lifecycle owner are forwarded to head by hand,
 * because head keeps its own state.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityRetailEditNormalGoodsBindingImpl extends ActivityRetailEditNormalGoodsBinding  {

    /**
     * Slot 0, the root LinearLayout, contains one include of activity_head, and that include's
     * binding goes into slot 1. The 38 is the total slot count and has to match the count given to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Maps each view id to its slot. Slots 2 to 37 are found by id, while slots 0 and 1 are
        // found as the root and through the include table above.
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
        sViewsWithIds.put(com.torvito.total.R.id.et_product_no, 33);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_storage, 34);
        sViewsWithIds.put(com.torvito.total.R.id.et_acronym_code, 35);
        sViewsWithIds.put(com.torvito.total.R.id.et_good_remark, 36);
        sViewsWithIds.put(com.torvito.total.R.id.sw_is_weight, 37);
    }
    /**
     * The root LinearLayout from slot 0. It is not listed in sViewsWithIds, so the parent has no
     * field for it, and it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree once and fills a 38-element array, using sIncludes and
     * sViewsWithIds to decide which slot each view or include binding goes into.
     */
    public ActivityRetailEditNormalGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityRetailEditNormalGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the parent's alphabetical parameter order, not in slot
        // order; for example, etAcronymCode comes from slot 35 and etGoodRemark from slot 36. The
        // 1 reserves one observed local field, which is head at local id 0.
        super(bindingComponent, root, 1
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[35]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[36]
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
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[33]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[34]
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
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Sets this binding as head's containing binding, so a rebind requested by head is routed
        // here, and head's bindings then run inside executeBindings.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag, where later bind and DataBindingUtil lookups on
        // the same view find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so head is bound without
        // any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending head bit is dropped; nothing is lost,
                // because head is invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        // Head keeps its own dirty flags, so setting this binding's bits alone would not make head
        // rebind.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll, the change callback and
        // executeBindings use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while its included layout has work, even when its own
        // flags are zero.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every id as handled, whatever the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that observers in the included layout follow the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is head, matching the count of 1 given to the parent constructor. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole object changed. Only this case sets head's bit 0x1L and
            // returns true, which makes the base class request a rebind; other field ids return
            // false and cause no rebind.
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
            // Flags are cleared before head runs, so a change that arrives meanwhile sets them
            // again and is not lost. Which bits were set does not matter, since head is the only
            // work.
            mDirtyFlags = 0;
        }
        // Runs head's pending bindings now, inside this pass, instead of leaving them to a
        // separate pass of head's own.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
        flag mapping end*/
}
