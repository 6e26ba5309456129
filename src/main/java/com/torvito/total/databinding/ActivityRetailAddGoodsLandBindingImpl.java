/*
 * Binds the landscape add-goods layout: a root LinearLayout, an included head layout and 36 views
 * with ids are found once through two static tables and handed to the superclass as typed
 * references. No view text depends on a variable, so all binding work is passed on to the included
 * head: invalidation, pending checks, lifecycle owner and execution. mDirtyFlags is guarded by
 * synchronized(this) and records whether head changed (bit 0) or a full refresh is due (bit 1).
 * executeBindings clears it and then runs head's bindings.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityRetailAddGoodsLandBindingImpl extends ActivityRetailAddGoodsLandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Sized 38 to match the bindings array. Slot 0, the root, contains one include: the
        // activity_head layout, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        // Maps each view id to a fixed slot in the bindings array. Slots run from 2 to 37, leaving
        // 0 for the root and 1 for the head include.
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
        sViewsWithIds.put(R.id.ll_multiprice, 19);
        sViewsWithIds.put(R.id.et_member_price1, 20);
        sViewsWithIds.put(R.id.et_member_price2, 21);
        sViewsWithIds.put(R.id.et_member_price3, 22);
        sViewsWithIds.put(R.id.et_member_price4, 23);
        sViewsWithIds.put(R.id.et_member_price5, 24);
        sViewsWithIds.put(R.id.et_trade_price1, 25);
        sViewsWithIds.put(R.id.et_trade_price2, 26);
        sViewsWithIds.put(R.id.et_trade_price3, 27);
        sViewsWithIds.put(R.id.et_trade_price4, 28);
        sViewsWithIds.put(R.id.et_trade_price5, 29);
        sViewsWithIds.put(R.id.et_purchase_price, 30);
        sViewsWithIds.put(R.id.et_guarantee_period, 31);
        sViewsWithIds.put(R.id.et_good_specs, 32);
        sViewsWithIds.put(R.id.et_product_storage, 33);
        sViewsWithIds.put(R.id.et_product_num, 34);
        sViewsWithIds.put(R.id.et_product_remark, 35);
        sViewsWithIds.put(R.id.sw_is_weight, 36);
        sViewsWithIds.put(R.id.ll_add_product, 37);
    }

    public ActivityRetailAddGoodsLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 38-slot array from the two tables above.
        // The count must be the highest slot plus one; any smaller count would leave no room for
        // slot 37, ll_add_product.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityRetailAddGoodsLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for head. Each later argument is cast from
        // the slot its id was given above; for example, bindings[5] is et_goods_code as a
        // TitleAndInput. The order of these arguments must match the superclass constructor's
        // parameters.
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
        // Makes this binding the container of head, so rebind requests from head are handled
        // through this binding.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is what lets mapBindings place it in slot 0. Once mapping is done,
        // the tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first pass of executeBindings, which also runs head's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh. Head is invalidated separately on the next line
                // because its flags live in its own binding.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in head counts as pending here, because executeBindings here is what drives
        // head.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and every id, known or not, is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to head so that both bindings share the one owner.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is head, the only field allowed by the count of 1 in the constructor. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // any change of the included head binding
            case 0: {
                synchronized(this) {
                        // Bit 0 records the change. Returning true tells the base class that a
                        // rebind is needed.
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
            // The flags are cleared without being read, because this layout has no expressions of
            // its own. The only work is running head's pending bindings.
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
