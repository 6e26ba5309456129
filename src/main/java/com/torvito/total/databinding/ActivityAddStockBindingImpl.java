/*
 * Builds the concrete binding for activity_add_stock in the same way. Static tables give each id a
 * slot in a 23-entry array, mapBindings fills the array from the inflated tree, and the
 * constructor casts the slots into the parent's fields. The header include sits inside slot 1
 * rather than the root, so two id-less containers are kept privately: the CoordinatorLayout root
 * and the LinearLayout beneath it. The header binding is the only observed field, and mDirtyFlags
 * drives the invalidate, schedule and execute cycle.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityAddStockBindingImpl extends ActivityAddStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Marks slot 1, the inner LinearLayout, as the parent of the activity_head include, whose
        // binding goes in slot 2. The constructor casts slot 2 to ActivityHeadBinding for head. 23
        // covers slots 0 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Ids map to slots 3 to 22. For example, R.id.tv_remark gets 12, and bindings[12] is cast
        // to the EditText tvRemark.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_supplier, 3);
        sViewsWithIds.put(R.id.tv_important, 4);
        sViewsWithIds.put(R.id.tv_select_supplier, 5);
        sViewsWithIds.put(R.id.iv_right_arrow, 6);
        sViewsWithIds.put(R.id.ll_stock_time, 7);
        sViewsWithIds.put(R.id.tv_stock_time, 8);
        sViewsWithIds.put(R.id.ll_current_shop, 9);
        sViewsWithIds.put(R.id.tv_shop_name, 10);
        sViewsWithIds.put(R.id.ll_remark, 11);
        sViewsWithIds.put(R.id.tv_remark, 12);
        sViewsWithIds.put(R.id.sw_select_is_pay, 13);
        sViewsWithIds.put(R.id.ll_pay_method, 14);
        sViewsWithIds.put(R.id.tv_select_paymethod, 15);
        sViewsWithIds.put(R.id.iv_right_arrow1, 16);
        sViewsWithIds.put(R.id.ll_spec_info, 17);
        sViewsWithIds.put(R.id.rv_goods_list, 18);
        sViewsWithIds.put(R.id.tv_total_num, 19);
        sViewsWithIds.put(R.id.tv_total_price, 20);
        sViewsWithIds.put(R.id.ll_complite_draft, 21);
        sViewsWithIds.put(R.id.ll_complite_stock, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Has no id, so it is reachable only through this private field, found by mapBindings from its
     * layout tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field, then the slots in the parent's alphabetical order; for example,
        // rvGoodsList comes from slot 18 and swSelectIsPay from slot 13.
        super(bindingComponent, root, 1
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Registers head as local field 0 so that its changes reach onFieldChange.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both id-less containers have their tags cleared once mapBindings has used them.
        // setRootTag then attaches this binding to the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, the full-rebind bit, and invalidates head too. requestRebind
     * then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are nonzero or, failing that, if head still has work.
     */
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

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Keeps head observing under the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field (head); any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and requests a rebind; any other field id is ignored.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before the pass, so changes made during it are kept for the
     * next pass. The only work is running the header's pending bindings.
     */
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
