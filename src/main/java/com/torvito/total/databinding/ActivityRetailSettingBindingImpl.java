/*
 * Maps an inflated view tree, which holds one included activity_head layout, into the view fields
 * of ActivityRetailSettingBinding, and keeps the included head binding in step with this one. The
 * public constructor runs mapBindings with the static include and id tables to fill a 23-slot
 * array. The private constructor then casts each slot into a superclass field. Bits in mDirtyFlags
 * record pending work: invalidateAll and a change reported by head set them, hasPendingBindings
 * reads them, and executeBindings clears them before running head's own pending bindings. Every
 * read or write of the flags locks on this.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRetailSettingBindingImpl extends ActivityRetailSettingBinding {

    /**
     * Describes the single include: at slot 0 (the root), the activity_head layout goes into slot
     * 1 of the bindings array, and the constructor casts that slot to ActivityHeadBinding. The
     * size 23 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the include, so ids start at 2; for example R.id.et_member_times lands in slot 22, the
        // last of the 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.tv_version, 2);
        sViewsWithIds.put(com.torvito.total.R.id.ll_change_language, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_language, 4);
        sViewsWithIds.put(com.torvito.total.R.id.sw_auto_open, 5);
        sViewsWithIds.put(com.torvito.total.R.id.sw_offline, 6);
        sViewsWithIds.put(com.torvito.total.R.id.sw_voice_pay, 7);
        sViewsWithIds.put(com.torvito.total.R.id.sw_voice_tip, 8);
        sViewsWithIds.put(com.torvito.total.R.id.sw_vip_money_tip, 9);
        sViewsWithIds.put(com.torvito.total.R.id.rg_select_view, 10);
        sViewsWithIds.put(com.torvito.total.R.id.rg_wutu, 11);
        sViewsWithIds.put(com.torvito.total.R.id.rg_biaozhun, 12);
        sViewsWithIds.put(com.torvito.total.R.id.rg_datu, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_preview, 14);
        sViewsWithIds.put(com.torvito.total.R.id.sw_model_open, 15);
        sViewsWithIds.put(com.torvito.total.R.id.sw_main_host_open, 16);
        sViewsWithIds.put(com.torvito.total.R.id.sw_pending_open, 17);
        sViewsWithIds.put(com.torvito.total.R.id.sw_return_open, 18);
        sViewsWithIds.put(com.torvito.total.R.id.sw_sunmi_pay, 19);
        sViewsWithIds.put(com.torvito.total.R.id.sw_scan_pay, 20);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_money, 21);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_times, 22);
    }

    public ActivityRetailSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 23-element array from sIncludes and sViewsWithIds.
        // Delegating to the private constructor lets the super call receive that array as its
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRetailSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the head include is the only one and
        // appears as local field 0 in onFieldChange. Each cast reads the slot chosen in
        // sViewsWithIds, e.g. sw_vip_money_tip is mapped to 9 and passed as bindings[9].
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Registers head as contained by this binding, so the included layout is driven from here,
        // together with executeBindingsOn in executeBindings.
        setContainedBinding(head);
        // The mapping pass has already used the tag on rootView, so it is cleared. setRootTag then
        // stores this binding on root, so it can be looked up from the view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1 (0x2), the full-refresh bit, and drops any earlier bits. head is
        // invalidated too, so a full refresh also reaches the included layout.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if head still has its own. Right after
        // construction the flags are 0x2, so this returns true until executeBindings runs.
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
        // Accepts any variable id and stores nothing, because this class declares no variable
        // fields; the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to head, so the included layout follows this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the head include, is the only observed field. Any other id returns false
        // and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only field id 0 sets flag 0 (0x1) and reports a change; any other field id from head
        // returns false.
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
        // The flags are cleared under the lock before any work is done, so a change reported
        // during the rebind sets a fresh bit that survives. No views are written here; the only
        // work is running head's pending bindings.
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
