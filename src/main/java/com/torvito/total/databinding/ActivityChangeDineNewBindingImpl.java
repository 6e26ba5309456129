/*
 * Binds the dine order-change layout to typed view fields. A static table maps each view id to a
 * slot index. The public constructor has the library walk the view tree into a 49-slot array, and
 * the private constructor casts each slot into the matching field of the parent class. The layout
 * declares no variables or observable fields, so the dirty flags only record whether a rebind is
 * pending: invalidateAll sets the single flag and schedules a rebind, and executeBindings just
 * clears it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityChangeDineNewBindingImpl extends ActivityChangeDineNewBinding  {

    /**
     * The layout has no include tags, so there are no nested bindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 48 must match the bindings[] indexes cast in the private constructor, and
        // slot 0 is the root view. If an index changes here but not there, a field gets the wrong
        // view or the cast throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.lly_dinner_time, 27);
        sViewsWithIds.put(R.id.tv_table_time, 28);
        sViewsWithIds.put(R.id.lly_select_coupon, 29);
        sViewsWithIds.put(R.id.tv_coupon_name, 30);
        sViewsWithIds.put(R.id.tv_select_coupon, 31);
        sViewsWithIds.put(R.id.lly_change_integral, 32);
        sViewsWithIds.put(R.id.cb_integral, 33);
        sViewsWithIds.put(R.id.tv_use_integral, 34);
        sViewsWithIds.put(R.id.lly_seller, 35);
        sViewsWithIds.put(R.id.tv_seller, 36);
        sViewsWithIds.put(R.id.lly_remark, 37);
        sViewsWithIds.put(R.id.tv_remark, 38);
        sViewsWithIds.put(R.id.fab_print, 39);
        sViewsWithIds.put(R.id.fab, 40);
        sViewsWithIds.put(R.id.fabMenu, 41);
        sViewsWithIds.put(R.id.lly_setter_view, 42);
        sViewsWithIds.put(R.id.rll_discount, 43);
        sViewsWithIds.put(R.id.lly_discount, 44);
        sViewsWithIds.put(R.id.tv_discount, 45);
        sViewsWithIds.put(R.id.img_clear_disCount, 46);
        sViewsWithIds.put(R.id.tv_total, 47);
        sViewsWithIds.put(R.id.btCommitOrder, 48);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityChangeDineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 49 is the highest id slot, 48, plus one for the root in slot 0.
        // mapBindings fills the array by finding each listed id in the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityChangeDineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are registered. Arguments follow
        // the parent constructor's parameter order, not slot order, so bindings[48], the commit
        // button, comes second.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[33]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[40]
            , (com.hlab.fabrevealmenu.view.FABRevealMenu) bindings[41]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[39]
            , (android.widget.ImageView) bindings[46]
            , (com.torvito.total.view.widget.roundedImage.NiceImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (com.torvito.total.utils.PriceTextView) bindings[45]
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
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (com.torvito.total.utils.PriceTextView) bindings[47]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[5]
            );
        // The root CoordinatorLayout is kept only here, because the parent class exposes no field
        // for slot 0.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's layout tag is what mapBindings used to find it. Clearing it frees the tag for
        // setRootTag to attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x1 is the only flag, so this replaces the all-ones
                // starting value with just the rebind-needed bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing but invalidateAll sets flags, so this is true only between an invalidate and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as handled and the value is not stored
        // anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. The layout has no binding expressions, so the
            // views keep whatever state the activity code gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
