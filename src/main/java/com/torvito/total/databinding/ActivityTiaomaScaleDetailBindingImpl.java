/*
 * Builds the concrete binding for activity_tiaoma_scale_detail by mapping the inflated tree into a
 * 27-slot array and passing the slots to the parent constructor in its field order. Apart from the
 * included head binding, nothing in the layout is observed. For that reason the invalidate,
 * pending-check, lifecycle and execute methods only reset mDirtyFlags and forward to head. Every
 * access to mDirtyFlags happens inside synchronized(this). It starts with every bit set, so a new
 * instance reports pending bindings until executeBindings runs once.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityTiaomaScaleDetailBindingImpl extends ActivityTiaomaScaleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout for the 27 entries: 0 is the root CoordinatorLayout, 1 the LinearLayout
        // holding the include, 2 the head binding, and 3 to 26 the views with ids. setIncludes(1,
        // ...) records that slot 1 contains activity_head, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Maps view ids to their slots; for example R.id.banner_select_mode becomes slot 18, which
        // the constructor casts to BGABanner for bannerSelectMode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_tiaomacheng_good_heat_list, 3);
        sViewsWithIds.put(R.id.iv_nodata2, 4);
        sViewsWithIds.put(R.id.ti_tiaomacheng_name, 5);
        sViewsWithIds.put(R.id.ti_tiaomacheng_ip, 6);
        sViewsWithIds.put(R.id.ti_tiaomacheng_port, 7);
        sViewsWithIds.put(R.id.ti_tiaomacheng_remark, 8);
        sViewsWithIds.put(R.id.ll_changshang, 9);
        sViewsWithIds.put(R.id.tv_changshang, 10);
        sViewsWithIds.put(R.id.ll_device_type, 11);
        sViewsWithIds.put(R.id.tv_device_type, 12);
        sViewsWithIds.put(R.id.ll_bar_code_type, 13);
        sViewsWithIds.put(R.id.tv_bar_code_type, 14);
        sViewsWithIds.put(R.id.ti_cheng_code, 15);
        sViewsWithIds.put(R.id.rl_main_content, 16);
        sViewsWithIds.put(R.id.iv_pre_moder, 17);
        sViewsWithIds.put(R.id.banner_select_mode, 18);
        sViewsWithIds.put(R.id.iv_next_moder, 19);
        sViewsWithIds.put(R.id.tv_descrip, 20);
        sViewsWithIds.put(R.id.editSearch, 21);
        sViewsWithIds.put(R.id.tvSearch, 22);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 23);
        sViewsWithIds.put(R.id.rv_tiaomacheng_good_list, 24);
        sViewsWithIds.put(R.id.iv_nodata, 25);
        sViewsWithIds.put(R.id.fab_add_goods, 26);
    }
    /**
     * Slots 0 and 1 have no public field in the parent, so they are held here only to clear their
     * tags.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTiaomaScaleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityTiaomaScaleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is head. Each cast must match
        // the view type at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[18]
            , (com.torvito.total.view.widget.ClearEditText) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[15]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[6]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[5]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[7]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            );
        // Makes head report its rebind requests through this binding, so one pass here also
        // updates the header.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tags that mapBindings relied on to find these two views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that the closing mapping labels null; it keeps
                // hasPendingBindings true until the next executeBindings.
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
        // The header's pending state is checked after the local flags, so work left in head also
        // reports true.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing them, and returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the included binding shares this binding's lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is head, registered through the count of 1 passed to the parent
            // constructor.
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change with field id 0 on head sets flag 0x1 and returns true, which
                        // marks this binding dirty.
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
            // Flags are cleared before forwarding, so a change raised during
            // executeBindingsOn(head) sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
