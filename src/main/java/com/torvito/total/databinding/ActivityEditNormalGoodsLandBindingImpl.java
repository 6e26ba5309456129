/*
 * Concrete binding for activity_edit_normal_goods_land: it maps the inflated tree into an array of
 * views, hands each one to the abstract parent by its index, and tracks pending updates in a bit
 * mask. The layout binds no expressions of its own, so its only work is keeping the included
 * header binding in step: invalidation, pending checks, lifecycle owner and execution all forward
 * to head. The constructor has to register head and tag the root before invalidateAll schedules
 * the first rebind; executeBindings then clears the mask and runs the header's bindings. After
 * construction, every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityEditNormalGoodsLandBindingImpl extends ActivityEditNormalGoodsLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 24 is the length of the bindings array, with one slot for each index from 0 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // At the root, slot 0, the activity_head include takes index 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slot 1 the
        // include, so view ids start at 2.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.et_product_storage, 20);
        sViewsWithIds.put(R.id.et_product_num, 21);
        sViewsWithIds.put(R.id.et_product_remark, 22);
        sViewsWithIds.put(R.id.ll_add_product, 23);
    }
    /**
     * The root LinearLayout at slot 0; it is kept so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditNormalGoodsLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 24-slot array, using sIncludes for the header
        // and sViewsWithIds for the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditNormalGoodsLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is head alone. Each cast reads the
        // slot given in sViewsWithIds: R.id.et_goods_code maps to 5, so bindings[5] becomes
        // etGoodsCode. If the map and these indices drift apart, the result is a
        // ClassCastException or a field holding the wrong view.
        super(bindingComponent, root, 1
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[7]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[21]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[22]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[20]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[19]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[15]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.torvito.total.view.widget.roundedImage.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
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
        // Makes head a child of this binding so its changes arrive in onFieldChange as local field
        // 0; this must come after super, which assigns head.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping read from the root, and then setRootTag marks root with this
        // binding so that later lookups on the root find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones at this point; this call
        // narrows it to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone; flag 0 (head) is left clear because head is invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any flag here is set or if the header still has work; either case means
            // executeBindings has something to do.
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
        // Nothing is stored: the id and value are ignored, and true comes back for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings observe under one lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is head, the only observed field; any other id returns false and asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true, which requests a rebind; any other field
        // id is ignored.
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
            // Flags are cleared under the lock before the header runs, so a change that arrives
            // during execution sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass consists only of running the header's pending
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
