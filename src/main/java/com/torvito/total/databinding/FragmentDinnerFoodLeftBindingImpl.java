/*
 * Builds the binding for fragment_dinner_food_left. A static table assigns 21 view ids to slots 1
 * to 21. mapBindings fills a 22-slot array from the inflated tree, with slot 0 holding the root,
 * and the private constructor casts each slot into the parent constructor argument of the same
 * view. With no variables or observed fields, the only state is a dirty flag. invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentDinnerFoodLeftBindingImpl extends FragmentDinnerFoodLeftBinding {

    /**
     * No included binding layouts, hence null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its array slot. For example, R.id.tv_clear maps to 16, and bindings[16]
     * becomes tvClear.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.fll_content, 2);
        sViewsWithIds.put(R.id.dinner_left, 3);
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.txtBack, 5);
        sViewsWithIds.put(R.id.editSearch, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.tv_table_num, 8);
        sViewsWithIds.put(R.id.tv_table_people, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_remark, 11);
        sViewsWithIds.put(R.id.recycler_view_order, 12);
        sViewsWithIds.put(R.id.rl_all, 13);
        sViewsWithIds.put(R.id.tvCountOrder, 14);
        sViewsWithIds.put(R.id.ll_clear_order, 15);
        sViewsWithIds.put(R.id.tv_clear, 16);
        sViewsWithIds.put(R.id.tv_clear_table, 17);
        sViewsWithIds.put(R.id.tv_dengjiao, 18);
        sViewsWithIds.put(R.id.tv_selected_cost, 19);
        sViewsWithIds.put(R.id.tv_search_result, 20);
        sViewsWithIds.put(R.id.dinner_right, 21);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * All bits set at first, so the binding is pending until invalidateAll writes 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDinnerFoodLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 must exceed the largest slot in the table (21) by one, because slot 0
        // is reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentDinnerFoodLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each cast matches a table slot, for example bindings[21]
        // as dinnerRight and bindings[1] as llContainer.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[21]
                , (com.torvito.total.view.widget.ClearEditText) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        // Root view from slot 0; its plain tag is cleared once mapping is done.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so a repeat bind on the view returns it.
        setRootTag(root);
        // Triggers the first pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded because it can be set and read from different threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the starting -1, means a pass is still due.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
