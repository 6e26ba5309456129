/*
 * Wires the fragment_dinner_change_left layout into its binding. A static table gives each of 28
 * view ids a slot number. ViewDataBinding.mapBindings walks the inflated tree into a 29-slot
 * array, and the private constructor casts each slot into the matching parent constructor
 * argument. The layout declares no variables and no observed fields, so the only state is a dirty
 * flag. invalidateAll sets the flag and asks for a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentDinnerChangeLeftBindingImpl extends FragmentDinnerChangeLeftBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.dinner_left maps to 3,
     * and the constructor later passes bindings[3] as dinnerLeft.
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
        sViewsWithIds.put(R.id.lly_change_cai, 15);
        sViewsWithIds.put(R.id.tv_jiacai, 16);
        sViewsWithIds.put(R.id.tv_cuicai, 17);
        sViewsWithIds.put(R.id.tv_tuicai, 18);
        sViewsWithIds.put(R.id.ll_change_table, 19);
        sViewsWithIds.put(R.id.tv_jiaoqi, 20);
        sViewsWithIds.put(R.id.tv_bingtai, 21);
        sViewsWithIds.put(R.id.tv_huantai, 22);
        sViewsWithIds.put(R.id.ll_clear_order, 23);
        sViewsWithIds.put(R.id.tv_clear, 24);
        sViewsWithIds.put(R.id.tv_dengjiao, 25);
        sViewsWithIds.put(R.id.tv_selected_cost, 26);
        sViewsWithIds.put(R.id.tv_search_result, 27);
        sViewsWithIds.put(R.id.dinner_right, 28);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDinnerChangeLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 slots are slot 0 for the root plus slots 1 to 28 from the table. A table entry
        // above 28 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentDinnerChangeLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, and the casts run in the parent parameter order. For
        // example, bindings[27] goes in as the ImageView tvSearchResult, matching
        // R.id.tv_search_result 27.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[28]
                , (com.torvito.total.view.widget.ClearEditText) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
        );
        // Slot 0 is the root view itself; its plain tag is cleared after mapping.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because a rebind may be requested from one thread while another reads the flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
