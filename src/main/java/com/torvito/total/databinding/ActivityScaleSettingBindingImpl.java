/*
 * Maps an activity_scale_setting tree, which holds one included activity_head layout, into the
 * fields of ActivityScaleSettingBinding, and keeps the included head binding in step with this
 * one. The public constructor runs mapBindings over a 10-slot array, and the private constructor
 * casts the slots into fields. The root RelativeLayout has no public field, so it is kept
 * privately. mDirtyFlags records pending work: invalidateAll and changes from head set bits,
 * hasPendingBindings reads them together with head's state, and executeBindings clears them and
 * then runs head's pending bindings.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityScaleSettingBindingImpl extends ActivityScaleSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // At slot 0 (the root), the activity_head layout is placed in slot 1, which the
        // constructor casts to ActivityHeadBinding. Size 10 matches the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        // Ids take slots 2 to 9 after the root and the include; for example R.id.tv_weigh_test
        // maps to 9 and becomes tvWeighTest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container1, 2);
        sViewsWithIds.put(R.id.switch_btn, 3);
        sViewsWithIds.put(R.id.weight_type_select, 4);
        sViewsWithIds.put(R.id.zhongqi_setting, 5);
        sViewsWithIds.put(R.id.tv_port, 6);
        sViewsWithIds.put(R.id.select_port, 7);
        sViewsWithIds.put(R.id.select_baud, 8);
        sViewsWithIds.put(R.id.tv_weigh_test, 9);
    }
    /**
     * The root view from slot 0, kept only so its tag can be cleared, since the superclass exposes
     * no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityScaleSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScaleSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field, head, which appears as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Registers head as contained by this binding, so executeBindingsOn in executeBindings
        // drives it.
        setContainedBinding(head);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag used by the mapping pass; setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the full-refresh bit, and replaces any earlier bits;
                // head is invalidated as well so the included layout refreshes too.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if any bit is set here or if head has pending work. For example, right
            // after construction the flags are 0x2.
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
        // Accepts any variable id without storing it; no variables are declared here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives head the same lifecycle owner as this binding.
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
        // A change with field id 0 from head sets flag 0 (0x1) and is reported as handled; other
        // field ids return false.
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
        // The flags are cleared under the lock first, so a change that arrives during the rebind
        // sets a new bit and is not lost. The only remaining work is head's own pending bindings.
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
