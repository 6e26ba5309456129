/*
 * Fills ActivityNewAddRukuLandBinding's fields from a 13-slot array that mapBindings builds from
 * the inflated tree. The layout has no includes and no bound expressions, so its binding cycle
 * reduces to one full-rebind dirty bit. The constructor and invalidateAll set that bit and request
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvito.total.R;

public class ActivityNewAddRukuLandBindingImpl extends ActivityNewAddRukuLandBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Each bit represents a single dirty field: 0x1L full rebind.
    private long mDirtyFlags = -1L;

    static {
        // With no included layouts, mapBindings gets null here and locates views only by id and
        // tag.
        sIncludes = null;
        // Maps view ids to slots 1 to 12, with slot 0 for the root; e.g. R.id.rv_rukued_stock_list
        // goes to 11, which is cast to RecyclerView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_content, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.rl_member_search, 4);
        sViewsWithIds.put(R.id.editSearch, 5);
        sViewsWithIds.put(R.id.tv_saoyisao, 6);
        sViewsWithIds.put(R.id.tv_search_product, 7);
        sViewsWithIds.put(R.id.tv_suaixuan, 8);
        sViewsWithIds.put(R.id.ll_screen_pic, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.rv_rukued_stock_list, 11);
        sViewsWithIds.put(R.id.iv_no_data, 12);
    }

    public ActivityNewAddRukuLandBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot index, 12, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityNewAddRukuLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // 0 observed local fields, which is why onFieldChange can return false for every input.
        super(bindingComponent, root, 0
                , (com.torvito.total.view.widget.ClearEditText) bindingFields[5] // editSearch
                , (android.widget.ImageView) bindingFields[2] // ivBack
                , (android.widget.ImageView) bindingFields[12] // ivNoData
                , (android.widget.LinearLayout) bindingFields[9] // llScreenPic
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindingFields[10] // refresh
                , (android.widget.RelativeLayout) bindingFields[4] // rlMemberSearch
                , (android.widget.RelativeLayout) bindingFields[1] // rlTopContent
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindingFields[0] // rootView
                , (androidx.recyclerview.widget.RecyclerView) bindingFields[11] // rvRukuedStockList
                , (com.google.android.material.tabs.TabLayout) bindingFields[3] // tabLayout
                , (android.widget.ImageView) bindingFields[6] // tvSaoyisao
                , (android.widget.TextView) bindingFields[7] // tvSearchProduct
                , (android.widget.TextView) bindingFields[8] // tvSuaixuan
        );
        this.mDirtyFlags = -1L;
        // Clears the root's tag after mapBindings has used it.
        this.rootView.setTag(null);
        // Lets a later bind call on root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit this binding uses; hasPendingBindings stays true until executeBindings
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
