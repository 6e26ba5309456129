/*
 * Builds the food setter binding from an existing view tree. A static id table gives each of 43
 * views a slot, and mapBindings fills a 44-slot array from the tree. The private constructor casts
 * every slot and passes it to the base constructor in that constructor's argument order. With no
 * variables and no observed fields, the dirty flag uses a single bit, and executeBindings only
 * clears it, so a rebind changes no view.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityFastFoodSetterBindingImpl extends ActivityFastFoodSetterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no slot holds a nested binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must be unique and below 44, because slot 0 belongs to the root view.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_select_member, 3);
        sViewsWithIds.put(R.id.tv_all_discount, 4);
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.order_view, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.lly_member, 8);
        sViewsWithIds.put(R.id.img_member, 9);
        sViewsWithIds.put(R.id.tv_member_name, 10);
        sViewsWithIds.put(R.id.tv_member_level, 11);
        sViewsWithIds.put(R.id.tv_member_phone, 12);
        sViewsWithIds.put(R.id.tv_member_discount, 13);
        sViewsWithIds.put(R.id.tv_member_clear, 14);
        sViewsWithIds.put(R.id.tv_member_recharge, 15);
        sViewsWithIds.put(R.id.ll_integral_count, 16);
        sViewsWithIds.put(R.id.tv_member_balance, 17);
        sViewsWithIds.put(R.id.tv_member_integral, 18);
        sViewsWithIds.put(R.id.tv_member_consumption, 19);
        sViewsWithIds.put(R.id.tv_member_birthday, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
        sViewsWithIds.put(R.id.tv_total_title, 22);
        sViewsWithIds.put(R.id.tv_order_total, 23);
        sViewsWithIds.put(R.id.tv_clear_all, 24);
        sViewsWithIds.put(R.id.lly_select_coupon, 25);
        sViewsWithIds.put(R.id.tv_coupon_name, 26);
        sViewsWithIds.put(R.id.tv_select_coupon, 27);
        sViewsWithIds.put(R.id.lly_change_integral, 28);
        sViewsWithIds.put(R.id.cb_integral, 29);
        sViewsWithIds.put(R.id.tv_use_integral, 30);
        sViewsWithIds.put(R.id.lly_seller, 31);
        sViewsWithIds.put(R.id.tv_seller, 32);
        sViewsWithIds.put(R.id.lly_remark, 33);
        sViewsWithIds.put(R.id.tv_remark, 34);
        sViewsWithIds.put(R.id.fab_print, 35);
        sViewsWithIds.put(R.id.lly_setter_view, 36);
        sViewsWithIds.put(R.id.rll_discount, 37);
        sViewsWithIds.put(R.id.lly_discount, 38);
        sViewsWithIds.put(R.id.tv_discount, 39);
        sViewsWithIds.put(R.id.img_clear_disCount, 40);
        sViewsWithIds.put(R.id.tv_total, 41);
        sViewsWithIds.put(R.id.btCommitOrder, 42);
        sViewsWithIds.put(R.id.tv_add_goods, 43);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityFastFoodSetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is one more than the highest slot in the table (43), which leaves room for the root
        // at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityFastFoodSetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the base constructor's parameter order, not slot
        // order; for example, slot 42 (btCommitOrder) comes second and slot 5 (view_bg) comes
        // last.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (com.torvito.total.view.widget.roundedImage.NiceImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (com.torvito.total.utils.PriceTextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (com.torvito.total.utils.PriceTextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[5]
            );
        // The root from slot 0 is kept private and is distinct from orderView in slot 6.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tag that view mapping relied on, so the root's tag is free for the binding
        // lookup set just after.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later binding lookups for that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, meaning "invalidate all".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With one flag bit and no nested bindings, pending work depends on this field alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is stored; every call returns true and the passed object is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification can arrive for a known field, so every
        // call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
