/*
 * Connects the views of the exchange setter layout to the typed fields of its abstract parent. It
 * keeps two included layouts, the activity_head header and the dialog_loading loader, in step with
 * it. The static tables drive mapBindings over a 21-slot array, and the private constructor passes
 * each slot to the parent. Dirty bits are set by invalidateAll and by the onChange handlers when
 * an included binding changes. executeBindings clears them and runs both included bindings. The
 * layout has no variables, so the rebind pass only forwards to the children.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityExchangeSetterBindingImpl extends ActivityExchangeSetterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized to 21 slots. The root (slot 0) includes dialog_loading into slot 3,
        // and the app bar (slot 1) includes activity_head into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_loading"},
            new int[] {3},
            new int[] {R.layout.dialog_loading});
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {R.layout.activity_head});
        // Id-only views take slots 4 to 20. For example, btn_ok is slot 20, which the constructor
        // passes first so it becomes btnOk, and checkbox is slot 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_discount, 4);
        sViewsWithIds.put(R.id.lly_detail, 5);
        sViewsWithIds.put(R.id.tv_commodity_name, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.tv_quantity_of_goods, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_unit_price, 10);
        sViewsWithIds.put(R.id.edit_why, 11);
        sViewsWithIds.put(R.id.tv_commodity_spec, 12);
        sViewsWithIds.put(R.id.edit_remark, 13);
        sViewsWithIds.put(R.id.lly_pay, 14);
        sViewsWithIds.put(R.id.tv_cash_payment, 15);
        sViewsWithIds.put(R.id.tv_ali_pay, 16);
        sViewsWithIds.put(R.id.tv_wechat_pay, 17);
        sViewsWithIds.put(R.id.tv_bank_payment, 18);
        sViewsWithIds.put(R.id.checkbox, 19);
        sViewsWithIds.put(R.id.btn_ok, 20);
    }
    @NonNull
    private final AppBarLayout mboundView1;

    public ActivityExchangeSetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one entry per slot, leaving null where no view matches. The private
        // constructor casts each entry to its declared type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeSetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 gives one observed field per included binding: loading is id 0 and head is
        // id 1, as onFieldChange expects.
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
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        // Both included bindings are registered as contained. A rebind either one requests is then
        // routed here and run through executeBindingsOn.
        this.setContainedBinding(this.head);
        this.setContainedBinding(this.loading);
        // The app bar has no public field in the parent; it is held only so its locating tag can
        // be cleared.
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Storing this binding on the root lets a later lookup on the same view return this
        // instance.
        setRootTag(root);
        // Sets the initial dirty state and invalidates both children so the first pass runs
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the flag tied to no field. It makes the flags non-zero and replaces
                // the all-ones starting value. requestRebind then schedules the pass.
                mDirtyFlags = 0x4L;
        }
        head.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under lock first, then each child. For example, after
            // onChangeHead sets 0x2, this returns true at once.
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

    // This layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to both included bindings too, so their lifecycle-aware observation
        // follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to the handler for that included binding. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.torvito.total.databinding.DialogLoadingBinding) object, fieldId);
            case 1 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.torvito.total.databinding.DialogLoadingBinding Loading, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the loading binding marks bit 0x1. Returning true asks
            // the base class for a rebind; other field ids return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // Same rule for the header, which uses bit 0x2.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running the children means a change during the pass sets a bit again
            // and triggers another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): head
        flag 2 (0x4L): null
    flag mapping end*/
}
