/*
 * Binds its layout through a fixed slot table: mapBindings fills a 24-entry array, and the
 * constructor passes those views to the parent and links the included header binding head. No
 * expressions are bound here, so the work is bookkeeping on mDirtyFlags under a lock. A change in
 * head sets one bit, invalidateAll sets another, and executeBindings clears both before running
 * head's pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded to
 * head so the two bind as one unit.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityFzMemberDebtDetailBindingImpl extends ActivityFzMemberDebtDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the AppBarLayout, holds an include of activity_head_debet_detail, and that
        // include's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_debet_detail"},
            new int[] {2},
            new int[] {R.layout.activity_head_debet_detail});
        // Views found by id take slots 3 to 23. The casts in the private constructor read these
        // exact slots, so the numbers must stay in step with them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lly_discount, 3);
        sViewsWithIds.put(R.id.rl_member_infos, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_yingshou, 6);
        sViewsWithIds.put(R.id.tv_kehu, 7);
        sViewsWithIds.put(R.id.tv_shishou, 8);
        sViewsWithIds.put(R.id.rll_zhaoling, 9);
        sViewsWithIds.put(R.id.tv_zhaoling, 10);
        sViewsWithIds.put(R.id.rll_youhui, 11);
        sViewsWithIds.put(R.id.tv_youhui, 12);
        sViewsWithIds.put(R.id.tv_zhifufangshi, 13);
        sViewsWithIds.put(R.id.rll_employesname, 14);
        sViewsWithIds.put(R.id.tv_ssv_commissionemployesname, 15);
        sViewsWithIds.put(R.id.tv_danhao, 16);
        sViewsWithIds.put(R.id.tv_xiaoshoushijian, 17);
        sViewsWithIds.put(R.id.rll_beizhu, 18);
        sViewsWithIds.put(R.id.tv_beizhu_tip, 19);
        sViewsWithIds.put(R.id.tv_beizhu, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
        sViewsWithIds.put(R.id.lly_change, 22);
        sViewsWithIds.put(R.id.btn_share, 23);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityFzMemberDebtDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityFzMemberDebtDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only head; onFieldChange handles
        // it as case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (com.torvito.total.databinding.ActivityHeadDebetDetailBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Links head to this binding so that head's rebinds run from this binding's
        // executeBindings.
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // Slot 1 and the root carried binding tags that were needed only while mapping, so the
        // tags are cleared here.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root, so a later bind on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout bit. Assigning it replaces a pending head bit, so
                // 0x3 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // head has its own dirty state and would not rebind without this call.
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
        // A pending bind in head counts as pending here too.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variableId.
        return true;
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
                return onChangeHead((com.torvito.total.databinding.ActivityHeadDebetDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadDebetDetailBinding Head, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 so that hasPendingBindings returns true until the next
                    // executeBindings; flags of 0x0 become 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before head runs. A change raised during head's bind then sets
            // a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
