/*
 * Binds the settings layout: it resolves the layout's views into typed fields once and keeps an
 * included header binding in step with this one. The constructor maps the inflated tree into a
 * 22-slot array, hands the slots to the base constructor, links the header and marks everything
 * dirty. One long of dirty bits, guarded by the instance lock, is shared by invalidateAll,
 * onChangeHead, hasPendingBindings and executeBindings; executeBindings clears it and rebinds only
 * the header, as nothing else is bound here.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityFuzhuangSettingBindingImpl extends ActivityFuzhuangSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; this records that activity_head is included directly under slot 0
        // and that its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        // Each id maps to a slot from 2 to 21, and mapBindings stores the matching view there, so
        // these numbers must agree with the indexes cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 2);
        sViewsWithIds.put(R.id.ll_change_language, 3);
        sViewsWithIds.put(R.id.tv_language, 4);
        sViewsWithIds.put(R.id.sw_auto_open, 5);
        sViewsWithIds.put(R.id.sw_offline, 6);
        sViewsWithIds.put(R.id.sw_voice_pay, 7);
        sViewsWithIds.put(R.id.sw_voice_tip, 8);
        sViewsWithIds.put(R.id.sw_vip_money_tip, 9);
        sViewsWithIds.put(R.id.rg_select_view, 10);
        sViewsWithIds.put(R.id.rg_wutu, 11);
        sViewsWithIds.put(R.id.rg_biaozhun, 12);
        sViewsWithIds.put(R.id.rg_datu, 13);
        sViewsWithIds.put(R.id.tv_preview, 14);
        sViewsWithIds.put(R.id.sw_model_open, 15);
        sViewsWithIds.put(R.id.sw_pending_open, 16);
        sViewsWithIds.put(R.id.sw_return_open, 17);
        sViewsWithIds.put(R.id.sw_label_print_select, 18);
        sViewsWithIds.put(R.id.sw_sunmi_pay, 19);
        sViewsWithIds.put(R.id.sw_scan_pay, 20);
        sViewsWithIds.put(R.id.et_member_money, 21);
    }

    public ActivityFuzhuangSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFuzhuangSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the header, which arrives as field 0 in
        // onFieldChange. Casts follow the base constructor's parameter order, not slot order: the
        // first, bindings[21], is the et_member_money view.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[21]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.head);
        // Clears the root's tag after mapBindings has read it, then stores this binding on root so
        // it can be found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set to force a pass; the header bit stays clear because the
                // header is invalidated directly on the next line.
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
        // Neither the id nor the value is checked or stored; true comes back for any input.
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
            // Only a whole-object change of the header sets bit 0 and returns true to ask for a
            // rebind; any other field id returns false.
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
            // Cleared before the work, so a change arriving during the pass sets a bit again and
            // is not lost.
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
