/*
 * Concrete binding that locates the overdue sub-card layout's views and binds no data. mapBindings
 * fills a five-slot array, with slot 0 for the root CoordinatorLayout and slots 1 to 4 from
 * sViewsWithIds. The private constructor casts those slots into the parent's parameter order. The
 * flags start dirty and a rebind is requested; executeBindings just clears them.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public class FragmentOverdueSubcardBindingImpl extends FragmentOverdueSubcardBinding {
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CoordinatorLayout mboundView0;

    private FragmentOverdueSubcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Parameters follow field order while slots follow id order. R.id.iv_nodata maps to 4, so
        // bindings[4] is passed first and becomes ivNodata, while slot 1, the SwipeRefreshLayout,
        // is passed last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
        );
        // -1 sets all bits until invalidateAll narrows them to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Removes the layout's tag from the root; setRootTag then attaches this binding to root
        // for later lookup.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.ll_nodata, 2);
        sViewsWithIds.put(R.id.rv_sub_card, 3);
        sViewsWithIds.put(R.id.iv_nodata, 4);
    }

    public FragmentOverdueSubcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id returns true and nothing is kept.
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
            // Clearing the flags is the whole rebind, after which hasPendingBindings reports
            // false.
            this.mDirtyFlags = 0;
        }
    }
}
