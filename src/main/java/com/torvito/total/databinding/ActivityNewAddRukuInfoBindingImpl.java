/*
 * Binds a layout that includes an activity_head_accent header. The constructor lets mapBindings
 * walk the inflated tree once into a 15-slot array, casts each slot to its view type and passes
 * the views to the parent class, then wires up the included header binding. The layout binds no
 * expressions of its own, so rebinding only tracks dirty bits. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on head as well as on this object's flags.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.R;

public class ActivityNewAddRukuInfoBindingImpl extends ActivityNewAddRukuInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The app bar at slot 1 is not listed in sViewsWithIds, so it is held privately rather than
     * exposed as a field; it hosts the included header.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    // Each bit represents a single dirty field: 0x1L head, 0x2L full rebind.
    private long mDirtyFlags = -1L;

    static {
        // The 15 is the size of the slot array and must equal the count passed to mapBindings;
        // setIncludes records that slot 1 holds one activity_head_accent include whose binding
        // lands in slot 2.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"activity_head_accent"}, new int[]{2}, new int[]{R.layout.activity_head_accent});
        // Maps each view id to its slot, e.g. R.id.tv_ruku to 14, so bindingFields[14] becomes
        // tvRuku; slots 0 to 2 hold the root, the app bar and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_screen_pic, 3);
        sViewsWithIds.put(R.id.tv_stock_no, 4);
        sViewsWithIds.put(R.id.tv_stock_status, 5);
        sViewsWithIds.put(R.id.tv_supplier, 6);
        sViewsWithIds.put(R.id.tv_stock_time, 7);
        sViewsWithIds.put(R.id.tv_stock_address, 8);
        sViewsWithIds.put(R.id.tv_remark, 9);
        sViewsWithIds.put(R.id.tv_hand_people, 10);
        sViewsWithIds.put(R.id.tv_text1, 11);
        sViewsWithIds.put(R.id.rv_product_list, 12);
        sViewsWithIds.put(R.id.ll_bottom_layout, 13);
        sViewsWithIds.put(R.id.tv_ruku, 14);
    }

    public ActivityNewAddRukuInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-element array as described by sIncludes and sViewsWithIds, then
        // the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityNewAddRukuInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // The 1 is the number of observed local fields, and local field 0 is head, matching case 0
        // in onFieldChange. The casts are positional, so each index must agree with sViewsWithIds
        // or the wrong view, or a ClassCastException, follows.
        super(bindingComponent, root, 1, (com.torvito.total.databinding.ActivityHeadAccentBinding) bindingFields[2]
                , (android.widget.LinearLayout) bindingFields[13] // llBottomLayout
                , (android.widget.LinearLayout) bindingFields[3] // llScreenPic
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindingFields[0] // rootView
                , (androidx.recyclerview.widget.RecyclerView) bindingFields[12] // rvProductList
                , (android.widget.TextView) bindingFields[10] // tvHandPeople
                , (android.widget.TextView) bindingFields[9] // tvRemark
                , (android.widget.TextView) bindingFields[14] // tvRuku
                , (android.widget.TextView) bindingFields[8] // tvStockAddress
                , (android.widget.TextView) bindingFields[4] // tvStockNo
                , (android.widget.TextView) bindingFields[5] // tvStockStatus
                , (android.widget.TextView) bindingFields[7] // tvStockTime
                , (android.widget.TextView) bindingFields[6] // tvSupplier
                , (android.widget.TextView) bindingFields[11] // tvText1
        );
        // All bits stay set until invalidateAll narrows them to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Registers the included binding as a child of this one.
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindingFields[1];
        // Clears the tag that mapBindings read to find this view.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: a full rebind supersedes any single-field bit.
            mDirtyFlags = 0x2L;
        }
        // head keeps its own flags, so it must be invalidated separately or its views would keep
        // stale values.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit (0x1 after a head change, 0x2 after invalidateAll) means work is
            // pending; only when none is set does the answer fall to head.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes LiveData with the same owner.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHead((com.torvito.total.databinding.ActivityHeadAccentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadAccentBinding Head, int fieldId) {
        // Only field id 0 from head marks this binding dirty; other ids return false and leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the pass, so a change arriving during it
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions to evaluate, so the only work here is running head's
        // pending bindings.
        executeBindingsOn(head);
    }
}
