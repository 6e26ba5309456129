/*
 * Fills the fields of ActivityNewStockNeedRukuInfoBinding from the inflated view tree and forwards
 * refresh work to the included header binding. mapBindings builds a 20-slot array from the static
 * include and id tables, and that array feeds the private constructor. mDirtyFlags, guarded by
 * synchronizing on this, records whether this binding or head needs a rebind. executeBindings
 * evaluates no expressions of its own: it clears the mask and runs head's pending bindings.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityNewStockNeedRukuInfoBindingImpl extends ActivityNewStockNeedRukuInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root CoordinatorLayout, 1 is the AppBarLayout holding the
        // include, 2 is the ActivityHeadAccentBinding, and 3 to 19 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits in the view at slot 1 with its binding at slot 2. The string names the
        // included layout file and the last array gives its layout id.
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_accent"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head_accent});
        // Each id's slot decides which constructor argument receives the view. For example,
        // tv_total_money goes to slot 9 and is passed last as tvTotalMoney, while goods_kinds at
        // slot 13 is passed first.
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
        sViewsWithIds.put(com.torvito.total.R.id.rv_ruku_record_list, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_text1, 16);
        sViewsWithIds.put(com.torvito.total.R.id.rv_stock_list, 17);
        sViewsWithIds.put(com.torvito.total.R.id.ll_bottom_layout, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_ruku, 19);
    }
    // views
    @NonNull
    private final AppBarLayout mboundView1;

    /**
     * 20 is the array size, so every slot index in the tables above must be below it; mapBindings
     * walks root once and returns the filled array.
     */
    public ActivityNewStockNeedRukuInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewStockNeedRukuInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers head, observed as id 0. Arguments follow the
        // superclass's alphabetical field order, so the slot numbers look shuffled: goodsKinds
        // gets slot 13, head slot 2 and rootView slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (com.torvito.total.databinding.ActivityHeadAccentBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Ties head to this binding so head's rebinds run from executeBindings here.
        setContainedBinding(this.head);
        // The AppBarLayout has no id and is reached only by its slot. Its tag and the root's are
        // cleared once the views are taken.
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Lets the binding be found again from root.
        setRootTag(root);
        // Runs last so the first rebind is queued only after all fields and tags are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Only BR._all, a change to head as a whole, sets bit 0 and returns true; any single-field id
     * returns false and leaves the mask alone.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadAccentBinding Head, int fieldId) {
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
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
