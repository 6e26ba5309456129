/*
 * Binds the views of the exchange payment-setting screen to an
 * ActivityExchangeConvergepaySetterBinding, and treats two included layouts, a header and a
 * loading dialog, as child bindings. The constructor maps the inflated view tree into a 21-slot
 * array and passes the slots to the superclass in its parameter order. It then registers the two
 * children and marks everything dirty. mDirtyFlags is the shared state: child change callbacks set
 * bits in it, invalidateAll sets the full-refresh bit, and executeBindings clears it before asking
 * each child to bind. The binding has no variables of its own, so all binding work is forwarded to
 * the children.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExchangeConvergepaySetterBindingImpl extends ActivityExchangeConvergepaySetterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 21 matches the slot count given to mapBindings, and the constructor
        // reads slot indexes 0 through 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The loading dialog layout is included under the view in slot 0, the root, and its
        // binding is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_loading"},
            new int[] {3},
            new int[] {com.torvito.total.R.layout.dialog_loading});
        // The header layout is included inside the view in slot 1, the AppBarLayout kept as
        // mboundView1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Maps each view id to a slot from 4 to 20 so mapBindings can place that view in the
        // array, and the constructor reads the views back by the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.lly_discount, 4);
        sViewsWithIds.put(com.torvito.total.R.id.lly_detail, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_commodity_name, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_money, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_quantity_of_goods, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_time, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_unit_price, 10);
        sViewsWithIds.put(com.torvito.total.R.id.edit_why, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_commodity_spec, 12);
        sViewsWithIds.put(com.torvito.total.R.id.edit_remark, 13);
        sViewsWithIds.put(com.torvito.total.R.id.lly_pay, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_cash_payment, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_saoma_pay, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_bank_payment, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_wechat_pay, 18);
        sViewsWithIds.put(com.torvito.total.R.id.checkbox, 19);
        sViewsWithIds.put(com.torvito.total.R.id.btn_ok, 20);
    }
    // bit 0: loading changed, bit 1: head changed, bit 2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityExchangeConvergepaySetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 21 slots before the private constructor runs,
        // because the super call needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeConvergepaySetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 is loading and 1 is head, as
        // onFieldChange dispatches them. The arguments are positional and must follow the
        // superclass parameter order; a wrong slot index would cast the wrong view and throw
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (com.torvito.total.view.widget.ClearEditText) bindings[13]
            , (com.torvito.total.view.widget.ClearEditText) bindings[11]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.torvito.total.databinding.DialogLoadingBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // Registering the children lets their change notifications reach onFieldChange.
        setContainedBinding(head);
        setContainedBinding(loading);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings pass binds both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Assigning it, rather than OR-ing it in, drops any
                // pending child bits because a full pass covers them.
                mDirtyFlags = 0x4L;
        }
        head.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock and the children's pending state outside it;
            // work pending in any of the three makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, since this binding declares
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so observation inside them follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.torvito.total.databinding.DialogLoadingBinding) object, fieldId);
            case 1 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.torvito.total.databinding.DialogLoadingBinding Loading, int fieldId) {
        // Only fieldId 0, the child binding as a whole, marks this binding dirty. Any other id
        // returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children execute, so a change reported while they
            // bind sets a fresh bit that hasPendingBindings will still report.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
        executeBindingsOn(loading);
    }
}
