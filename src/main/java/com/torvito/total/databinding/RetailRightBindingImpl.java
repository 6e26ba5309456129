/*
 * Concrete binding for retail_right that gathers its root and eleven id-bearing views into a
 * twelve-slot array once and passes them, cast, to the parent constructor. It holds no variables
 * and observes no fields, so its only state is a dirty bit guarded by the binding's own lock.
 * invalidateAll sets the bit and schedules a rebind. executeBindings clears it without changing
 * any view, and hasPendingBindings reads it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class RetailRightBindingImpl extends RetailRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 11 in layout order; slot 0 is the root and has no entry.
        sViewsWithIds = new SparseIntArray();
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

    public RetailRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root plus the eleven ids above, and it must grow with the
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RetailRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the four DibigTextView slots 4, 5, 6 and 7 (tare,
        // weigh, unit price, total price) are passed as 4, 7, 6, 5 to match the alphabetical
        // parameters, so a same-typed mix-up would bind a wrong label without any error.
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
        // The root is the public rightDetail field, so its tag is cleared through it.
        this.rightDetail.setTag(null);
        setRootTag(root);
        // Done last, after every field is set, so a rebind it schedules finds a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told there are 0 local fields, so no observable can call in with a
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is resetting the flag; no view properties are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
