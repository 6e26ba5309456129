/*
 * Binds the table-deposit layout to typed view references, with no layout variables or observable
 * fields. A static table gives each view id a slot in an array. mapBindings fills that array while
 * walking the inflated tree, and the private constructor casts each slot and passes the views to
 * the superclass. Rebinding state is only mDirtyFlags: invalidateAll raises it and schedules a
 * pass, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityTableDepositBindingImpl extends ActivityTableDepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.etMemberSearch, 3);
        sViewsWithIds.put(R.id.iv_scan_member, 4);
        sViewsWithIds.put(R.id.iv_search_clear, 5);
        sViewsWithIds.put(R.id.tv_select_member, 6);
        sViewsWithIds.put(R.id.rl_user_info, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_user_phone, 10);
        sViewsWithIds.put(R.id.tv_mcard_blance, 11);
        sViewsWithIds.put(R.id.tv_discount, 12);
        sViewsWithIds.put(R.id.tv_clear_member, 13);
        sViewsWithIds.put(R.id.ll_integral, 14);
        sViewsWithIds.put(R.id.ll_integral_count, 15);
        sViewsWithIds.put(R.id.tv_balance, 16);
        sViewsWithIds.put(R.id.tv_integral, 17);
        sViewsWithIds.put(R.id.tv_leiji_integral, 18);
        sViewsWithIds.put(R.id.tv_birthday, 19);
        sViewsWithIds.put(R.id.tv_level, 20);
        sViewsWithIds.put(R.id.lly_change, 21);
        sViewsWithIds.put(R.id.tv_deposit_detail, 22);
        sViewsWithIds.put(R.id.tv_deposit, 23);
        sViewsWithIds.put(R.id.tv_pick_up, 24);
    }

    public ActivityTableDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one entry per slot. For example, the view with id etMemberSearch
        // lands in bindings[3] and is passed on as the EditText argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityTableDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. The 0 is
        // the number of observed local fields, which matches onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.torvito.total.view.widget.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.torvito.total.utils.PriceTextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag left on rootView from layout lookup, then setRootTag stores this binding
        // on the root view so it can be found from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // mDirtyFlags still holds its all-ones initializer here, because field initializers run
        // right after the super call. invalidateAll narrows it to bit 0 and schedules the first
        // pass.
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
            // Any nonzero bit means a pass is pending. This class only ever sets 0, 0x1 or all
            // ones, so this returns true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so a pass only resets the flags, and after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
