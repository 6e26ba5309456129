/*
 * Finds the eleven views of activity_retail_table_home in an inflated tree and hands them to
 * ActivityRetailTableHomeBinding. The public constructor fills an 11-slot array with mapBindings
 * and the id table, and the private constructor casts each slot to its field. The layout has no
 * includes, variables or observed fields, so dirty tracking comes down to one bit: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityRetailTableHomeBindingImpl extends ActivityRetailTableHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include, so mapBindings receives null. The id table fills slots 1 to 10, and
        // slot 0 is the root LinearLayout; for example R.id.tv_retry goes to slot 10 and becomes
        // tvRetry.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_side_menu, 1);
        sViewsWithIds.put(R.id.ll_user, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.rv_menu_list, 5);
        sViewsWithIds.put(R.id.wifi_view, 6);
        sViewsWithIds.put(R.id.dataView, 7);
        sViewsWithIds.put(R.id.timeView, 8);
        sViewsWithIds.put(R.id.retail_content, 9);
        sViewsWithIds.put(R.id.tv_retry, 10);
    }

    public ActivityRetailTableHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRetailTableHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextClock) bindings[7]
            , (com.torvito.total.view.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextClock) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.torvito.total.utils.WifiStateView) bindings[6]
            );
        // Clears the root tag that the mapping pass used, then stores this binding on root so it
        // can be looked up from the view.
        this.activityMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit. Setting it keeps hasPendingBindings true until the
                // scheduled rebind clears it.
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
        // Accepts every variable id without storing anything, because the class declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is written during a rebind.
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
