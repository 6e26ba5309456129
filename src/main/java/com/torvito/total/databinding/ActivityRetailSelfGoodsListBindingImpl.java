/*
 * Concrete binding for the goods list layout. mapBindings walks the root's tree into a 29-slot
 * array keyed by view id, and the private constructor casts each slot into the parent's fields. A
 * single dirty bit records whether a rebind is pending: invalidateAll sets it and schedules
 * executeBindings, which only clears it and writes nothing to any view. Every method that reads or
 * writes the flag does so inside synchronized(this).
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityRetailSelfGoodsListBindingImpl extends ActivityRetailSelfGoodsListBinding  {

    /**
     * Null because no included layouts are mapped; mapBindings takes it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a slot in the array mapBindings returns; ids take slots 1 to 28 and
        // slot 0 stays out of the table. For example R.id.rv_goods_list gets 10, so bindings[10]
        // becomes rvGoodsList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.retail_content, 1);
        sViewsWithIds.put(R.id.rl_head_content, 2);
        sViewsWithIds.put(R.id.ll_member_info, 3);
        sViewsWithIds.put(R.id.iv_member, 4);
        sViewsWithIds.put(R.id.tv_member_name, 5);
        sViewsWithIds.put(R.id.tv_member_phone, 6);
        sViewsWithIds.put(R.id.tv_member_login, 7);
        sViewsWithIds.put(R.id.iv_clear_member, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.rv_goods_list, 10);
        sViewsWithIds.put(R.id.tv_no_data, 11);
        sViewsWithIds.put(R.id.rl_select_coupon, 12);
        sViewsWithIds.put(R.id.ll_coupon_data, 13);
        sViewsWithIds.put(R.id.iv_clear_coupon, 14);
        sViewsWithIds.put(R.id.tv_coupon_data, 15);
        sViewsWithIds.put(R.id.iv_right, 16);
        sViewsWithIds.put(R.id.ll_calculate, 17);
        sViewsWithIds.put(R.id.tv_total_price, 18);
        sViewsWithIds.put(R.id.tv_member_discount, 19);
        sViewsWithIds.put(R.id.tv_coupon_discount, 20);
        sViewsWithIds.put(R.id.tv_number_title, 21);
        sViewsWithIds.put(R.id.tv_number, 22);
        sViewsWithIds.put(R.id.coupon_price_title, 23);
        sViewsWithIds.put(R.id.coupon_price, 24);
        sViewsWithIds.put(R.id.tv_actual_price_title, 25);
        sViewsWithIds.put(R.id.tv_actual_price, 26);
        sViewsWithIds.put(R.id.tv_empty, 27);
        sViewsWithIds.put(R.id.tv_to_pay, 28);
    }

    public ActivityRetailSelfGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: slot 0 plus the 28 id slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityRetailSelfGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the first,
        // couponPrice, takes bindings[24] because R.id.coupon_price maps to 24. Each cast must
        // match the view class in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.torvito.total.view.widget.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            );
        // llContent comes from slot 0; its tag is cleared, then setRootTag records this binding on
        // root.
        this.llContent.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1, the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched, so nothing is stored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole rebind; no view is written, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
