/*
 * Concrete binding for the member chooser layout. Views are mapped by id into 27 slots, and one
 * included header binding is nested under the root. The header is both a contained binding and
 * observed local field 0. A change it reports sets dirty bit 0x1, and 0x2 is the full-invalidate
 * bit. Invalidation, pending checks, the lifecycle owner and execution all forward to the header,
 * which is the only binding work this class does.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityChooseMemberBindingImpl extends ActivityChooseMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots: 0 is the root, 1 is the header include, and 2 to 26 are the views listed by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The root in slot 0 hosts the activity_head include, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.tv_select, 3);
        sViewsWithIds.put(R.id.rv_classify, 4);
        sViewsWithIds.put(R.id.ll_input_content, 5);
        sViewsWithIds.put(R.id.ll_cost_count, 6);
        sViewsWithIds.put(R.id.et_recent_cost_count, 7);
        sViewsWithIds.put(R.id.tv_cost_count, 8);
        sViewsWithIds.put(R.id.ll_cost_money, 9);
        sViewsWithIds.put(R.id.et_recent_days, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
        sViewsWithIds.put(R.id.ll_birthday, 12);
        sViewsWithIds.put(R.id.et_birthday, 13);
        sViewsWithIds.put(R.id.ll_value, 14);
        sViewsWithIds.put(R.id.et_value, 15);
        sViewsWithIds.put(R.id.ll_cost_days, 16);
        sViewsWithIds.put(R.id.et_cost_days, 17);
        sViewsWithIds.put(R.id.rl_search, 18);
        sViewsWithIds.put(R.id.et_member_search, 19);
        sViewsWithIds.put(R.id.iv_scan_bar_code, 20);
        sViewsWithIds.put(R.id.ll_send_count, 21);
        sViewsWithIds.put(R.id.et_send_count, 22);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 23);
        sViewsWithIds.put(R.id.tv_count, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
        sViewsWithIds.put(R.id.btn_confirm, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityChooseMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityChooseMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 gives the one observed field, the header binding, seen as localFieldId 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[26]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (com.torvito.total.view.widget.LastInputEditText) bindings[22]
            , (android.widget.EditText) bindings[15]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the header's parent, so the header's rebind requests go through this
        // binding's pass.
        setContainedBinding(this.head);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; assigning it replaces the header's own 0x1 bit,
                // since the header is invalidated directly.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated before requestRebind so the single scheduled pass also rebinds
        // it.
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
        // A dirty header alone makes the whole binding pending, even when this binding's own flags
        // are 0.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as handled and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the header keeps its observed values tied to this screen's
        // lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the header, is registered; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object; other field ids from the
        // header do not dirty this binding.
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
            // Flags are cleared before the header runs, so a change it raises while binding
            // schedules a new pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this binding's pass consists of running the header's
        // pending bindings.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
