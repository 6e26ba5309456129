/*
 * Concrete binding for the order fragment layout that only locates views and binds no data. The
 * public constructor has mapBindings scan the tree once into a 17-slot array: slot 0 is the root
 * CoordinatorLayout and slots 1 to 16 are the ids in sViewsWithIds. The private constructor casts
 * each slot and passes it to FragmentOrderBinding in that class's parameter order. After
 * construction the flags are dirty and a rebind is requested; executeBindings only clears them, so
 * hasPendingBindings turns false after the first pass.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ExpandLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {
    /**
     * Outside the constructor, this value is read and written only under synchronized(this).
     */
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CoordinatorLayout mboundView0;

    private FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot numbers follow sViewsWithIds, not the parameter list. For example,
        // R.id.expandLayout maps to 13, so bindings[13] is cast to ExpandLayout and passed second,
        // becoming expandLayout. An index changed in only one place hands a field the wrong view
        // or fails the cast.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ExpandLayout) bindings[13]
                , (ImageView) bindings[4]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[16]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[7]
                , (SwipeRefreshLayout) bindings[15]
                , (TabLayout) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
        );
        // -1 marks every bit dirty until invalidateAll narrows it to the single bit this binding
        // uses.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Removes the layout's marker tag from the root view. setRootTag then attaches this
        // binding to root so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_bar, 1);
        sViewsWithIds.put(R.id.rl_billing, 2);
        sViewsWithIds.put(R.id.tv_order_search, 3);
        sViewsWithIds.put(R.id.iv_scan_bar_code, 4);
        sViewsWithIds.put(R.id.tv_filtrate, 5);
        sViewsWithIds.put(R.id.ll_data, 6);
        sViewsWithIds.put(R.id.rl_date, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.iv_sign, 9);
        sViewsWithIds.put(R.id.tv_sale_total, 10);
        sViewsWithIds.put(R.id.tv_sale_count, 11);
        sViewsWithIds.put(R.id.tv_sale_total_amount, 12);
        sViewsWithIds.put(R.id.expandLayout, 13);
        sViewsWithIds.put(R.id.tl_day, 14);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
    }

    public FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the root plus the sixteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no view values to set, so clearing the flags is the entire rebind.
            this.mDirtyFlags = 0;
        }
    }
}
