/*
 * Concrete binding for the activity_new_chayi_info layout. Construction maps the hierarchy into 21
 * slots, creates the included header's binding in slot 2, and keeps the app bar in slot 1 only to
 * reset its tag. The layout itself binds no variables, so each rebind step concerns the header:
 * invalidation, the pending check, the lifecycle owner and executeBindings are all forwarded to
 * it. Two dirty bits are used, 0x2 for a full invalidation and 0x1 for a change reported by the
 * header, as the closing flag-mapping note records.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityNewChayiInfoBindingImpl extends ActivityNewChayiInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots in total. setIncludes(1, ...) states that the view in slot 1 holds one include
        // of activity_head_accent, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_accent"},
            new int[] {2},
            new int[] {R.layout.activity_head_accent});
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 3 to 20, after the root, the app bar and the include.
        sViewsWithIds.put(R.id.ll_screen_pic, 3);
        sViewsWithIds.put(R.id.tv_chayi_no, 4);
        sViewsWithIds.put(R.id.tv_stock_status, 5);
        sViewsWithIds.put(R.id.tv_chuku_no, 6);
        sViewsWithIds.put(R.id.tv_ruku_no, 7);
        sViewsWithIds.put(R.id.tv_diaochu, 8);
        sViewsWithIds.put(R.id.tv_diaoru, 9);
        sViewsWithIds.put(R.id.tv_stock_time, 10);
        sViewsWithIds.put(R.id.tv_shenpi_time, 11);
        sViewsWithIds.put(R.id.tv_shenpi_person, 12);
        sViewsWithIds.put(R.id.tv_total_num, 13);
        sViewsWithIds.put(R.id.tv_total_price, 14);
        sViewsWithIds.put(R.id.tv_title1, 15);
        sViewsWithIds.put(R.id.rv_zhidiao_chuku_list, 16);
        sViewsWithIds.put(R.id.ll_bottom_layout, 17);
        sViewsWithIds.put(R.id.tv_chayi_print, 18);
        sViewsWithIds.put(R.id.vw_break, 19);
        sViewsWithIds.put(R.id.tv_chayi_shenpi, 20);
    }

    /**
     * -1L has every bit set. The constructor's invalidateAll replaces it with 0x2 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * This is the app bar from slot 1. It has no public field, and in this code it is used only
     * for the tag reset in the constructor.
     */
    @NonNull
    private final AppBarLayout mboundView1;

    public ActivityNewChayiInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                21, sIncludes, sViewsWithIds));
    }

    private ActivityNewChayiInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 registers one observable field, local id 0, for head. The casts pick views by
        // slot: tv_chayi_shenpi was given slot 20 above, so bindings[20] becomes tvChayiShenpi.
        super(bindingComponent, root, 1, (ActivityHeadAccentBinding) bindings[2],
                (LinearLayout) bindings[17], (LinearLayout) bindings[3],
                (CoordinatorLayout) bindings[0], (RecyclerView) bindings[16], (TextView) bindings[4],
                (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7],
                (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[5],
                (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[13],
                (TextView) bindings[14], (View) bindings[19]);
        // Registers this binding as head's parent, so head's rebind requests are routed through
        // this binding.
        setContainedBinding(this.head);
        this.mboundView1 = (AppBarLayout) bindings[1];
        // The tags of the app bar and the root are cleared before setRootTag stores this binding
        // on the root.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 0x2 replaces any pending 0x1 header bit. The full pass runs the header's
            // bindings regardless of which bit was set.
            mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags here are not enough to report idle, because the header may still have work
        // of its own.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner as this one.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is head, the single field counted in the parent constructor call.
                return onChangeHead((ActivityHeadAccentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHead(ActivityHeadAccentBinding Head, int fieldId) {
        // Only fieldId 0, meaning all properties changed, sets 0x1 and returns true so a rebind
        // follows. Any other id returns false and is ignored.
        switch (fieldId) {
            // 0 is BR._all
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the header runs, so a bit set by a change during that run
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        // The only binding work is the header's own pending bindings.
        executeBindingsOn(head);
    }
}
/* flag mapping
    flag 0 (0x1L): head
    flag 1 (0x2L): null
flag mapping end*/
