/*
 * Wires the coupon form's views into ActivityAddCouponBinding and forwards all binding work to the
 * included header, because no expression here updates a view. mapBindings fills a 13-slot array
 * from two static tables, and the constructor casts the slots into the superclass fields in
 * parameter order. From then on mDirtyFlags drives rebinding: invalidateAll and header notices set
 * bits, and executeBindings clears them and flushes the header.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityAddCouponBindingImpl extends ActivityAddCouponBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The header include sits in the root at slot 0, and its binding takes slot 1, which the
        // constructor passes as head.
        sIncludes.setIncludes(0, new String[]{"activity_head"}, new int[]{1}, new int[]{R.layout.activity_head});
        // Ids fill slots 2 through 12; for example, R.id.et_days goes to slot 10, which is cast to
        // EditText for etDays.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_coupon_name, 2);
        sViewsWithIds.put(R.id.rb_cash_coupon, 3);
        sViewsWithIds.put(R.id.rb_discount_ticket, 4);
        sViewsWithIds.put(R.id.tv_face_style, 5);
        sViewsWithIds.put(R.id.et_face_value, 6);
        sViewsWithIds.put(R.id.et_lowest_value, 7);
        sViewsWithIds.put(R.id.et_amount, 8);
        sViewsWithIds.put(R.id.cb_days, 9);
        sViewsWithIds.put(R.id.et_days, 10);
        sViewsWithIds.put(R.id.cb_term_validity, 11);
        sViewsWithIds.put(R.id.et_remark, 12);
    }

    /**
     * -1L keeps every bit set, so the binding reads as pending until invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAddCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAddCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared: the header, at local id 0.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[11]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[12]
                , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root coordinator layout is kept only so its tag can be cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes its views rebind in the same pass as this binding.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, it still reports pending while the header
        // has work that has not run.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this binding's lifecycle owner.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header; any other id is not observed and reports no change.
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                // Other field ids return false without touching the flags, so they signal that no
                // rebind is needed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header's own pending bindings inside this pass.
        executeBindingsOn(head);
    }
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
