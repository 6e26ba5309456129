/*
 * Wires the views of the ActivityNewAddYaohuoLand layout into typed fields and keeps the included
 * header binding in step with this one. The public constructor has mapBindings walk the inflated
 * tree into a 27-slot array. sViewsWithIds tells it where each view with an id goes, and sIncludes
 * tells it where the nested header binding goes. The private constructor then hands those slots to
 * the superclass. Pending work is tracked in mDirtyFlags under this object's lock: invalidateAll
 * and header changes set bits, requestRebind schedules a pass, and executeBindings clears the bits
 * and forwards the pass to the header.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityNewAddYaohuoLandBindingImpl extends ActivityNewAddYaohuoLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the head_land_1 layout, whose binding is placed in
        // slot 1 of the 27-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"head_land_1"},
            new int[] {1},
            new int[] {R.layout.head_land_1});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot, and slots 2 to 26 are taken here, leaving 0 for
        // the root and 1 for the include. For example, R.id.tv_yaohuo lands in slot 3, which the
        // private constructor casts to TextView and passes as the last superclass argument.
        sViewsWithIds.put(R.id.ll_yaohuo, 2);
        sViewsWithIds.put(R.id.tv_yaohuo, 3);
        sViewsWithIds.put(R.id.ll_employee, 4);
        sViewsWithIds.put(R.id.tv_employee, 5);
        sViewsWithIds.put(R.id.ll_fahuo, 6);
        sViewsWithIds.put(R.id.tv_fahuo, 7);
        sViewsWithIds.put(R.id.ll_paymethod, 8);
        sViewsWithIds.put(R.id.tv_paymethod, 9);
        sViewsWithIds.put(R.id.et_remark, 10);
        sViewsWithIds.put(R.id.tv_title1, 11);
        sViewsWithIds.put(R.id.ll_no_data_show, 12);
        sViewsWithIds.put(R.id.ll_add_good, 13);
        sViewsWithIds.put(R.id.tv_add_inventory, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.tv_add_good2, 16);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 17);
        sViewsWithIds.put(R.id.rv_yaohuo_goods, 18);
        sViewsWithIds.put(R.id.tv_total_num, 19);
        sViewsWithIds.put(R.id.tv_purchase_total_num, 20);
        sViewsWithIds.put(R.id.tv_total_price, 21);
        sViewsWithIds.put(R.id.tv_all_total_price, 22);
        sViewsWithIds.put(R.id.tv_other_fee, 23);
        sViewsWithIds.put(R.id.tv_actual_money, 24);
        sViewsWithIds.put(R.id.bt_add_draft, 25);
        sViewsWithIds.put(R.id.bt_complete_yaohuo, 26);
    }
    /**
     * Root CoordinatorLayout from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNewAddYaohuoLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 is the highest slot, 26, plus one; a smaller count would leave the later indexes
        // read below out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddYaohuoLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, which is only the header, watched as
        // local field 0. Arguments follow the superclass parameter order rather than slot order,
        // so each cast must stay paired with its slot.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (com.torvito.total.databinding.HeadLand1Binding) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the header's container, so header changes arrive in onFieldChange as
        // local field 0.
        this.setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag left on the root during inflation; setRootTag then stores this binding on
        // the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs;
        // this call replaces that with bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for no variable (the flag mapping lists it as null); it only marks
                // that a full rebind is due.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so hasPendingBindings stays true until both have run.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the header is asked afterwards,
        // outside the lock.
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
        // No variables are stored; any id with any value is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the header binding observes the same lifecycle as this one.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.HeadLand1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.HeadLand1Binding Head, int fieldId) {
        // Only BR._all, meaning the whole header changed, marks bit 0; a single named property
        // returns false and schedules nothing here.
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
            // Flags are reset before the header runs, so a change arriving during the pass sets a
            // bit again and is not lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to apply, so the pass consists of running the
        // header's pending bindings.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
