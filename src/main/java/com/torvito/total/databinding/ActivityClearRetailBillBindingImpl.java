/*
 * Builds the concrete binding for activity_clear_retail_bill. A static table maps each view id to
 * a slot, mapBindings walks the inflated hierarchy into a 43-slot array, and the private
 * constructor casts each slot to its field type and passes it up. No expressions are evaluated, so
 * the dirty-flag cycle only records that a rebind was requested and clears that record when
 * executeBindings runs. mDirtyFlags is the only mutable state and is read and written under the
 * instance lock.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityClearRetailBillBindingImpl extends ActivityClearRetailBillBinding  {

    /**
     * Null, so mapBindings treats no child of this layout as a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is not in the table and is read
        // below as the root CoordinatorLayout. For example, R.id.tv_total maps to 40, so
        // bindings[40] becomes tvTotal. A view whose id is missing from this table is not
        // captured.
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
        sViewsWithIds.put(R.id.lly_setter_view, 35);
        sViewsWithIds.put(R.id.rll_discount, 36);
        sViewsWithIds.put(R.id.lly_discount, 37);
        sViewsWithIds.put(R.id.tv_discount, 38);
        sViewsWithIds.put(R.id.img_clear_disCount, 39);
        sViewsWithIds.put(R.id.tv_total, 40);
        sViewsWithIds.put(R.id.btCommitOrder, 41);
        sViewsWithIds.put(R.id.tv_add_goods, 42);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it; only the value 0 means up to date.
     */
    private long mDirtyFlags = -1L;

    /**
     * The length 43 covers slots 0 through 42, one more than the highest index in the table; a new
     * id with a higher index needs this count raised.
     */
    public ActivityClearRetailBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's parameter order; the local field count of 0
     * tells the base class there are no observable fields to track.
     */
    private ActivityClearRetailBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (android.widget.ImageView) bindings[39]
            , (com.torvito.total.view.widget.roundedImage.NiceImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (com.torvito.total.utils.PriceTextView) bindings[38]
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
            , (com.torvito.total.utils.PriceTextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[5]
            );
        // Slot 0 holds the root CoordinatorLayout, which is kept here but not exposed as a public
        // field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag left on the root by inflation before setRootTag stores this binding on
        // the root, so a later lookup on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flag, since 0x1 is the only bit this class sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is pending; there are no
            // included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally because the constructor registered no observable fields,
        // so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag under the lock, which ends the pending state; no view is written
        // because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
