/*
 * Concrete binding for cika_revise that locates each view with an id once, during construction,
 * and passes those views to the parent's final fields. sViewsWithIds maps view ids to slots in the
 * array that mapBindings fills, and slot 0 holds the root ConstraintLayout. With no variables or
 * expressions in the layout, the dirty flag is only set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class CikaReviseBindingImpl extends CikaReviseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 19 with 0 kept for the root, so the public constructor asks
        // mapBindings for 20 slots. Adding an id means raising that count and adding its cast.
        sViewsWithIds.put(R.id.rl_info, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.ll_xiangji, 3);
        sViewsWithIds.put(R.id.roundedImageView, 4);
        sViewsWithIds.put(R.id.rl_name, 5);
        sViewsWithIds.put(R.id.et_subcard_name, 6);
        sViewsWithIds.put(R.id.rl_type, 7);
        sViewsWithIds.put(R.id.tv_card_service, 8);
        sViewsWithIds.put(R.id.rl_price, 9);
        sViewsWithIds.put(R.id.tv_subcard_price, 10);
        sViewsWithIds.put(R.id.rl_storage, 11);
        sViewsWithIds.put(R.id.et_product_storage, 12);
        sViewsWithIds.put(R.id.rl_date, 13);
        sViewsWithIds.put(R.id.tv_youxiaoqi, 14);
        sViewsWithIds.put(R.id.rl_remark, 15);
        sViewsWithIds.put(R.id.et_subcard_remark, 16);
        sViewsWithIds.put(R.id.ll_operate, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
        sViewsWithIds.put(R.id.btn_keep, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, and every access holds the instance lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CikaReviseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CikaReviseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.btn_cancel is stored at slot 18, so bindings[18] is cast to Button and
        // becomes btnCancel. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once the views are found. setRootTag then records this
        // binding on root so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; any nonzero value makes hasPendingBindings
                // return true.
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
}
