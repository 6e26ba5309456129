/*
 * Supplies the concrete binding for fragment_retail_product_detail. At construction it scans the
 * inflated tree once into a 49-slot array, casts each slot into the base-class fields and wires up
 * the included header binding. This layout binds no variables of its own, so its only tracked
 * state is the nested head binding, observed as local field 0. A whole-object change from head
 * sets dirty bit 0x1 and invalidateAll sets 0x2. Any non-zero mDirtyFlags keeps hasPendingBindings
 * true until executeBindings clears it and runs head's own pending bindings.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentRetailProductDetailBindingImpl extends FragmentRetailProductDetailBinding  {

    /**
     * Describes included layouts. Its size of 49 matches the slot count that the constructor gives
     * to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // Slot 1 (llContent) holds the activity_head include, and its binding object lands in slot
        // 2. That is why the constructor casts bindings[2] to ActivityHeadBinding and not to a
        // View.
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {R.layout.activity_head});
        // Maps each view id to its slot in the bindings array. For example, R.id.tv_goods_name
        // maps to 5, and the constructor casts bindings[5] to TextView for tvGoodsName. Slots 0 to
        // 2 have no entry because they are the root, llContent and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_no_data_show, 3);
        sViewsWithIds.put(R.id.iv_goods_img, 4);
        sViewsWithIds.put(R.id.tv_goods_name, 5);
        sViewsWithIds.put(R.id.tv_goods_price, 6);
        sViewsWithIds.put(R.id.tv_goods_storage, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.tv_goods_code, 9);
        sViewsWithIds.put(R.id.tv_goods_category, 10);
        sViewsWithIds.put(R.id.rl_subcategory, 11);
        sViewsWithIds.put(R.id.tv_subcategory, 12);
        sViewsWithIds.put(R.id.rl_goods_spec, 13);
        sViewsWithIds.put(R.id.tv_goods_spec, 14);
        sViewsWithIds.put(R.id.tv_goods_purchase_price, 15);
        sViewsWithIds.put(R.id.tv_minunitprice, 16);
        sViewsWithIds.put(R.id.tv_mindiscount, 17);
        sViewsWithIds.put(R.id.tv_goods_member_price, 18);
        sViewsWithIds.put(R.id.rl_goods_member_price1, 19);
        sViewsWithIds.put(R.id.tv_goods_member_price1, 20);
        sViewsWithIds.put(R.id.rl_goods_member_price2, 21);
        sViewsWithIds.put(R.id.tv_goods_member_price2, 22);
        sViewsWithIds.put(R.id.rl_goods_member_price3, 23);
        sViewsWithIds.put(R.id.tv_goods_member_price3, 24);
        sViewsWithIds.put(R.id.rl_goods_member_price4, 25);
        sViewsWithIds.put(R.id.tv_goods_member_price4, 26);
        sViewsWithIds.put(R.id.rl_goods_member_price5, 27);
        sViewsWithIds.put(R.id.tv_goods_member_price5, 28);
        sViewsWithIds.put(R.id.rl_trade_price1, 29);
        sViewsWithIds.put(R.id.tv_trade_price1, 30);
        sViewsWithIds.put(R.id.rl_trade_price2, 31);
        sViewsWithIds.put(R.id.tv_trade_price2, 32);
        sViewsWithIds.put(R.id.rl_trade_price3, 33);
        sViewsWithIds.put(R.id.tv_trade_price3, 34);
        sViewsWithIds.put(R.id.rl_trade_price4, 35);
        sViewsWithIds.put(R.id.tv_trade_price4, 36);
        sViewsWithIds.put(R.id.rl_trade_price5, 37);
        sViewsWithIds.put(R.id.tv_trade_price5, 38);
        sViewsWithIds.put(R.id.tv_goods_remark, 39);
        sViewsWithIds.put(R.id.tv_goods_supplier, 40);
        sViewsWithIds.put(R.id.tv_goods_unit, 41);
        sViewsWithIds.put(R.id.tv_goods_repertory, 42);
        sViewsWithIds.put(R.id.tv_goods_add_time, 43);
        sViewsWithIds.put(R.id.ll_spec_info, 44);
        sViewsWithIds.put(R.id.tv_Color, 45);
        sViewsWithIds.put(R.id.tv_Spec, 46);
        sViewsWithIds.put(R.id.tv_Storage, 47);
        sViewsWithIds.put(R.id.rv_fz_detail_spec, 48);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings is evaluated as an argument before the private constructor runs, so the tree is
     * scanned once and every field reads its slot from that single result.
     */
    public FragmentRetailProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentRetailProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the one observed slot that head uses as id 0. Arguments
        // must follow the base constructor's parameter order exactly: swapping two slots of the
        // same type compiles but binds the wrong view.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
            , (com.torvito.total.view.widget.roundedImage.RoundedImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (com.torvito.total.utils.PriceTextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            );
        // Registers head in local field 0, so its change notices come back through onFieldChange
        // and its rebinding runs within this binding's pass.
        setContainedBinding(this.head);
        // Slots 0 and 1 are placed without an sViewsWithIds entry, and their tags are cleared once
        // they hold their slot.
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Runs after field initialisation, so it replaces the all-ones start value of mDirtyFlags
        // with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it in the flag mapping; it only forces a
                // full pass, and bit 0x1 stays reserved for head changes.
                mDirtyFlags = 0x2L;
        }
        // Head keeps its own dirty state, so it has to be invalidated separately or its views
        // would not rebind.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock and then asks head, so a pending change in
        // either one reports true. For example, after a head change sets 0x1, this returns true
        // before head is consulted.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (head) exists; any other id returns false, and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks bit 0x1 and returns true so that a rebind is
     * scheduled. Any other field id from head is ignored here.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // 0 is BR._all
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
            // Flags are cleared before the work, so a change that arrives during the pass sets
            // them again and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // No view of this layout is set directly; the pass only flushes head's pending bindings.
        executeBindingsOn(head);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
        flag mapping end*/
}
