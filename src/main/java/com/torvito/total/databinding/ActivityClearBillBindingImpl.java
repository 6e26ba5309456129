/*
 * Builds the concrete view holder for activity_clear_bill by walking the inflated tree once and
 * handing the views it finds to the abstract parent's constructor. sViewsWithIds maps each layout
 * id to a slot in a 43-element array. mapBindings fills that array, with slot 0 holding the root
 * CoordinatorLayout, and the private constructor casts each slot to its field type. The layout
 * binds no expressions, so the dirty-flag methods only record and clear a pending pass.
 * invalidateAll sets a flag and requests a rebind, and executeBindings clears that flag without
 * touching any view.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityClearBillBindingImpl extends ActivityClearBillBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings gets no included bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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

    public ActivityClearBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before this(...) is called, so mapBindings runs inside the argument
        // list. For example, R.id.tv_total is stored at slot 40 and later cast to PriceTextView
        // for tvTotal.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityClearBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is tracked, which matches
        // onFieldChange returning false. Each cast here must agree with the view's class in the
        // layout, or construction throws ClassCastException.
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
        // Slot 0 is the root found by mapBindings. Its tag is set to null once mapping is done.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then queues the first
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
