/*
 * Concrete binding for the pending-change-left layout that only locates views and binds no data.
 * mapBindings walks the tree once into a 17-slot array, with slot 0 for the root CoordinatorLayout
 * and slots 1 to 16 for the ids in sViewsWithIds. The private constructor casts each slot into
 * FragmentPendingChangeLeftBinding's parameter order. The flags start dirty and a rebind is
 * queued, and executeBindings only clears them.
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

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public class FragmentPendingChangeLeftBindingImpl extends FragmentPendingChangeLeftBinding {
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CoordinatorLayout mboundView0;

    private FragmentPendingChangeLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot numbers follow sViewsWithIds. R.id.editSearch maps to 6, so bindings[6] is the
        // first argument, editSearch. R.id.rl_change_right maps to 16, so the last slot is the
        // eighth argument, rlChangeRight. Both lists must change together.
        super(bindingComponent, root, 0
                , (ClearEditText) bindings[6]
                , (CoordinatorLayout) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[8]
                , (LinearLayout) bindings[9]
                , (CoordinatorLayout) bindings[16]
                , (CoordinatorLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (ImageView) bindings[15]
                , (TextView) bindings[14]
        );
        // -1 marks all bits dirty; invalidateAll below narrows this to 0x1 and queues a rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Removes the layout's tag from the root; setRootTag then stores this binding on root so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.fll_content, 2);
        sViewsWithIds.put(R.id.rl_left, 3);
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.iv_show, 5);
        sViewsWithIds.put(R.id.editSearch, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.recycler_view_order, 8);
        sViewsWithIds.put(R.id.rl_all, 9);
        sViewsWithIds.put(R.id.tvCountOrder, 10);
        sViewsWithIds.put(R.id.ll_clear_order, 11);
        sViewsWithIds.put(R.id.tv_clear, 12);
        sViewsWithIds.put(R.id.tv_order, 13);
        sViewsWithIds.put(R.id.tv_selected_cost, 14);
        sViewsWithIds.put(R.id.tv_search_result, 15);
        sViewsWithIds.put(R.id.rl_change_right, 16);
    }

    public FragmentPendingChangeLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the root plus the sixteen registered ids.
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
        // This stays true from construction until executeBindings has run after the last
        // invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is accepted and nothing is stored.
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
            // There are no views to update, so the rebind only resets the flags.
            this.mDirtyFlags = 0;
        }
    }
}
