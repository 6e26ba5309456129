/*
 * Builds the product detail binding from an inflated view tree and keeps it in step with its
 * included activity_head binding. The static tables tell mapBindings which slot each view goes to,
 * and the constructor then casts the slots to their field types and hands them up. A single long
 * of dirty flags tracks pending work: bit 0 for a change reported by the included binding and bit
 * 1 for a full invalidation. Each refresh method, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings, forwards to the head binding after acting on this one, so
 * both rebind together.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots: 0 is the root, 1 the included layout, 2 to 24 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The includes are direct children of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Maps each view id to its slot; for example, R.id.tv_goods_price goes to slot 15, which
        // the constructor casts to PriceTextView and passes as tvGoodsPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.torvito.total.R.id.iv_goods_img, 3);
        sViewsWithIds.put(com.torvito.total.R.id.ll_content, 4);
        sViewsWithIds.put(com.torvito.total.R.id.ll_no_data_show, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_spec_info, 6);
        sViewsWithIds.put(com.torvito.total.R.id.rl_goods_spec, 7);
        sViewsWithIds.put(com.torvito.total.R.id.rl_subcategory, 8);
        sViewsWithIds.put(com.torvito.total.R.id.rv_fz_detail_spec, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_add_time, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_category, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_code, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_member_price, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_name, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_price, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_purchase_price, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_remark, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_repertory, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_spec, 19);
        sViewsWithIds.put(com.torvito.total.R.id.tv_goods_unit, 20);
        sViewsWithIds.put(com.torvito.total.R.id.tv_mindiscount, 21);
        sViewsWithIds.put(com.torvito.total.R.id.tv_minunitprice, 22);
        sViewsWithIds.put(com.torvito.total.R.id.tv_subcategory, 23);
        sViewsWithIds.put(com.torvito.total.R.id.tv_title, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 25 slots, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.torvito.total.utils.PriceTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Links the included binding to this one as its container; the refresh methods below then
        // drive head alongside this binding.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag once its view has been taken from slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind or lookup on that view can find
        // it.
        setRootTag(root);
        // Sets the dirty flags and requests a rebind, so the first pass runs without any caller
        // asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 alone and drops any head bit; for example, 0x1
                // becomes 0x2. Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Head is invalidated separately because its flags live in its own binding, not in this
        // long.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; pending work in head still counts
        // as pending here.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to head, so the included layout observes the same lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included head binding, the only field within the local
                // count of 1.
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only a change to all of head's fields sets bit 0; any other field id returns false and
        // leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag before head runs, so a change reported while head runs sets its
            // bit again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
