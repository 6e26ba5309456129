/*
 * Wires the goods form's views into ActivityAddGoodsBinding and forwards all binding work to the
 * included header, because no expression in this layout updates a view. mapBindings fills a
 * 31-slot array from two static tables. The private constructor casts each slot into the
 * superclass in parameter order, clears tags, stores itself on the root and invalidates
 * everything. From then on, invalidateAll and header notices set bits in mDirtyFlags under this
 * object's lock, and executeBindings clears them and runs the header's pending bindings.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityAddGoodsBindingImpl extends ActivityAddGoodsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root linear layout, the header include inside it takes slot 1, and ids use
        // slots 2 to 30, so 31 entries are needed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"activity_head"}, new int[]{1}, new int[]{R.layout.activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indices the constructor reads; for example,
        // R.id.et_goods_code is slot 5, and bindings[5] becomes etGoodsCode as a TitleAndInput.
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
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityAddGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots out of numeric order because they follow the superclass parameters,
        // which are sorted by field name: the first argument is slot 5 and the second is slot 18.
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
        // The header becomes a contained binding, so its rebinds are driven from this binding's
        // executeBindings.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated explicitly because bit 1 covers only this binding's own flags.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs after the lock is released, so a pending header alone makes the result
        // true.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id and value are ignored, and the method returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is set on this binding first and then passed to the header, so both use the
        // same one.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                // A full-change notice from the header sets bit 0; after invalidateAll the flags
                // read 0x3, and a second notice leaves them at 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are zeroed before the header runs, so a notice arriving during the pass marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
