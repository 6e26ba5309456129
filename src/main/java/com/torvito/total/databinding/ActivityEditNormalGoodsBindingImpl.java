/*
 * Builds the form binding around an included header. The static tables tell mapBindings where the
 * header and 21 id views sit, the constructor links the header as observed field 0, and
 * invalidation, pending checks and the lifecycle owner are passed on to it. With no variables, a
 * binding pass only clears this object's flags and then runs the header's pending bindings. A
 * header change reported through onFieldChange sets bit 0x1, which keeps hasPendingBindings true
 * until the next pass.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityEditNormalGoodsBindingImpl extends ActivityEditNormalGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots in all; the include sits inside the root at index 0 and its binding is stored
        // at slot 1, which is why id views start at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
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
        sViewsWithIds.put(R.id.et_goods_no, 20);
        sViewsWithIds.put(R.id.et_goods_storage, 21);
        sViewsWithIds.put(R.id.et_product_remark, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityEditNormalGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEditNormalGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: head is observed field 0, matched by the case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[5]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[20]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[7]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[22]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[19]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[15]
            , (ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.torvito.total.view.widget.roundedImage.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Links the header binding to this one as its container; this must follow super because
        // head is assigned there.
        setContainedBinding(this.head);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the header is invalidated too, so both rewrite
                // their views on the next pass.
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
        // A pending pass in the header counts as pending here, because this binding's
        // executeBindings is what drives the header.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, as the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the header uses the same lifecycle owner as its container.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any header notification other than field 0 is ignored and returns false; field 0 sets bit
     * 0x1, so a binding with flags at 0 after a pass moves to 0x1 and hasPendingBindings turns
     * true.
     */
    private boolean onChangeHead(ActivityHeadBinding HeadBinding, int fieldId) {
        switch (fieldId) {
            // 0: the whole included header changed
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
        // The bits are cleared without being tested because no view in this layout depends on
        // them; the pass exists to run the header's bindings through executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
