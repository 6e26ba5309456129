/*
 * Builds the return-info binding: it maps view ids to slots in an array and hands those views to
 * the parent constructor. No variables or expressions are bound here, so the bind cycle only
 * manages one dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view. The constructor maps the
 * views, then fixes the root tag, then invalidates, in that order.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityNewReturnInfoLandBindingImpl extends ActivityNewReturnInfoLandBinding {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these ids use slots 1 to 20; for example R.id.bt_ele_order goes to slot 20, which the
        // constructor passes on as btEleOrder.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_screen_pic, 2);
        sViewsWithIds.put(R.id.tv_stock_no, 3);
        sViewsWithIds.put(R.id.tv_stock_status, 4);
        sViewsWithIds.put(R.id.tv_supplier, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_stock_time, 7);
        sViewsWithIds.put(R.id.tv_stock_address, 8);
        sViewsWithIds.put(R.id.tv_paymethod, 9);
        sViewsWithIds.put(R.id.iv_state, 10);
        sViewsWithIds.put(R.id.tv_text1, 11);
        sViewsWithIds.put(R.id.rv_stock_list, 12);
        sViewsWithIds.put(R.id.tv_goods_kinds, 13);
        sViewsWithIds.put(R.id.tv_stock_num, 14);
        sViewsWithIds.put(R.id.tv_total_money, 15);
        sViewsWithIds.put(R.id.tv_other_fee, 16);
        sViewsWithIds.put(R.id.tv_actul_money, 17);
        sViewsWithIds.put(R.id.ll_bottom_layout, 18);
        sViewsWithIds.put(R.id.bt_print, 19);
        sViewsWithIds.put(R.id.bt_ele_order, 20);
    }
    /**
     * Bit 0x1 means everything must rebind. Starting at -1 means that a check made before
     * invalidateAll runs already reports pending work.
     */
    private long mDirtyFlags = -1;

    public ActivityNewReturnInfoLandBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // 21 is the size of the array: the root plus the 20 ids above. A view added to the map
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityNewReturnInfoLandBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[20]
                , (android.widget.Button) bindings[19]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                );
        // Clears the plain tag of the root view before setRootTag attaches this binding to the
        // same view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the flag happen under the instance lock, as do the read in hasPendingBindings
        // and the reset in executeBindings. This matters because reads and writes of a long are
        // not guaranteed atomic in Java.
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
        // Returns true for any id and stores nothing, since no variables are declared for this
        // layout.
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
            // Only resets the flag, because there are no expressions whose values would have to be
            // pushed into views.
            mDirtyFlags = 0;
        }
    }
}
