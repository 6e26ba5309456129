/*
 * Binds the mobile settings screen's views to typed fields: a static table gives each view id a
 * slot, the view tree is scanned once into a 23-slot array, and the base constructor receives each
 * slot cast to its view type. The only observed child is the included header binding in slot 1,
 * registered as local field 0. A bitmask of dirty flags records what needs rebinding;
 * invalidateAll, onChangeHead and executeBindings change it under the object's lock. A rebind pass
 * only forwards to the header, because this binding stores no variables of its own.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.R;

public class ActivityFoodMobileSettingBindingImpl extends ActivityFoodMobileSettingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the slot count: slot 0 is the root, slot 1 the included header, and slots 2 to 22
        // the views mapped below. It must equal the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Root slot 0 includes the activity_head layout, and that layout's binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        // Keys are view ids and values are slot indexes into the bindings array; for example
        // et_member_money is stored in slot 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_check_update, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.ll_change_language, 4);
        sViewsWithIds.put(R.id.tv_language, 5);
        sViewsWithIds.put(R.id.sw_auto_open, 6);
        sViewsWithIds.put(R.id.sw_voice_pay, 7);
        sViewsWithIds.put(R.id.sw_voice_tip, 8);
        sViewsWithIds.put(R.id.sw_vip_money_tip, 9);
        sViewsWithIds.put(R.id.sw_pending_open, 10);
        sViewsWithIds.put(R.id.sw_guests_open, 11);
        sViewsWithIds.put(R.id.sw_main_host_open, 12);
        sViewsWithIds.put(R.id.sw_print_jifen_qrcode, 13);
        sViewsWithIds.put(R.id.tv_pay_title, 14);
        sViewsWithIds.put(R.id.rl_sunmi_pay, 15);
        sViewsWithIds.put(R.id.sw_sunmi_pay, 16);
        sViewsWithIds.put(R.id.rl_automatic, 17);
        sViewsWithIds.put(R.id.sw_automatic_table, 18);
        sViewsWithIds.put(R.id.ll_set_refund_password, 19);
        sViewsWithIds.put(R.id.tv_deduction_title, 20);
        sViewsWithIds.put(R.id.rll_quick_deduction, 21);
        sViewsWithIds.put(R.id.et_member_money, 22);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bit 0 (0x1) marks a header change and bit 1 (0x2) marks a full invalidate; the starting
     * value of -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityFoodMobileSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 23-element array using the two tables above;
        // the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFoodMobileSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the header. Arguments follow
        // the base constructor's parameter order, not slot order: et_member_money is in slot 22
        // but is passed first, and the header from slot 1 is passed second.
        super(bindingComponent, root, 1
            , (com.torvito.total.utils.PriceTextView) bindings[22]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the header as a child, so its rebind requests go through this binding.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag read during the scan is cleared before setRootTag stores this binding on the
        // root, so a later bind on the view finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the header's bindings run once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending header bit (0x1) is dropped; the
                // full-invalidate bit covers it.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidate bit 0x2, counts as pending; otherwise the
            // header's state decides.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed. Any other id returns false, which tells the
        // base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class request a
        // rebind; other ids are ignored.
        if (fieldId == 0) {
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
            // Flags are cleared before the header runs, so a change that arrives during the pass
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored: the value is ignored and true is returned for every id.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
