/*
 * Finds 25 views by id, plus the root CoordinatorLayout, and passes all 26 to the
 * NewTableDinnerDetailBinding constructor. Its slot table, casts and argument order are the same
 * as in NewTableDinnerDetailBindingSw600dpImpl, so a layout change must be applied to both.
 * mapBindings fills the 26-slot array, and the private constructor picks each argument from its
 * slot. A single dirty bit is then the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Layout declares no variables; the binding only resolves views.
 */
public class NewTableDinnerDetailBindingSw720dpImpl extends NewTableDinnerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null and uses only the id table.
        sIncludes = null;
        // Slot 0 is the root CoordinatorLayout, so 25 ids use slots 1 to 25 and need an array of
        // 26.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the SwipeRefreshLayout, RecyclerView and LinearLayout. Slots 4 to 24
        // form seven groups of a RelativeLayout and two TextViews, for example rll_koutai at 7,
        // then 8 and 9.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.lly_status, 3);
        sViewsWithIds.put(R.id.rll_quanbu, 4);
        sViewsWithIds.put(R.id.tv_table_quanbu, 5);
        sViewsWithIds.put(R.id.tv_quanbu_number, 6);
        sViewsWithIds.put(R.id.rll_koutai, 7);
        sViewsWithIds.put(R.id.tv_table_koutai, 8);
        sViewsWithIds.put(R.id.tv_kongtai_number, 9);
        sViewsWithIds.put(R.id.rll_kaitai_ing, 10);
        sViewsWithIds.put(R.id.tv_kaitai_ing, 11);
        sViewsWithIds.put(R.id.tv_kaitai_ing_number, 12);
        sViewsWithIds.put(R.id.rll_shiyongzhong, 13);
        sViewsWithIds.put(R.id.tv_table_shiyongzhong, 14);
        sViewsWithIds.put(R.id.tv_shiyongzhong_number, 15);
        sViewsWithIds.put(R.id.rll_daiqingzhuo, 16);
        sViewsWithIds.put(R.id.tv_table_daiqingzhuo, 17);
        sViewsWithIds.put(R.id.tv_daiqingzhuo_number, 18);
        sViewsWithIds.put(R.id.rll_daijiedan, 19);
        sViewsWithIds.put(R.id.tv_table_daijiedan, 20);
        sViewsWithIds.put(R.id.tv_daijiedan_number, 21);
        sViewsWithIds.put(R.id.rll_yuda_ed, 22);
        sViewsWithIds.put(R.id.tv_yuda_ed, 23);
        sViewsWithIds.put(R.id.tv_yuda_ed_number, 24);
        // Slot 25 is cast to ImageView below, so this id must name an ImageView in the layout, or
        // construction throws ClassCastException.
        sViewsWithIds.put(R.id.tv_search_result, 25);
    }

    public NewTableDinnerDetailBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 must stay one more than the highest slot, 25 for tv_search_result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array mapBindings filled; a slot whose id is not in the layout stays null.
     */
    private NewTableDinnerDetailBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not slot order: the first three arguments take slots 3,
        // 2 and 0, and the seven RelativeLayouts take slots 19, 16, 10, 7, 4, 13 and 22. A wrong
        // index among same-typed views binds the wrong view without any error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // rightGoods is the root at bindings[0]; its tag is cleared after lookup.
        this.rightGoods.setTag(null);
        // Stores this binding on the root view for later lookup by the library.
        setRootTag(root);
        // Sets the single dirty bit so the first frame runs one binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, as there are no variables needing separate bits.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library runs executeBindings later instead of here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares its lock with the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id though no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can lead here with
        // a rebind to request.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
