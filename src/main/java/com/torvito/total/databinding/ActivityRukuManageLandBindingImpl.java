/*
 * Finds the twelve views of activity_ruku_manage_land in an inflated tree and passes them to
 * ActivityRukuManageLandBinding. The public constructor fills a 12-slot array with mapBindings,
 * and the private constructor casts each slot to its field. There are no includes, variables or
 * observed fields, so a single dirty bit only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityRukuManageLandBindingImpl extends ActivityRukuManageLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include, so mapBindings receives null. The ids fill slots 1 to 11 and slot 0 is the
        // root; for example R.id.viewPager goes to slot 11 and becomes viewPager.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_content, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.rl_member_search, 4);
        sViewsWithIds.put(R.id.editSearch, 5);
        sViewsWithIds.put(R.id.tv_saoyisao, 6);
        sViewsWithIds.put(R.id.tv_search_product, 7);
        sViewsWithIds.put(R.id.ll_suaixuan, 8);
        sViewsWithIds.put(R.id.tv_suaixuan0, 9);
        sViewsWithIds.put(R.id.tv_suaixuan1, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }

    public ActivityRukuManageLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 covers the root slot plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRukuManageLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observed fields, which is why onFieldChange always returns false.
        // Each argument's slot follows sViewsWithIds, e.g. editSearch is bindings[5].
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.ClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // The mapping pass has already read the root tag, so it is cleared; setRootTag then stores
        // this binding on root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit, so hasPendingBindings is true from here until
                // executeBindings clears it.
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
        // Accepts any variable id without storing it; this class has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; nothing in the view tree is updated.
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
