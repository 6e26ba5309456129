/*
 * Binds a layout's views to typed fields and keeps one included header binding in step with this
 * one. The static tables tell mapBindings where each view lands in a 16-slot array, and the
 * private constructor hands those slots to the superclass. invalidateAll, onFieldChange and
 * executeBindings then pass refresh work through the mDirtyFlags bit mask to the included head
 * binding. No expressions are evaluated here: a rebind only clears the mask and runs head's own
 * pending bindings.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityNewStockListBindingImpl extends ActivityNewStockListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 is the view holding the include, 2 is the included
        // header binding, and 3 to 15 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view at slot 1 and its binding is stored in slot 2, which
        // the constructor casts to ActivityHeadNewFlowBinding, so this index and that cast must
        // change together.
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_new_flow"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head_new_flow});
        // Maps each view id to its slot; for example rv_shop_list lands in slot 13 and is passed
        // to the superclass as the RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.ll_filter_list, 3);
        sViewsWithIds.put(com.torvito.total.R.id.ll_all, 4);
        sViewsWithIds.put(com.torvito.total.R.id.view_1, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_wait_shenghe, 6);
        sViewsWithIds.put(com.torvito.total.R.id.view_2, 7);
        sViewsWithIds.put(com.torvito.total.R.id.ll_show_purchar_record, 8);
        sViewsWithIds.put(com.torvito.total.R.id.view_3, 9);
        sViewsWithIds.put(com.torvito.total.R.id.ll_buhuo, 10);
        sViewsWithIds.put(com.torvito.total.R.id.ll_product_list, 11);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 12);
        sViewsWithIds.put(com.torvito.total.R.id.rv_shop_list, 13);
        sViewsWithIds.put(com.torvito.total.R.id.iv_no_data, 14);
        sViewsWithIds.put(com.torvito.total.R.id.fab_add_stocks, 15);
    }
    // views
    @NonNull
    private final AppBarLayout mboundView1;

    /**
     * mapBindings walks the root view once and fills a 16-entry array, which the private
     * constructor then splits into fields.
     */
    public ActivityNewStockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewStockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is head, known as field id 0 in
        // onFieldChange. Each cast relies on the slot numbers above, so a mismatched index makes a
        // cast fail or hands the wrong view to a field.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.torvito.total.databinding.ActivityHeadNewFlowBinding) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Links head to this binding as its container, so rebinding head is driven from here
        // through executeBindingsOn in executeBindings.
        setContainedBinding(this.head);
        // The AppBarLayout in slot 1 has no id and is reached only by its slot; its tag, and next
        // the root's, are reset to null once the view has been taken.
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on root so it can be looked up again from the root view.
        setRootTag(root);
        // Comes last so the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadNewFlowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported for BR._all, meaning head as a whole, sets bit 0 and returns true; a
     * change to a single field of head returns false and leaves the mask unchanged.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadNewFlowBinding Head, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
