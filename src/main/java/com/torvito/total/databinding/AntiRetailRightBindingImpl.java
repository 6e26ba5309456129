/*
 * Fills AntiRetailRightBinding by locating its twelve views in an inflated tree and keeping the
 * dirty flag the data binding runtime polls. The public constructor runs mapBindings with the
 * id-to-slot table, and the private constructor casts each slot into the superclass constructor.
 * The layout has no variables or expressions, so a rebind only clears its one flag.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class AntiRetailRightBindingImpl extends AntiRetailRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 1 to 11. Slot 0 is the root CoordinatorLayout, which becomes
     * rightDetail.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_scale_frame, 1);
        sViewsWithIds.put(R.id.iv_status1_retail, 2);
        sViewsWithIds.put(R.id.iv_status2_retail, 3);
        sViewsWithIds.put(R.id.tv_tare_retail, 4);
        sViewsWithIds.put(R.id.tv_weigh_retail, 5);
        sViewsWithIds.put(R.id.tv_unitprice_retail, 6);
        sViewsWithIds.put(R.id.tv_totalprice_retail, 7);
        sViewsWithIds.put(R.id.btn_tare_retail, 8);
        sViewsWithIds.put(R.id.btn_to_zero_retail, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.right_pager, 11);
    }

    public AntiRetailRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: eleven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AntiRetailRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order, not slot order. For example, slot 4
        // (tv_tare_retail) is passed as tvTareRetail and slot 7 as tvTotalpriceRetail, so adding a
        // view means updating both the table and this list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.torvito.total.view.widget.DibigTextView) bindings[4]
            , (com.torvito.total.view.widget.DibigTextView) bindings[7]
            , (com.torvito.total.view.widget.DibigTextView) bindings[6]
            , (com.torvito.total.view.widget.DibigTextView) bindings[5]
            );
        // Clears the root tag that mapBindings used to find the root, then setRootTag stores this
        // binding on root so bind can find it.
        this.rightDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1L) marks the binding dirty, and requestRebind schedules
                // executeBindings.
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
        // Nothing is bound, so clearing the flags ends the rebind and makes hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
