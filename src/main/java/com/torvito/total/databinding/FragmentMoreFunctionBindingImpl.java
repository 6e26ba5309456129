/*
 * Creates the concrete binding for fragment_more_function. mapBindings scans the view tree once
 * and fills a twelve-entry array using the id table. The private constructor casts entries 1 to 11
 * to the superclass fields in table order, keeps the root LinearLayout from entry 0, tags the root
 * with this binding and requests a first rebind. The layout binds no variables or observed fields,
 * so rebinding only clears mDirtyFlags.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMoreFunctionBindingImpl extends FragmentMoreFunctionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 is the root, 1 to 11 the views with ids.
        sIncludes = null;
        // Slots follow alphabetical id order. The views come back in the same order the superclass
        // constructor expects them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 1);
        sViewsWithIds.put(com.torvito.total.R.id.iv_more_edit, 2);
        sViewsWithIds.put(com.torvito.total.R.id.iv_more_i18n, 3);
        sViewsWithIds.put(com.torvito.total.R.id.iv_more_kefu, 4);
        sViewsWithIds.put(com.torvito.total.R.id.iv_more_shangcheng, 5);
        sViewsWithIds.put(com.torvito.total.R.id.iv_more_xueyuan, 6);
        sViewsWithIds.put(com.torvito.total.R.id.iv_more_yunhoutai, 7);
        sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_label, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_only_date, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_shop_name, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoreFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the largest slot, 11 for tv_shop_name, so every listed id has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMoreFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Slot 1 must be an EditText, slots 2 to 7 ImageViews,
        // slot 8 a RecyclerView and slots 9 to 11 TextViews, or the casts throw.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduling the first rebind after all fields are assigned means the pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing whatever was set before, and requestRebind queues the
                // pass that will clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock shared with the writers of mDirtyFlags. Any set bit
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables there is nothing to match the id against, so every id gets
        // true and no state changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields exist to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, since no expressions are bound to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
