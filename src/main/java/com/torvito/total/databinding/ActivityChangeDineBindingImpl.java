/*
 * Concrete binding for activity_change_dine that finds every named view in one walk of the
 * inflated tree and passes them to the abstract parent. A static table maps each view id to a slot
 * in an array, mapBindings fills that array, and the private constructor casts each slot to its
 * widget type. Because the layout declares no variables or observable fields, the binding logic
 * reduces to a dirty flag that invalidation raises and executeBindings clears.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityChangeDineBindingImpl extends ActivityChangeDineBinding {

    /**
     * Null here, meaning no included layouts with their own bindings are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the array that mapBindings fills; index 0
        // is absent because the root view goes there, so slots 1 to 46 plus the root need an array
        // of length 47.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.lly_dinner_people, 25);
        sViewsWithIds.put(R.id.tv_table_people, 26);
        sViewsWithIds.put(R.id.lly_select_coupon, 27);
        sViewsWithIds.put(R.id.tv_coupon_name, 28);
        sViewsWithIds.put(R.id.tv_select_coupon, 29);
        sViewsWithIds.put(R.id.lly_change_integral, 30);
        sViewsWithIds.put(R.id.cb_integral, 31);
        sViewsWithIds.put(R.id.tv_use_integral, 32);
        sViewsWithIds.put(R.id.lly_seller, 33);
        sViewsWithIds.put(R.id.tv_seller, 34);
        sViewsWithIds.put(R.id.lly_remark, 35);
        sViewsWithIds.put(R.id.tv_remark, 36);
        sViewsWithIds.put(R.id.fab_print, 37);
        sViewsWithIds.put(R.id.fab, 38);
        sViewsWithIds.put(R.id.fabMenu, 39);
        sViewsWithIds.put(R.id.lly_setter_view, 40);
        sViewsWithIds.put(R.id.rll_discount, 41);
        sViewsWithIds.put(R.id.lly_discount, 42);
        sViewsWithIds.put(R.id.tv_discount, 43);
        sViewsWithIds.put(R.id.img_clear_disCount, 44);
        sViewsWithIds.put(R.id.tv_total, 45);
        sViewsWithIds.put(R.id.btCommitOrder, 46);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * The 47 passed to mapBindings is the array length (one slot per id in the table plus the
     * root) and must stay in step with that table.
     */
    public ActivityChangeDineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument reads the slot its id was given in the table: R.id.btCommitOrder maps to 46,
     * so bindings[46] arrives as btCommitOrder. If a slot and its cast disagree, the cast throws
     * ClassCastException. A local field count of 0 matches onFieldChange, which has no fields to
     * react to.
     */
    private ActivityChangeDineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[38]
            , (com.hlab.fabrevealmenu.view.FABRevealMenu) bindings[39]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[37]
            , (android.widget.ImageView) bindings[44]
            , (com.torvito.total.view.widget.roundedImage.NiceImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (com.torvito.total.utils.PriceTextView) bindings[43]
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
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (com.torvito.total.utils.PriceTextView) bindings[45]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[5]
            );
        // Slot 0 holds the layout root, a CoordinatorLayout here, which is kept privately because
        // the parent has no field for it.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that marked this root during mapping, so it no longer holds mapping data.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that later lookups by view, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // Marks the binding dirty right after construction so that a first rebind pass runs.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the same lock that executeBindings uses to clear it, then
     * requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidation until executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, since with a local field count of 0 no observables are registered, so no
     * change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, running bindings only clears the dirty flags, which turns
     * hasPendingBindings false again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super call returns but before the rest of the constructor, so
     * the value is all ones briefly; invalidateAll then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
