/*
 * Binds the views of a layout whose root LinearLayout includes head_land_1. The static tables tell
 * mapBindings which array slot each view or included binding lands in, and the constructor casts
 * those slots into the superclass's view fields. It also makes the head_land_1 binding a child of
 * this one. No variables are stored, so each binding pass only runs the child's pending work.
 * mDirtyFlags, always read and written under synchronized(this), tracks pending work:
 * invalidateAll and onChangeHead set bits, and executeBindings clears them before running the
 * child.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

/**
 * Sets no view content itself: it fills the superclass fields, then runs the dirty-flag cycle that
 * keeps the included head binding current.
 */
public class ActivityNewAddZhidiaoLandBindingImpl extends ActivityNewAddZhidiaoLandBinding  {

    /**
     * Tells mapBindings that slot 1 holds a binding inflated from head_land_1 rather than a plain
     * view; it is read together with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 slots: 0 is the root, 1 the included layout, 2 to 27 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The includes are direct children of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"head_land_1"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.head_land_1});
        // Maps each view id to its slot, and the slot decides which constructor argument gets the
        // view. For example, tv_yaohuo maps to 27, so bindings[27] is cast to TextView and passed
        // last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.bt_add_draft, 2);
        sViewsWithIds.put(com.torvito.total.R.id.bt_complete_yaohuo, 3);
        sViewsWithIds.put(com.torvito.total.R.id.content, 4);
        sViewsWithIds.put(com.torvito.total.R.id.et_remark, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_add_good, 6);
        sViewsWithIds.put(com.torvito.total.R.id.ll_employee, 7);
        sViewsWithIds.put(com.torvito.total.R.id.ll_fahuo, 8);
        sViewsWithIds.put(com.torvito.total.R.id.ll_no_data_show, 9);
        sViewsWithIds.put(com.torvito.total.R.id.ll_paymethod, 10);
        sViewsWithIds.put(com.torvito.total.R.id.ll_yaohuo, 11);
        sViewsWithIds.put(com.torvito.total.R.id.radio1, 12);
        sViewsWithIds.put(com.torvito.total.R.id.radio2, 13);
        sViewsWithIds.put(com.torvito.total.R.id.radioGroup1, 14);
        sViewsWithIds.put(com.torvito.total.R.id.rv_yaohuo_goods, 15);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_actual_money, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_add_good2, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_add_inventory, 19);
        sViewsWithIds.put(com.torvito.total.R.id.tv_all_total_price, 20);
        sViewsWithIds.put(com.torvito.total.R.id.tv_employee, 21);
        sViewsWithIds.put(com.torvito.total.R.id.tv_fahuo, 22);
        sViewsWithIds.put(com.torvito.total.R.id.tv_other_fee, 23);
        sViewsWithIds.put(com.torvito.total.R.id.tv_paymethod, 24);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_num, 25);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_price, 26);
        sViewsWithIds.put(com.torvito.total.R.id.tv_yaohuo, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and fills a 28-entry Object[]; 28 must agree with
     * the IncludedLayouts size, which is the highest slot, 27, plus one.
     */
    public ActivityNewAddZhidiaoLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class the layout really has at that id, or a
     * ClassCastException is thrown here. The head binding in slot 1 sits fifth in the argument
     * list, because arguments follow the superclass's field order, not slot order.
     */
    private ActivityNewAddZhidiaoLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.torvito.total.databinding.HeadLand1Binding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Makes this binding the container of head, so head's rebind requests are forwarded here;
        // it runs before invalidateAll below so that the head's first invalidation already goes
        // through this binding.
        setContainedBinding(this.head);
        // Slot 0 is the root LinearLayout itself; its plain tag was only needed by mapBindings to
        // place it there, so it is cleared next.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, which is what a later bind call on the same view
        // looks up.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending head bit (0x1) is dropped and only flag 1
                // remains; flag 1 maps to no variable and only forces a pass.
                mDirtyFlags = 0x2L;
        }
        // Marks the head dirty as well, so executeBindingsOn(head) in the next pass finds work to
        // do.
        head.invalidateAll();
        // Schedules executeBindings, or hands the request to a containing binding if this one is
        // itself included somewhere.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first; only when they are all zero
            // does the answer depend on the included head.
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
        // No variable is stored for any id, and every call, even with an unknown variableId,
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes on the same lifecycle as this
        // one.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the head binding, the only observed field; any other id falls through
        // to false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.HeadLand1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.HeadLand1Binding Head, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true; a change to one
        // property of head returns false.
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
            // Clearing the flags under the lock before any work means a change that arrives during
            // the pass sets a new bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the head's pending bindings inside this pass; this is the only work executeBindings
        // does.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
