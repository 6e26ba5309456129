/*
 * Implements the expense-detail binding by locating 26 views in one pass and wiring them into the
 * parent's fields. It also tracks whether a rebind is pending through a long of dirty bits guarded
 * by synchronizing on this. The only observed source is the included header binding, registered as
 * local field 0. Invalidation, pending-binding checks and lifecycle-owner changes are all passed
 * on to it. executeBindings clears the flags and then rebinds the header, since this layout sets
 * no values of its own.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityMemberExpenseDetailBindingImpl extends ActivityMemberExpenseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twenty-six slots: slot 0 for the root, slot 1 for the included header, and slots 2 to 25
        // for the 24 views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Declares that the root (index 0) includes activity_head, and that its binding is stored
        // in slot 1 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"activity_head"}, new int[]{1}, new int[]{R.layout.activity_head});
        // Maps each view id to its fixed slot in the bindings array. The constructor's casts
        // depend on these slot numbers staying in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_member_infos, 2);
        sViewsWithIds.put(R.id.tv_expense_money, 3);
        sViewsWithIds.put(R.id.tv_youhui_money, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.tv_receivable, 6);
        sViewsWithIds.put(R.id.tv_order_number, 7);
        sViewsWithIds.put(R.id.tv_pay_style, 8);
        sViewsWithIds.put(R.id.tv_sale_date, 9);
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.rl_sale_person, 11);
        sViewsWithIds.put(R.id.tv_sale_name, 12);
        sViewsWithIds.put(R.id.tv_sale_person, 13);
        sViewsWithIds.put(R.id.tv_sale_form, 14);
        sViewsWithIds.put(R.id.tv_consumer, 15);
        sViewsWithIds.put(R.id.tv_consumer_shops, 16);
        sViewsWithIds.put(R.id.tv_member_shop_title, 17);
        sViewsWithIds.put(R.id.tv_member_shop, 18);
        sViewsWithIds.put(R.id.tv_remark_title, 19);
        sViewsWithIds.put(R.id.tv_sale_remark, 20);
        sViewsWithIds.put(R.id.view6, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.ll_print_return, 23);
        sViewsWithIds.put(R.id.tv_print, 24);
        sViewsWithIds.put(R.id.tv_all_return, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityMemberExpenseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array from sIncludes and
        // sViewsWithIds, so the private constructor can read every view by index without repeated
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityMemberExpenseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the header binding watched as field 0. Each bindings[n]
        // cast below must use the slot that sViewsWithIds gave that view id, for example
        // tv_expense_money at slot 3 for the tvExpenseMoney parameter.
        super(bindingComponent, root, 1
                , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[21]
        );
        // Registers the header as a child binding, so that its pending work runs when this binding
        // executes.
        setContainedBinding(this.head);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, leaving it free for the root tag set next.
        this.rootLayout.setTag(null);
        // Tags the root so that a later bind on the same view can find this binding again.
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after every field and tag is in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 0x2 instead of OR-ing them in. Any nonzero value
            // counts as pending, so hasPendingBindings reports true until executeBindings clears
            // them.
            mDirtyFlags = 0x2L;
        }
        // The included header has dirty state of its own, so it must be invalidated separately.
        head.invalidateAll();
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, so a change made on another thread is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because executeBindings rebinds it.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are not stored anywhere; the call returns true for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the header so that both bindings observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the header, is observed. Any other id returns false, which causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only the whole-object change id marks this binding dirty; a change to any other single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x1 (the header flag). Starting from 0 after a bind, the flags
                    // become 0x1, which is nonzero and so counts as pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before binding, so a change that arrives during executeBindingsOn sets a
            // fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
    flag mapping end*/
}
