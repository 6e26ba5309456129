/*
 * Implements the landscape service-item binding, which only locates its views; it observes nothing
 * and binds no values. mapBindings fills seven slots once, and the constructor passes them to the
 * parent fields. After that, the dirty flag only records whether a rebind has been requested since
 * the last executeBindings call.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityServiceItemLandBindingImpl extends ActivityServiceItemLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table places views: slot 0 is the root and
        // the ids fill slots 1 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 1);
        sViewsWithIds.put(com.torvito.total.R.id.lyToolbar, 2);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_goods, 3);
        sViewsWithIds.put(com.torvito.total.R.id.inventory_goods_list, 4);
        sViewsWithIds.put(com.torvito.total.R.id.viewPager, 5);
        sViewsWithIds.put(com.torvito.total.R.id.stock_goods_order, 6);
    }

    public ActivityServiceItemLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityServiceItemLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no local fields are observed, which is why onFieldChange always
        // returns false. rootView is bindings[0], and the other casts follow the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the tag the root carried for mapping before setRootTag records this binding on
        // the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting value for bit 0x1 and schedules a first pass, which only
        // clears it.
        invalidateAll();
    }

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
            // With no children, pending work means exactly that the flag value is nonzero.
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
            // Clearing the flag is the whole pass, since no values are bound here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
