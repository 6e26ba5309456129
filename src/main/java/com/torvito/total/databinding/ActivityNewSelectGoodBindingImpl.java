/*
 * A single mapBindings pass fills a 13-entry array, which the constructor unpacks into the
 * parent's view fields for activity_new_select_good. The layout has no includes, variables or
 * observed fields, so the dirty flags only record that a first bind is due. invalidateAll sets
 * flag 0x1 and requests a rebind, hasPendingBindings reports whether the flags are non-zero, and
 * executeBindings just clears them.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewSelectGoodBindingImpl extends ActivityNewSelectGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Slots 1 to 12 hold the id-bearing views and slot 0 is the root CoordinatorLayout, giving
        // the 13 used by mapBindings; for example R.id.view_1 goes to slot 5 and is passed on as
        // view1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.ll_temp, 1);
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 2);
        sViewsWithIds.put(com.torvito.total.R.id.lyToolbar, 3);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_goods, 4);
        sViewsWithIds.put(com.torvito.total.R.id.view_1, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_scan_goods, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_text1, 7);
        sViewsWithIds.put(com.torvito.total.R.id.view_2, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_shaixuan, 9);
        sViewsWithIds.put(com.torvito.total.R.id.viewPager, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_num, 11);
        sViewsWithIds.put(com.torvito.total.R.id.ll_complite_stock, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNewSelectGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewSelectGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which is why onFieldChange always returns false. Each cast
        // index must match the slot assigned in the static block.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag served only to locate it during mapping and is cleared now that the view
        // is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that a first bind is scheduled once every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag; there is no nested binding to invalidate.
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
        // No layout variables exist, so the id and value are ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind, since no view here takes a bound value.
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
