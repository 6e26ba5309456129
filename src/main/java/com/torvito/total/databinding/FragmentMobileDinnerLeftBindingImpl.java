/*
 * Fills FragmentMobileDinnerLeftBinding's twenty-three view fields from an already inflated tree.
 * mapBindings walks the root once, putting the root CoordinatorLayout in slot 0 and each view
 * whose id is listed in sViewsWithIds in that id's slot. The constructor casts each slot to its
 * widget type and passes all twenty-three to the superclass. Nothing is data-bound, so the only
 * state is a dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings
 * checks.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentMobileDinnerLeftBindingImpl extends FragmentMobileDinnerLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 23 are assigned in this order; for example, R.id.dinner_right is the last id
        // at slot 23, yet the constructor passes it second, as dinnerRight.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_qingkong, 16);
        sViewsWithIds.put(R.id.tv_dengjiao, 17);
        sViewsWithIds.put(R.id.ll_clear_cai, 18);
        sViewsWithIds.put(R.id.tv_jiacai, 19);
        sViewsWithIds.put(R.id.tv_judan, 20);
        sViewsWithIds.put(R.id.tv_selected_cost, 21);
        sViewsWithIds.put(R.id.tv_search_result, 22);
        sViewsWithIds.put(R.id.dinner_right, 23);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Every bit starts set, so the binding is dirty from construction until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMobileDinnerLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: slot 0 for the root plus slots 1 to 23 for the listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }


    private FragmentMobileDinnerLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order rather than slot order:
        // txtBack in slot 5 is passed last, and dinner_left in slot 3 is passed first. Any id
        // added to the map above needs its slot cast and placed at the matching parameter position
        // here.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[23]
                , (com.torvito.total.view.widget.ClearEditText) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the layout marker tag from the root, then stores this binding on the root view so
        // the view can lead back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after every field assignment, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set; the long leaves room for more flags, but none are used.
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so no monitor is held during the request.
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
        // Any id is accepted and the value is discarded, returning true every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the superclass tracks 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole binding step, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
}
