/*
 * Locates the views of fragment_kouci_land by id, passes them to the parent constructor, and
 * implements the rebind cycle for a layout that declares no variables or expressions. mapBindings
 * fills a 27-slot array, and each slot is cast and handed to the parent. The root in slot 0
 * becomes pendingOrderContent, and the root is then tagged with this binding and marked dirty. A
 * single dirty bit, guarded by this object's lock, links invalidateAll, hasPendingBindings and
 * executeBindings; executeBindings writes to no view.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentKouciLandBindingImpl extends FragmentKouciLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Maps each of 26 child ids to a slot from 1 to 26; the root needs no entry because it
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtBack, 1);
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.et_member_search, 3);
        sViewsWithIds.put(R.id.tvSearch, 4);
        sViewsWithIds.put(R.id.iv_scan_bar_code, 5);
        sViewsWithIds.put(R.id.lly_discount, 6);
        sViewsWithIds.put(R.id.keyboard_view, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.rl_user_container, 9);
        sViewsWithIds.put(R.id.rl_user, 10);
        sViewsWithIds.put(R.id.rl_user_info, 11);
        sViewsWithIds.put(R.id.iv_avatar, 12);
        sViewsWithIds.put(R.id.tv_user_name, 13);
        sViewsWithIds.put(R.id.tv_select_member, 14);
        sViewsWithIds.put(R.id.tv_user_phone, 15);
        sViewsWithIds.put(R.id.tv_user_discount, 16);
        sViewsWithIds.put(R.id.ll_integral, 17);
        sViewsWithIds.put(R.id.ll_integral_count, 18);
        sViewsWithIds.put(R.id.tv_integral, 19);
        sViewsWithIds.put(R.id.tv_balance, 20);
        sViewsWithIds.put(R.id.tv_leiji_integral, 21);
        sViewsWithIds.put(R.id.tv_birthday, 22);
        sViewsWithIds.put(R.id.ll_list, 23);
        sViewsWithIds.put(R.id.rv_sub_card, 24);
        sViewsWithIds.put(R.id.iv_nodata, 25);
        sViewsWithIds.put(R.id.btn_keep, 26);
    }

    public FragmentKouciLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus the 26 mapped ids; R.id.btn_keep maps to 26, the last slot, and is
        // passed on as btnKeep.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentKouciLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked; each later argument is cast from the slot sViewsWithIds
        // fixes, listed in the parent's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[26]
            , (com.torvito.total.view.widget.LastInputEditText) bindings[3]
            , (com.torvito.total.view.widget.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageButton) bindings[5]
            , (com.torvito.total.utils.keyboard.Keyboard9) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        // No separate root field is kept here, so the root is reached through pendingOrderContent;
        // its tag is cleared before setRootTag stores this binding on it.
        this.pendingOrderContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so this assignment also replaces the all-ones start
                // value when the constructor calls it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, the value is ignored and true is returned for any id.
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
            // Clearing the bit is the entire rebind here, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
