/*
 * Concrete binding for activity_new_zhidiao_info, whose app bar holds an included
 * activity_head_accent layout. The constructor maps views and the nested binding into slots, hands
 * them to the parent, and links head as a contained binding so head's changes reach onFieldChange.
 * The dirty mask has two bits: bit 0 marks a change reported by head, and bit 1 a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to head as well, so the pair behaves as one binding.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityNewZhidiaoInfoBindingImpl extends ActivityNewZhidiaoInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 20 slots. The setIncludes call says the view in slot 1 includes
        // activity_head_accent, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_accent"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head_accent});
        // Ids take slots 3 to 19, after the outer view (0), the app bar (1) and the included head
        // (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_screen_pic, 3);
        sViewsWithIds.put(R.id.tv_stock_no, 4);
        sViewsWithIds.put(R.id.tv_stock_status, 5);
        sViewsWithIds.put(R.id.tv_target_name, 6);
        sViewsWithIds.put(R.id.tv_source_name, 7);
        sViewsWithIds.put(R.id.tv_stock_time, 8);
        sViewsWithIds.put(R.id.tv_total_money, 9);
        sViewsWithIds.put(R.id.tv_other_fee, 10);
        sViewsWithIds.put(R.id.tv_actul_money, 11);
        sViewsWithIds.put(R.id.tv_remark, 12);
        sViewsWithIds.put(R.id.goods_kinds, 13);
        sViewsWithIds.put(R.id.tv_stock_num, 14);
        sViewsWithIds.put(R.id.tv_text1, 15);
        sViewsWithIds.put(R.id.rv_stock_list, 16);
        sViewsWithIds.put(R.id.ll_bottom_layout, 17);
        sViewsWithIds.put(R.id.tv_ele_order, 18);
        sViewsWithIds.put(R.id.tv_to_print, 19);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The app bar from slot 1. It has no entry in the id table and is only read here to clear its
     * tag.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityNewZhidiaoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indexes 0 to 19; this count must stay in step with sIncludes and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewZhidiaoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves one observed local field, id 0, for head. Arguments follow the
        // parent's parameter order, so goodsKinds comes from slot 13 and head from slot 2.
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
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        // Registers head as a child so its change events call onFieldChange with local id 0;
        // without this, a change inside head would not mark this binding dirty.
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // Clears the tags on the app bar and the outer view; setRootTag then stores this binding
        // on root for later bind lookups.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-invalidation flag, and drops any pending head bit,
                // since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Head is invalidated too, so its views rebind in the same pass.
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
        // Even with a clear mask, work is still pending while head has any.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps head on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, head, is tracked; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadAccentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadAccentBinding Head, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of head sets bit 0; for example, a mask of 0x2 becomes
            // 0x3. Returning true requests a rebind, while any other fieldId returns false and
            // changes nothing.
            case BR._all: {
                synchronized(this) {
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
            // Resets both bits before running head.
            mDirtyFlags = 0;
        }
        // Runs head's pending bindings within this pass; this binding has no expressions of its
        // own.
        executeBindingsOn(head);
    }
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
