/*
 * Builds the concrete binding for activity_new_stock_info. Static tables tell mapBindings which
 * slot of a 20-element array each view lands in, the constructor hands those slots to the parent
 * fields, and the dirty-flag methods keep the included header binding in step with this one. The
 * header is the only observed child, registered as local field 0: a change it reports sets flag
 * 0x1, invalidateAll sets 0x2, and executeBindings clears the flags and then runs the header's
 * pending bindings.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;

public class ActivityNewStockInfoBindingImpl extends ActivityNewStockInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the AppBarLayout, contains the include of activity_head_accent, whose binding
        // goes into slot 2; the size 20 covers slot 0 for the root, these two, and the seventeen
        // id-mapped views at 3 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_accent"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head_accent});
        // Each view id maps to a fixed slot; for example R.id.goods_kinds maps to 13, so the
        // constructor reads bindings[13] as goodsKinds. A number changed here without the matching
        // index below would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.ll_screen_pic, 3);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_no, 4);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_status, 5);
        sViewsWithIds.put(com.torvito.total.R.id.tv_supplier, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_time, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_address, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_money, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_other_fee, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_actul_money, 11);
        sViewsWithIds.put(com.torvito.total.R.id.tv_remark, 12);
        sViewsWithIds.put(com.torvito.total.R.id.goods_kinds, 13);
        sViewsWithIds.put(com.torvito.total.R.id.tv_stock_num, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_text1, 15);
        sViewsWithIds.put(com.torvito.total.R.id.rv_stock_list, 16);
        sViewsWithIds.put(com.torvito.total.R.id.ll_bottom_layout, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_ele_order, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_to_print, 19);
    }
    /**
     * The AppBarLayout that hosts the include; it has no field in the parent class and is used
     * here only to clear its tag.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityNewStockInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewStockInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields, namely the header binding at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (com.torvito.total.databinding.ActivityHeadAccentBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        this.mDirtyFlags = -1L;
        // Registering the header as a contained binding routes its change notifications to
        // onFieldChange with local id 0.
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single invalidate flag and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so hasPendingBindings stays true until both this
        // binding and the header have executed.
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
        // Own flags are checked under the lock; the header is asked only after the lock is
        // released.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: nothing is stored and the result is true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same lifecycle owner as this binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadAccentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadAccentBinding Head, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty; any single property id
        // returns false and sets no flag.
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
            mDirtyFlags = 0;
        }
        // Flags are zeroed before the header runs, so a change reported while the header executes
        // sets fresh bits instead of being wiped.
        executeBindingsOn(head);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
