/*
 * Builds the concrete binding for activity_order_write_off_detail. The public constructor maps the
 * inflated tree into sixteen slots, and the private constructor casts them into the parent's
 * fields. The root sits at slot 0, the activity_head include at 1 and fourteen id-bearing views at
 * 2 to 15. With no layout variables, the only state is mDirtyFlags: 0x1 for a header change and
 * 0x2 for a full invalidation. Invalidating, checking for pending work, setting the lifecycle
 * owner and executing bindings all reach the head binding as well.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityOrderWriteOffDetailBindingImpl extends ActivityOrderWriteOffDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root, 1 the included layout, 2 to 15 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The includes are direct children of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from btn_write_off at 2 to tv_yingshou at 15, and the private
        // constructor must cast each number to the view type of its field.
        sViewsWithIds.put(com.torvito.total.R.id.btn_write_off, 2);
        sViewsWithIds.put(com.torvito.total.R.id.editSearch, 3);
        sViewsWithIds.put(com.torvito.total.R.id.img_scan, 4);
        sViewsWithIds.put(com.torvito.total.R.id.order_detail, 5);
        sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 6);
        sViewsWithIds.put(com.torvito.total.R.id.rll_beizhu, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_beizhu, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_danhao, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_dianhua, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_search, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_shouhuoren, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_verify_code, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_xiaoshoushijian, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_yingshou, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderWriteOffDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's field order, so bindings[1], the header, is passed third while
     * slots 2 and 3 come before it. The slot number, not the position, picks the view.
     */
    private ActivityOrderWriteOffDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Registration needs head, which super() has just stored; rebind requests from the header
        // then pass through this binding.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Puts this binding on the root view, so binding that view again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-invalidation bit; the header's bit need not
                // survive because head.invalidateAll follows.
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
        // A header with pending work makes the whole binding pending.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any lifecycle-aware observation inside it follows the
        // same lifecycle.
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
        // Only BR._all counts as a header change; any other field id returns false.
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
            // No expressions are bound here, so clearing the flags and rebinding the header is the
            // whole pass.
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
