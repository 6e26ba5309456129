/*
 * Finds each view of the goods detail layout in one pass over the tree, casts it to the type the
 * parent constructor expects, and keeps the included header binding in step with this one. Static
 * tables, built once, assign the view ids and the include to slots in a 49-entry array. The public
 * constructor fills that array through mapBindings, and the private constructor reads it by index.
 * Dirty flags, guarded by this instance's monitor, record pending work: invalidateAll and
 * onFieldChange set them, and executeBindings clears them and then runs the header's pending
 * bindings.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    /**
     * Describes the single include: the view in slot 1 (llContent) holds the activity_head
     * include, and that include's binding is stored in slot 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 49 is the slot count and must equal the count passed to mapBindings. Slot 0 is the root,
        // slot 1 the container, slot 2 the header, and slots 3 to 48 the views with ids.
        sIncludes = new IncludedLayouts(49);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {R.layout.activity_head});
        // Assigns each view id to a slot. For example, R.id.tv_goods_price goes to slot 5, and
        // slot 5 is later cast to PriceTextView for tvGoodsPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_img, 3);
        sViewsWithIds.put(R.id.tv_goods_name, 4);
        sViewsWithIds.put(R.id.tv_goods_price, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.tv_goods_code, 7);
        sViewsWithIds.put(R.id.tv_goods_category, 8);
        sViewsWithIds.put(R.id.rl_subcategory, 9);
        sViewsWithIds.put(R.id.tv_subcategory, 10);
        sViewsWithIds.put(R.id.rl_goods_spec, 11);
        sViewsWithIds.put(R.id.tv_goods_spec, 12);
        sViewsWithIds.put(R.id.tv_goods_purchase_price, 13);
        sViewsWithIds.put(R.id.tv_minunitprice, 14);
        sViewsWithIds.put(R.id.tv_mindiscount, 15);
        sViewsWithIds.put(R.id.tv_goods_member_price, 16);
        sViewsWithIds.put(R.id.ll_multiprice, 17);
        sViewsWithIds.put(R.id.rl_goods_member_price1, 18);
        sViewsWithIds.put(R.id.tv_goods_member_price1, 19);
        sViewsWithIds.put(R.id.rl_goods_member_price2, 20);
        sViewsWithIds.put(R.id.tv_goods_member_price2, 21);
        sViewsWithIds.put(R.id.rl_goods_member_price3, 22);
        sViewsWithIds.put(R.id.tv_goods_member_price3, 23);
        sViewsWithIds.put(R.id.rl_goods_member_price4, 24);
        sViewsWithIds.put(R.id.tv_goods_member_price4, 25);
        sViewsWithIds.put(R.id.rl_goods_member_price5, 26);
        sViewsWithIds.put(R.id.tv_goods_member_price5, 27);
        sViewsWithIds.put(R.id.rl_trade_price1, 28);
        sViewsWithIds.put(R.id.tv_trade_price1, 29);
        sViewsWithIds.put(R.id.rl_trade_price2, 30);
        sViewsWithIds.put(R.id.tv_trade_price2, 31);
        sViewsWithIds.put(R.id.rl_trade_price3, 32);
        sViewsWithIds.put(R.id.tv_trade_price3, 33);
        sViewsWithIds.put(R.id.rl_trade_price4, 34);
        sViewsWithIds.put(R.id.tv_trade_price4, 35);
        sViewsWithIds.put(R.id.rl_trade_price5, 36);
        sViewsWithIds.put(R.id.tv_trade_price5, 37);
        sViewsWithIds.put(R.id.tv_goods_remark, 38);
        sViewsWithIds.put(R.id.tv_goods_unit, 39);
        sViewsWithIds.put(R.id.tv_goods_repertory, 40);
        sViewsWithIds.put(R.id.et_acronym_code, 41);
        sViewsWithIds.put(R.id.tv_goods_add_time, 42);
        sViewsWithIds.put(R.id.tv_goods_supplier, 43);
        sViewsWithIds.put(R.id.ll_spec_info, 44);
        sViewsWithIds.put(R.id.tv_Color, 45);
        sViewsWithIds.put(R.id.tv_Spec, 46);
        sViewsWithIds.put(R.id.tv_Storage, 47);
        sViewsWithIds.put(R.id.rv_fz_detail_spec, 48);
    }
    /**
     * The root view from slot 0. It has no entry in the id table, so it is kept here only so its
     * tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Walks the root's view tree once to fill the slot array, then hands the array to the private
     * constructor.
     */
    public ActivityGoodsDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the header binding, handled as local field
        // 0 in onFieldChange. Each slot is cast by position, so the cast order must follow the
        // parent constructor's parameter list.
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
        // Marks the header as contained by this binding, so a rebind that the header requests is
        // routed through this one.
        setContainedBinding(this.head);
        // Clears the tags that mapBindings read while finding views. The root's tag is then
        // replaced by setRootTag.
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x2 (flag 1) rather than OR-ing it in, which replaces any partial state. It then
     * invalidates the header as well, so both bindings rebind.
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
     * Returns true if this binding has any dirty bit or the header still has work. The header is
     * checked only after this binding's lock has been released.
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

    /**
     * No variable is stored: the value is ignored and the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Gives the header the same owner, so both bindings observe one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header binding; any other id reports no change.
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
     * Only field id 0 sets flag 0 (0x1) and returns true, which tells the base class that a rebind
     * is needed. Other ids leave the flags alone. Worked example: the flags are 0x2 after
     * invalidateAll and become 0x3 after a header change on field 0.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // 0 is the "all properties" field id
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags under the lock before doing any work, so a change that arrives during
     * execution sets a new bit and stays pending. No expressions are bound in this layout, so the
     * only work is running the header's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    /**
     * Starts with every bit set. The initializer runs after the parent constructor returns, and
     * the constructor's invalidateAll then narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
