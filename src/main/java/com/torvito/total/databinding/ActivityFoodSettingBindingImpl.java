/*
 * Binds the food-setting screen's view tree to typed fields and keeps one nested header binding in
 * step with it. The constructor maps the inflated tree into a 31-slot array, casts each slot into
 * the parent class's fields, registers the header as a contained binding and marks everything
 * dirty. Dirty state lives in one bit mask: bit 0 is set when the header reports a whole-object
 * change, and bit 1 is set by invalidateAll. executeBindings clears both bits and then runs the
 * header's own pending bindings. No variables or expressions are bound here, so a rebind only
 * forwards work to the header.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityFoodSettingBindingImpl extends ActivityFoodSettingBinding {

    /**
     * Describes the one layout include: the view in slot 0 holds an activity_head include whose
     * binding lands in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 matches the slot count passed to mapBindings; every index used below, 0 through 30,
        // must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        // Maps each view found by resource id to the array slot it fills. Slots 2 to 30 are
        // assigned here; slot 0 is the root and slot 1 the header.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.lly_paihao, 16);
        sViewsWithIds.put(R.id.tv_paihao, 17);
        sViewsWithIds.put(R.id.sw_select_paihao, 18);
        sViewsWithIds.put(R.id.sw_pending_open, 19);
        sViewsWithIds.put(R.id.sw_guests_open, 20);
        sViewsWithIds.put(R.id.sw_main_host_open, 21);
        sViewsWithIds.put(R.id.sw_sunmi_pay, 22);
        sViewsWithIds.put(R.id.rl_automatic, 23);
        sViewsWithIds.put(R.id.sw_automatic_table, 24);
        sViewsWithIds.put(R.id.sw_scan_pay, 25);
        sViewsWithIds.put(R.id.tv_deduction_title, 26);
        sViewsWithIds.put(R.id.rll_quick_deduction, 27);
        sViewsWithIds.put(R.id.et_member_money, 28);
        sViewsWithIds.put(R.id.rll_sync_product, 29);
        sViewsWithIds.put(R.id.bt_sync_product, 30);
    }

    public ActivityFoodSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityFoodSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the header binding, as field 0. The casts
        // follow the parent constructor's parameter order, not slot order; for example
        // bindings[30], the sync button, comes first, while bindings[0], the root, sits in the
        // middle.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[30]
            , (com.torvito.total.utils.PriceTextView) bindings[28]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the header so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.head);
        // Clears the tag on the root CoordinatorLayout once it is held in a field; setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Ensures a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any header bit; the header itself is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because onChangeHead sets bits under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean mask with a dirty header still counts as pending.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding HeadBinding, int fieldId) {
        // Only a whole-object change to the header marks this binding dirty; other field ids
        // return false and leave the mask as it is.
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
            // Cleared before the work runs, so a change that arrives during the pass sets fresh
            // bits and asks for another pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass rather than waiting for its own
        // schedule.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
