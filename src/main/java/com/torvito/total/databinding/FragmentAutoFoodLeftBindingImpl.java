/*
 * Implements FragmentAutoFoodLeftBinding by mapping an inflated fragment_auto_food_left tree into
 * a 19-slot array and handing chosen slots to the superclass fields. A one-bit dirty mask, guarded
 * by this object's lock, tracks whether a rebind is owed. invalidateAll sets it and
 * executeBindings clears it. There are no variables or observed fields, so rebinding evaluates
 * nothing.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentAutoFoodLeftBindingImpl extends FragmentAutoFoodLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids take slots 1 to 18; every slot must be below the
        // count of 19 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.fll_content, 2);
        sViewsWithIds.put(R.id.rl_left, 3);
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.iv_show_menu, 5);
        sViewsWithIds.put(R.id.editSearch, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.tv_quxiao, 8);
        sViewsWithIds.put(R.id.recycler_view_order, 9);
        sViewsWithIds.put(R.id.tvCountOrder, 10);
        sViewsWithIds.put(R.id.tv_selected_cost, 11);
        sViewsWithIds.put(R.id.rl_all, 12);
        sViewsWithIds.put(R.id.lly_vip, 13);
        sViewsWithIds.put(R.id.iv_avatar, 14);
        sViewsWithIds.put(R.id.tv_user_name, 15);
        sViewsWithIds.put(R.id.tv_scan_cost, 16);
        sViewsWithIds.put(R.id.tv_search_result, 17);
        sViewsWithIds.put(R.id.food_right, 18);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAutoFoodLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, placing the root at index 0 and each listed view at the
        // index the table gives its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAutoFoodLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, R.id.tv_selected_cost is put
        // at 11, so bindings[11] is cast to TickerView and becomes tvSelectedCost. A cast that
        // does not match the real view class throws ClassCastException. The 0 declares no observed
        // fields.
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.ClearEditText) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
            , (com.torvito.total.view.widget.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (com.robinhood.ticker.TickerView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root view carries from the layout after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones initial mask with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Writes only bit 0x1 under the lock, then calls requestRebind outside it so scheduling never
     * happens while the lock is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
