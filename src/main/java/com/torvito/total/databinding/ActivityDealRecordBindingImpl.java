/*
 * Binds the deal record layout by pushing the menu and title strings into two text views, without
 * any included layouts. Slots 1 and 2 are the text views that the expressions write to, and slots
 * 3 to 9 come from the id table. The setters store a value, set their dirty bit, notify property
 * listeners and request a rebind. executeBindings takes a snapshot of the flags and writes only
 * the text views whose bits are set.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityDealRecordBindingImpl extends ActivityDealRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, 1 and 2 the bound text views (tagged binding_N), 3 to 9 the
        // views with ids.
        sIncludes = null;
        // Ids map to slots 3 to 9; slots 1 and 2 are found by their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.iv_nodata, 3);
        sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 4);
        sViewsWithIds.put(com.torvito.total.R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_buy_count, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_cost_count, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_total_money, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDealRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots in total: the root, two tagged text views and seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDealRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because this layout observes no fields. Slot 1 goes to tvMenuName
        // and slot 2 to txtTitle, matching the field-order parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags on these two views have already been read by mapBindings, so they are
        // cleared.
        this.tvMenuName.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; executeBindings tests it together with each
                // variable's bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the BR id against the two variables; a cast of a non-String value throws
        // ClassCastException.
        if (BR.menu == variableId) {
            setMenu((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // Unknown ids return false, so callers can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenu(@Nullable java.lang.String Menu) {
        // The value is stored before the flag is set, so the next executeBindings reads the new
        // value.
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners added with addOnPropertyChangedCallback hear about the change.
        notifyPropertyChanged(BR.menu);
        // Schedules executeBindings; several setters called in a row share one pass.
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the current values after the snapshot is taken.
        java.lang.String menu = mMenu;
        java.lang.String title = mTitle;
        // 0x5 combines the menu bit and the full-rebind bit. For example, setTitle alone leaves
        // the flags at 0x2, and 0x2 & 0x5 is 0, so tvMenuName is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, menu);
        }
        // 0x6 combines the title bit and the full-rebind bit; with flags 0x2, 0x2 & 0x6 is 0x2, so
        // txtTitle is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
