/*
 * Builds the concrete binding for the integral exchange layout: a static table gives the header
 * include and each identified view a slot, the library walks the inflated tree into a 17-slot
 * array, and the private constructor casts each slot into a parent field. No layout variables
 * exist, so the only dynamic state is mDirtyFlags, where bit 0x1 records a change reported by the
 * header binding and bit 0x2 asks for a full rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the header binding so the include stays in
 * step with the outer layout.
 */
package com.torvito.total.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.view.widget.CircleImageView;

public class ActivityIntegralExchangeBindingImpl extends ActivityIntegralExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: index 0 is the root CoordinatorLayout, 1 the header include, and 2 to
        // 16 the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the view in slot 0 contains one include, layout activity_head, whose
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Maps each view id to its slot; for example btn_add_goods goes to slot 15, which the
        // constructor then passes on as btnAddGoods.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.rl_member_infos, 2);
        sViewsWithIds.put(com.torvito.total.R.id.rl_user, 3);
        sViewsWithIds.put(com.torvito.total.R.id.civ_member_portrait, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_member_name, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_level, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_member_phone, 7);
        sViewsWithIds.put(com.torvito.total.R.id.ll_integral_count, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_integral, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_balance, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_cost, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_member_debt, 12);
        sViewsWithIds.put(com.torvito.total.R.id.ll_integral, 13);
        sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 14);
        sViewsWithIds.put(com.torvito.total.R.id.btn_add_goods, 15);
        sViewsWithIds.put(com.torvito.total.R.id.btn_exchange, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll runs
     * sees pending work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIntegralExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the header binding is local field 0, which
        // is why onFieldChange handles only id 0.
        super(bindingComponent, root, 1
            , (Button) bindings[15]
            , (Button) bindings[16]
            , (CircleImageView) bindings[4]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Links the header binding to this one so the header's rebind requests are served through
        // this binding.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root view carried from inflation; setRootTag below then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit 0x2 set.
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
        // Pending work in the header counts as pending for this screen, even when this binding's
        // own flags are zero.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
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
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the header as changed; returning true tells the
                        // library this binding needs a rebind.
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
            // Flags are cleared under the lock before the header rebinds, so a change reported
            // during that rebind sets its bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dynamic variable setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist here, so nothing is stored; any id still returns true.
        boolean variableSet = true;
        return variableSet;
    }
}
