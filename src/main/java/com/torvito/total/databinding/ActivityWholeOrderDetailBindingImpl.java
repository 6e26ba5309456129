/*
 * Concrete binding for the whole-order-detail layout. It places every view of the inflated tree
 * into a 36-slot array, hands those views to the superclass constructor, and keeps the menu and
 * title strings in step with tvMenuName and txtTitle. Changes are tracked in a three-bit mask
 * guarded by the object lock. Setters set a bit and request a rebind, and executeBindings clears
 * the mask and rewrites only the affected text. All other views are only exposed as fields and
 * receive no data here.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityWholeOrderDetailBindingImpl extends ActivityWholeOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Assigns slots 3 to 35 by view ID. Slots 0 to 2 hold the root and the two bound text
        // views, which have no ID entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_charge_title, 4);
        sViewsWithIds.put(R.id.rl_container, 5);
        sViewsWithIds.put(R.id.rl_client, 6);
        sViewsWithIds.put(R.id.tv_client, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.tv_order_money, 9);
        sViewsWithIds.put(R.id.sticky_header, 10);
        sViewsWithIds.put(R.id.tv_header, 11);
        sViewsWithIds.put(R.id.tv_weekday, 12);
        sViewsWithIds.put(R.id.tv_total_money, 13);
        sViewsWithIds.put(R.id.tv_order_info, 14);
        sViewsWithIds.put(R.id.ll_order_info, 15);
        sViewsWithIds.put(R.id.tv_paymethod, 16);
        sViewsWithIds.put(R.id.tv_remark_title, 17);
        sViewsWithIds.put(R.id.tv_remark, 18);
        sViewsWithIds.put(R.id.tv_cancel, 19);
        sViewsWithIds.put(R.id.tv_compile, 20);
        sViewsWithIds.put(R.id.tv_deliver_title, 21);
        sViewsWithIds.put(R.id.tv_delivery_method, 22);
        sViewsWithIds.put(R.id.rl_delivery_address, 23);
        sViewsWithIds.put(R.id.tv_delivery_address, 24);
        sViewsWithIds.put(R.id.et_delivery_address, 25);
        sViewsWithIds.put(R.id.rl_delivery_man, 26);
        sViewsWithIds.put(R.id.tv_delivery_man, 27);
        sViewsWithIds.put(R.id.et_delivery_man, 28);
        sViewsWithIds.put(R.id.rl_delivery_phone, 29);
        sViewsWithIds.put(R.id.tv_delivery_phone, 30);
        sViewsWithIds.put(R.id.et_delivery_phone, 31);
        sViewsWithIds.put(R.id.rl_logistics_company, 32);
        sViewsWithIds.put(R.id.et_logistics_company, 33);
        sViewsWithIds.put(R.id.rl_logistics_no, 34);
        sViewsWithIds.put(R.id.et_logistics_no, 35);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivityWholeOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root) {
        // 36 slots: the root (0), the two bound text views (1 and 2) and the 33 ID-mapped views (3
        // to 35). Adding a view means a new map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityWholeOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // etDeliveryAddress comes first but lives in slot 25, and txtTitle is slot 1 while
        // tvMenuName is slot 2. Any new argument must sit in its matching parameter position.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[25]
                , (android.widget.EditText) bindings[28]
                , (android.widget.EditText) bindings[31]
                , (android.widget.EditText) bindings[33]
                , (android.widget.EditText) bindings[35]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared only on the three views that have no ID entry, and only after they are
        // in their slots.
        this.mboundView0.setTag(null);
        this.tvMenuName.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view, so the view can be mapped back to the binding.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it requests reads
        // tvMenuName and txtTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with the single bit that both masks in executeBindings
            // include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. This includes the invalidate bit from construction until the
        // first pass has run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 routes to the menu and 5 to the title. A non-String value throws ClassCastException,
        // and an unknown id returns false, so the caller knows the variable was not taken.
        if (1 == variableId) {
            setMenu((String) variable);
        } else if (5 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenu(@Nullable String Menu) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 also reads the
        // new string.
        this.mMenu = Menu;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that id 1 changed. The view update itself waits for
        // the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the local field count is 0, so there is nothing to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the mask in one locked step. A setter that runs mid-pass re-marks
            // its bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menu = mMenu;
        java.lang.String title = mTitle;

        // Example: after setTitle the flags are 0x2. 0x2 & 0x5 = 0 skips the menu, and 0x2 & 0x6 =
        // 2 updates the title. After invalidateAll, 0x4 matches both.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, menu);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
