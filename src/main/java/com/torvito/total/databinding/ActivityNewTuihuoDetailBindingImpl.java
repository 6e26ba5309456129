/*
 * Builds the binding for activity_new_tuihuo_detail by finding every view by slot, then manages
 * when it must be rebound. The layout has no binding expressions of its own, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the included head
 * binding. mDirtyFlags, always touched under synchronized(this), records what is stale:
 * onFieldChange sets a bit and executeBindings clears it before running head.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityNewTuihuoDetailBindingImpl extends ActivityNewTuihuoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots in total. The view in slot 0 holds the activity_head include, whose
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        // Maps view ids to the remaining slots, 2 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_stock_item, 2);
        sViewsWithIds.put(R.id.tv_stock_num, 3);
        sViewsWithIds.put(R.id.tv_stock_status, 4);
        sViewsWithIds.put(R.id.tv_stock_supplier, 5);
        sViewsWithIds.put(R.id.tv_stock_time, 6);
        sViewsWithIds.put(R.id.tv_total_money, 7);
        sViewsWithIds.put(R.id.tv_other_charges, 8);
        sViewsWithIds.put(R.id.tv_receivable_money, 9);
        sViewsWithIds.put(R.id.tv_remark, 10);
        sViewsWithIds.put(R.id.tv_kind, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.ll_spec_info, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.rv_goods_list, 15);
        sViewsWithIds.put(R.id.tv_total_all, 16);
        sViewsWithIds.put(R.id.tv_total_uniprice, 17);
        sViewsWithIds.put(R.id.ll_bottom_layout, 18);
        sViewsWithIds.put(R.id.tv_print, 19);
        sViewsWithIds.put(R.id.tv_discard, 20);
        sViewsWithIds.put(R.id.tv_complete, 21);
    }

    public ActivityNewTuihuoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[22] from the two tables above, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNewTuihuoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable slot, id 0, for head. Views are passed in the base
        // constructor's field order, not slot order. For example, tvTotalMoney comes from slot 7
        // (R.id.tv_total_money) but is the next-to-last argument, so each slot and its cast must
        // stay paired if the layout changes.
        super(bindingComponent, root, 1
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        // Links head to this binding so the two are rebound together.
        setContainedBinding(this.head);
        this.llyAd.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call narrows it to
        // 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag from the mapping below. Plain assignment drops a
                // pending 0x1, which makes no difference because executeBindings treats every bit
                // the same.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, and head is asked only when they are zero.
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
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change to head as a whole, sets bit 0x1; any other field id returns
            // false and asks for no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before head runs, so a change that arrives during that run sets a
            // fresh bit instead of being wiped.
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
