/*
 * Builds the concrete binding for the goods retail detail layout. A static table maps view ids to
 * slots of a 49-element array, mapBindings fills that array from the inflated tree, and the
 * private constructor hands the slots to the parent class as typed fields. The screen has no
 * binding expressions of its own, so invalidation, pending checks, lifecycle owner and execution
 * are all passed through to the included head binding. Changes inside head come back through
 * onFieldChange and mark this binding dirty, so that a rebind is scheduled.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoodsRetailDetailBindingImpl extends ActivityGoodsRetailDetailBinding {

    /**
     * Describes the one included layout: which parent slot holds it and which slot receives its
     * binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 49 matches the slot count given to mapBindings: slot 0 is the root, 1 is llContent, 2 is
        // the header binding, and 3 to 48 are the 46 id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // The include inside slot 1 (llContent) is the activity_head layout. Its binding lands in
        // slot 2, which the constructor casts to ActivityHeadBinding and assigns to head.
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Maps each resource id to its slot in the bindings array, from 3 up to 48. Slots 0 and 1
        // are absent from this table, and the constructor clears the tags on those two views after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, tv_goods_name lands in slot 4, and the constructor passes bindings[4] as
        // the tvGoodsName argument.
        sViewsWithIds.put(com.torvito.total.R.id.iv_goods_img, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_name, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_price, 5);
        sViewsWithIds.put(com.torvito.total.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_code, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_category, 8);
        sViewsWithIds.put(com.torvito.total.R.id.rl_subcategory, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_subcategory, 10);
        sViewsWithIds.put(com.torvito.total.R.id.rl_goods_spec, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_spec, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_purchase_price, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_minunitprice, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_mindiscount, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_member_price, 16);
        sViewsWithIds.put(com.torvito.total.R.id.ll_multiprice, 17);
        sViewsWithIds.put(com.torvito.total.R.id.rl_goods_member_price1, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_member_price1, 19);
        sViewsWithIds.put(com.torvito.total.R.id.rl_goods_member_price2, 20);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_member_price2, 21);
        sViewsWithIds.put(com.torvito.total.R.id.rl_goods_member_price3, 22);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_member_price3, 23);
        sViewsWithIds.put(com.torvito.total.R.id.rl_goods_member_price4, 24);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_member_price4, 25);
        sViewsWithIds.put(com.torvito.total.R.id.rl_goods_member_price5, 26);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_member_price5, 27);
        sViewsWithIds.put(com.torvito.total.R.id.rl_trade_price1, 28);
        sViewsWithIds.put(com.torvito.total.R.id.tv_trade_price1, 29);
        sViewsWithIds.put(com.torvito.total.R.id.rl_trade_price2, 30);
        sViewsWithIds.put(com.torvito.total.R.id.tv_trade_price2, 31);
        sViewsWithIds.put(com.torvito.total.R.id.rl_trade_price3, 32);
        sViewsWithIds.put(com.torvito.total.R.id.tv_trade_price3, 33);
        sViewsWithIds.put(com.torvito.total.R.id.rl_trade_price4, 34);
        sViewsWithIds.put(com.torvito.total.R.id.tv_trade_price4, 35);
        sViewsWithIds.put(com.torvito.total.R.id.rl_trade_price5, 36);
        sViewsWithIds.put(com.torvito.total.R.id.tv_trade_price5, 37);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_remark, 38);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_unit, 39);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_repertory, 40);
        sViewsWithIds.put(com.torvito.total.R.id.et_acronym_code, 41);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_add_time, 42);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_supplier, 43);
        sViewsWithIds.put(com.torvito.total.R.id.ll_spec_info, 44);
        sViewsWithIds.put(com.torvito.total.R.id.tv_Color, 45);
        sViewsWithIds.put(com.torvito.total.R.id.tv_Spec, 46);
        sViewsWithIds.put(com.torvito.total.R.id.tv_Storage, 47);
        sViewsWithIds.put(com.torvito.total.R.id.rv_fz_detail_spec, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Resolves all 49 slots first and then delegates to the private constructor, which only casts
     * and assigns.
     */
    public ActivityGoodsRetailDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root, placing each view in its slot and creating the
        // included header binding for slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsRetailDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the only observed field is the header binding, which
        // onFieldChange treats as local field 0. Each cast must match the parent constructor's
        // parameter order: for instance, bindings[6] is the AppBarLayout and bindings[41] the
        // TitleAndInput.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[41]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
            , (com.torvito.total.view.widget.roundedImage.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (com.torvito.total.utils.PriceTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            );
        // Links head to this binding, so head's changes reach onFieldChange as local field 0 and
        // head is executed through executeBindingsOn.
        setContainedBinding(this.head);
        // Clears the tags on slot 1 and on the root view, so the tags used for mapping are not
        // left on the views.
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil lookups on that view return it.
        setRootTag(root);
        // Marks everything dirty, so the first pass runs a full bind, including head's.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit. It replaces the all-ones initial value of
                // mDirtyFlags, which is assigned after the parent constructor returns and before
                // this constructor body runs.
                mDirtyFlags = 0x2L;
        }
        // head keeps its own flags, so it must be invalidated separately for a full refresh to
        // reach its views.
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
        // Pending work may sit only in head, so its state is checked once this binding's own flags
        // are found clear.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout holds no variables, so nothing is stored; every call returns true whatever the
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes the same lifecycle as this screen.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is head, registered in the constructor through setContainedBinding.
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0. For example, a bound instance with flags 0 that receives
     * this call ends with flags 0x1, so hasPendingBindings reports true and the base class
     * requests a rebind.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // 0: change of all properties of the included head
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
            // Flags are cleared under the lock before execution, so a change arriving during the
            // head pass sets new bits and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // The only work left is running head's pending bindings in the same pass, so the header
        // updates together with this screen.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Head
        flag 1 (0x2L): null
    flag mapping end*/
}
