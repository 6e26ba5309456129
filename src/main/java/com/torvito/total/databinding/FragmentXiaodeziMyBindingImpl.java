/*
 * Connects the inflated fragment_xiaodezi_my views to the public fields of
 * FragmentXiaodeziMyBinding and runs an empty bind cycle. mapBindings fills a 19-slot array from
 * the root: slot 0 holds the CoordinatorLayout root and the 18 ids in sViewsWithIds hold slots 1
 * to 18. The private constructor casts each slot to its view type and passes them in the parent's
 * parameter order. The dirty flag set by invalidateAll is cleared by executeBindings without
 * touching any view.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class FragmentXiaodeziMyBindingImpl extends FragmentXiaodeziMyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, abl_bar takes slot 1, and the first constructor argument reads bindings[1]
        // to fill ablBar.
        sViewsWithIds.put(R.id.abl_bar, 1);
        sViewsWithIds.put(R.id.ll_to_shop_info, 2);
        sViewsWithIds.put(R.id.civ_user_img, 3);
        sViewsWithIds.put(R.id.tv_shop_name, 4);
        sViewsWithIds.put(R.id.tv_shop_id, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.lly_scan_login, 7);
        sViewsWithIds.put(R.id.lly_front_desk_printing, 8);
        sViewsWithIds.put(R.id.lly_label_printing, 9);
        sViewsWithIds.put(R.id.lly_system_setting, 10);
        sViewsWithIds.put(R.id.lly_sync, 11);
        sViewsWithIds.put(R.id.lly_paihao, 12);
        sViewsWithIds.put(R.id.tv_paihao, 13);
        sViewsWithIds.put(R.id.sw_select_paihao, 14);
        sViewsWithIds.put(R.id.lly_mall, 15);
        sViewsWithIds.put(R.id.lly_xueyuan, 16);
        sViewsWithIds.put(R.id.lly_about, 17);
        sViewsWithIds.put(R.id.lly_feed_back, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentXiaodeziMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped ids plus slot 0 for the root; lowering it would leave no room for
        // slot 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentXiaodeziMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: banner is slot 6 but the second argument, and
        // tvShopName is slot 4 but the last. A cast fails at construction if a layout view changes
        // type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[6]
            , (com.torvito.total.view.widget.roundedImage.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root is cast to CoordinatorLayout here, so the layout's outer element must stay that
        // type.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tag that mapBindings used to recognize the root; setRootTag below then links
        // this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Reads and writes of mDirtyFlags happen under this object's lock, so a call from another
        // thread and a pending rebind see the same value.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable id without keeping the value; no field here can hold one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind on field changes, matching the 0 tracked fields passed to the
        // parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag, so executePendingBindings changes no view here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
