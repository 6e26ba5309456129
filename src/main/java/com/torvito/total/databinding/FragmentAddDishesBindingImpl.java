/*
 * Fills the fragment_add_dishes binding with concrete views and keeps the rebinding state for a
 * layout that binds no variables. The public constructor calls mapBindings, which walks the root
 * view tree and puts each view whose id appears in sViewsWithIds into the array slot paired with
 * that id, with slot 0 for the root. The private constructor then casts the slots into the
 * superclass fields. mDirtyFlags, guarded by the instance lock, records pending work:
 * invalidateAll sets it and calls requestRebind, and executeBindings clears it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentAddDishesBindingImpl extends FragmentAddDishesBinding {

    /**
     * Null because this layout binds no included layouts, so mapBindings receives no include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array; indexes 1 to 29 are
        // used and 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txtBack, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.rll_add_photo, 6);
        sViewsWithIds.put(R.id.iv_select_pic, 7);
        sViewsWithIds.put(R.id.tv_add_photo, 8);
        sViewsWithIds.put(R.id.ll_goods_code, 9);
        sViewsWithIds.put(R.id.et_goods_code, 10);
        sViewsWithIds.put(R.id.iv_saomiao, 11);
        sViewsWithIds.put(R.id.tv_code, 12);
        sViewsWithIds.put(R.id.et_product_name, 13);
        sViewsWithIds.put(R.id.tv_category, 14);
        sViewsWithIds.put(R.id.tv_select_category, 15);
        sViewsWithIds.put(R.id.tv_unit, 16);
        sViewsWithIds.put(R.id.tv_select_unit, 17);
        sViewsWithIds.put(R.id.tv_sell_price, 18);
        sViewsWithIds.put(R.id.et_unit_price, 19);
        sViewsWithIds.put(R.id.tv_member_price, 20);
        sViewsWithIds.put(R.id.et_member_price, 21);
        sViewsWithIds.put(R.id.tv_purchase_price, 22);
        sViewsWithIds.put(R.id.et_purchase_price, 23);
        sViewsWithIds.put(R.id.tv_article_number, 24);
        sViewsWithIds.put(R.id.et_product_num, 25);
        sViewsWithIds.put(R.id.tv_product_storage, 26);
        sViewsWithIds.put(R.id.et_product_storage, 27);
        sViewsWithIds.put(R.id.tv_weight, 28);
        sViewsWithIds.put(R.id.sw_weight, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAddDishesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots = the 29 mapped ids plus the root at slot 0; adding an id with a higher index
        // requires raising this count, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentAddDishesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in superclass parameter order, each index taken from sViewsWithIds:
        // R.id.et_goods_code maps to 10, so bindings[10] becomes etGoodsCode, and R.id.sw_weight
        // maps to 29, giving swWeight. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout put on the root, then setRootTag attaches this binding to root
        // so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind; the flags are already nonzero, so
        // hasPendingBindings reports true from construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this sets a single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so a call from another thread sees the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables: the value is ignored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered, so no field change can schedule
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, the pass only resets the flags to 0, and hasPendingBindings
        // stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
