/*
 * Concrete binding for fragment_flow that walks the inflated view tree once, places each view into
 * a slot array by id, and passes the slots to the parent constructor. After construction nothing
 * here reads a variable or writes a view. The dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings therefore only sets and clears bit 0.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFlowBindingImpl extends FragmentFlowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 is the root, 1 to 14 the views with ids.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // bindings[] indices read in the private constructor, or views land in the wrong fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.ll_all_base, 1);
        sViewsWithIds.put(com.torvito.total.R.id.ll_all_flow, 2);
        sViewsWithIds.put(com.torvito.total.R.id.ll_all_pandian, 3);
        sViewsWithIds.put(com.torvito.total.R.id.lly_caigou_ruku, 4);
        sViewsWithIds.put(com.torvito.total.R.id.lly_flow_buhuo, 5);
        sViewsWithIds.put(com.torvito.total.R.id.lly_flow_chayi, 6);
        sViewsWithIds.put(com.torvito.total.R.id.lly_flow_chuku, 7);
        sViewsWithIds.put(com.torvito.total.R.id.lly_flow_duizhang, 8);
        sViewsWithIds.put(com.torvito.total.R.id.lly_flow_pandian, 9);
        sViewsWithIds.put(com.torvito.total.R.id.lly_flow_stock, 10);
        sViewsWithIds.put(com.torvito.total.R.id.lly_flow_tuihuo, 11);
        sViewsWithIds.put(com.torvito.total.R.id.lly_flow_yaohuo, 12);
        sViewsWithIds.put(com.torvito.total.R.id.lly_flow_zhidiao, 13);
        sViewsWithIds.put(com.torvito.total.R.id.lly_supplier, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, the root plus the fourteen ids above; mapBindings walks root once
        // and returns the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means this binding observes no objects, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked this view for mapBindings. This must happen before
        // setRootTag, which on some API levels stores the binding in that same plain tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the field starts with all 64 bits set, and the constructor's
                // call narrows it to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction mDirtyFlags is 0x1, so this returns true; once
            // executeBindings has run it is 0 and the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every call reports the id as handled by returning true.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
