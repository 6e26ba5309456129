/*
 * Concrete binding for activity_about_us. At class load it records where the activity_head include
 * sits and which slot each view with an id gets. The constructor then uses mapBindings to walk the
 * inflated tree into a 14-slot array and passes the cast entries to the parent constructor. The
 * layout has no binding variables, so the only work is tracking the nested head binding. Dirty
 * flags mark changes, executeBindings clears them and runs head's pending bindings, and
 * invalidation and the lifecycle owner are passed on to head.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: the root at 0, the head include at 1, and twelve views at 2 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root (slot 0) holds one include tagged activity_head, stored at slot 1 and inflated
        // from R.layout.activity_head.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Maps each view id to its slot in the bindings array that the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.iv_launcher, 2);
        sViewsWithIds.put(com.torvito.total.R.id.tv_agence_name, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_version, 4);
        sViewsWithIds.put(com.torvito.total.R.id.rl_kefu_phone, 5);
        sViewsWithIds.put(com.torvito.total.R.id.kefu_phone, 6);
        sViewsWithIds.put(com.torvito.total.R.id.rl_QQ_kefu, 7);
        sViewsWithIds.put(com.torvito.total.R.id.QQ_kefu, 8);
        sViewsWithIds.put(com.torvito.total.R.id.rl_wechat_kefu, 9);
        sViewsWithIds.put(com.torvito.total.R.id.wechat_kefu, 10);
        sViewsWithIds.put(com.torvito.total.R.id.ll_service, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_service_agreement, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_privacy_agreement, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observed field 0 for head. The casts follow the parent
        // constructor's parameter order, not slot order; for example, QQKefu comes from slot 8.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Links head to this binding as its container before invalidateAll below calls into it.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 from the mapping below; head is invalidated separately on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then head's, so pending work in the
            // include alone still reports true.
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
        boolean variableSet = true;
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to head as well, so the include observes the same
        // lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is head, matching the count of 1 passed to the parent constructor.
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets flag 0 (head) when head reports field 0; any other field id returns
                    // false and marks nothing.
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
            // Flags are cleared under the lock before head runs, so a change that arrives during
            // the pass sets them again.
            mDirtyFlags = 0;
        }
        // Only the include has bindings to run; this layout sets no values itself.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
