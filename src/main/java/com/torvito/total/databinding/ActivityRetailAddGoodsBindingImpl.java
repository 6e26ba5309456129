/*
 * Concrete binding for the activity_retail_add_goods layout. A static table maps each view id to a
 * slot in a 38-entry array, mapBindings fills that array from the root view, and the constructor
 * passes the slots to the parent's fields. The layout has no variables or expressions, so the only
 * state tracked is a dirty-flag word plus the included header binding. invalidateAll, onChangeHead
 * and executeBindings set and clear that word under the object's lock. Invalidation, the pending
 * check, binding execution and the lifecycle owner are all passed on to head as well, so the
 * header is kept in step with this binding.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityRetailAddGoodsBindingImpl extends ActivityRetailAddGoodsBinding {

    /**
     * Records that the root in slot 0 contains one include of layout activity_head, whose binding
     * goes into slot 1. mapBindings uses this record to create head instead of storing a plain
     * view there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The three arrays line up by position: include tag name, slot index and layout resource.
        // Adding another include means extending all three together.
        sIncludes.setIncludes(0, new String[]{"activity_head"}, new int[]{1}, new int[]{R.layout.activity_head});
        sViewsWithIds = new SparseIntArray();
        // These id-to-slot entries fill slots 2 to 37. With the root in slot 0 and the include in
        // slot 1, they cover the 38 slots given to IncludedLayouts and to mapBindings.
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
        sViewsWithIds.put(R.id.et_acronym_code, 33);
        sViewsWithIds.put(R.id.et_product_no, 34);
        sViewsWithIds.put(R.id.et_product_storage, 35);
        sViewsWithIds.put(R.id.et_product_remark, 36);
        sViewsWithIds.put(R.id.sw_is_weight, 37);
    }

    /**
     * The root LinearLayout from slot 0. The parent class has no public field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so every bit is set, and the constructor's invalidateAll then replaces it with
     * 0x2. Bit 0x1 marks a change reported by head and 0x2 marks a full invalidation; any nonzero
     * value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityRetailAddGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the 38-slot array. this() is used
        // because the array must exist before super() can receive its elements.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityRetailAddGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index comes from sViewsWithIds. For example, bindings[33] is the view
        // with id et_acronym_code and becomes etAcronymCode, and bindings[5] is et_goods_code for
        // etGoodsCode. The 1 is the number of observed local fields: only head, which has local id
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[33]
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
                , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[36]
                , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[35]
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
        // Makes this binding the container of head, which the base class uses when head asks for a
        // rebind.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root, so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty at once so that a first rebind is scheduled for both this binding
        // and head.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites any earlier bits instead of adding to them. The lock matters
                // because onChangeHead and executeBindings also change this word.
                mDirtyFlags = 0x2L;
        }
        // head is invalidated as well, and requestRebind then schedules one pass that covers both.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock first, and head is asked only when they are 0. For
        // example, right after executeBindings sets 0, a head that still has work makes this
        // return true.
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
        // Only local field 0, the header binding, is observed. Any other id returns false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind, and any other fieldId is ignored.
     * Example: flags of 0 become 0x1, so hasPendingBindings reports true until the next
     * executeBindings.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
        // The flags are cleared before head runs, so a change reported while head is executing
        // sets a bit again and is not wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work here is running head's
        // pending bindings.
        executeBindingsOn(head);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
