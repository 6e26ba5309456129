/*
 * Binds the fast-settle layout: a LinearLayout root holding the included header and thirty-six
 * id-bearing views, among them buttons, a Keyboard2 keypad, row layouts, text views and two plain
 * views. The constructor maps thirty-eight slots, casts each one to its view type for the base
 * constructor, registers the header as a contained binding and marks both bindings dirty. After
 * that, only the header takes part in change tracking. Invalidation, the lifecycle owner and
 * pending checks reach it, a BR._all change in it sets bit 0x1L, and the catch-all bit is 0x2L.
 * Each pass clears both bits, then runs the header's pass.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityFastSettleBindingImpl extends ActivityFastSettleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 slots: 0 is the root, 1 the included layout, 2 to 37 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The includes are direct children of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Ids fill indices 2 to 37 with no gaps. Adding a view needs a new index and a larger
        // count in both IncludedLayouts and the constructor's mapBindings call, which are both 38
        // now.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.btnAdd, 2);
        sViewsWithIds.put(com.torvito.total.R.id.btn_clear, 3);
        sViewsWithIds.put(com.torvito.total.R.id.btn_delete, 4);
        sViewsWithIds.put(com.torvito.total.R.id.btn_sub, 5);
        sViewsWithIds.put(com.torvito.total.R.id.delete_image_view, 6);
        // Slot 7 is cast to the project's Keyboard2, so the view with id keyboard_view must be of
        // that class.
        sViewsWithIds.put(com.torvito.total.R.id.keyboard_view, 7);
        sViewsWithIds.put(com.torvito.total.R.id.ll_keyboard, 8);
        sViewsWithIds.put(com.torvito.total.R.id.ll_money_touch, 9);
        sViewsWithIds.put(com.torvito.total.R.id.ll_pay, 10);
        sViewsWithIds.put(com.torvito.total.R.id.lly_remark, 11);
        sViewsWithIds.put(com.torvito.total.R.id.lly_seller, 12);
        sViewsWithIds.put(com.torvito.total.R.id.rl_all_privilege, 13);
        sViewsWithIds.put(com.torvito.total.R.id.rl_prince_privilege, 14);
        sViewsWithIds.put(com.torvito.total.R.id.rl_receivable_money, 15);
        sViewsWithIds.put(com.torvito.total.R.id.rl_user_info, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_bank_payment, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_cash_payment, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_coupon, 19);
        sViewsWithIds.put(com.torvito.total.R.id.tv_dikou_price, 20);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discount, 21);
        sViewsWithIds.put(com.torvito.total.R.id.tv_moling, 22);
        sViewsWithIds.put(com.torvito.total.R.id.tv_price_privilege, 23);
        sViewsWithIds.put(com.torvito.total.R.id.tv_privilege_count, 24);
        sViewsWithIds.put(com.torvito.total.R.id.tv_receivable_count, 25);
        sViewsWithIds.put(com.torvito.total.R.id.tv_receivable_money, 26);
        sViewsWithIds.put(com.torvito.total.R.id.tv_remark, 27);
        sViewsWithIds.put(com.torvito.total.R.id.tv_scan_pay, 28);
        sViewsWithIds.put(com.torvito.total.R.id.tv_seller, 29);
        sViewsWithIds.put(com.torvito.total.R.id.tv_show_detail, 30);
        sViewsWithIds.put(com.torvito.total.R.id.tv_show_total, 31);
        // Slot 32 is cast to ImageView, not TextView, so the view with id tv_user_cut must be an
        // ImageView.
        sViewsWithIds.put(com.torvito.total.R.id.tv_user_cut, 32);
        sViewsWithIds.put(com.torvito.total.R.id.tv_user_name, 33);
        sViewsWithIds.put(com.torvito.total.R.id.tv_user_value, 34);
        sViewsWithIds.put(com.torvito.total.R.id.tv_value_card, 35);
        // Slots 36 and 37 are passed on as plain View.
        sViewsWithIds.put(com.torvito.total.R.id.view, 36);
        sViewsWithIds.put(com.torvito.total.R.id.view1, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFastSettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the header binding for slot 1 from the include table. An id missing
        // from the tree leaves null in its slot, and the casts pass that null through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, not slot order: the header from slot 1 goes
     * sixth, between slots 6 and 7. Any cast that does not match the layout throws
     * ClassCastException when the binding is first created.
     */
    private ActivityFastSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (com.torvito.total.utils.keyboard.Keyboard2) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            );
        // Comes before invalidateAll, so the header is linked to this binding and its rebind
        // requests route through here when invalidateAll calls into it.
        setContainedBinding(this.head);
        // The root LinearLayout is not a base-class field, so it is kept here in order to clear
        // its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later lookup on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit 0x2L, which drops any pending header bit because a
                // full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so one pass refreshes both bindings.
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
        // Checked after this binding's own flags, so pending header work keeps this binding
        // pending as well.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the header, so its observers follow this binding's lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header registered by setContainedBinding. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Example: flags 0x2L OR 0x1L give 0x3L, and the true result makes the base class request
        // a rebind. Any other fieldId returns false and leaves the flags as they were.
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
            // Flags are cleared under the lock before the header's pass, so a change during that
            // pass sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass. No other view receives values here,
        // because the layout has no expressions.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
