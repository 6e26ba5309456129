/*
 * Connects the views of the layout behind ActivityClearFastFoodBinding to four String values
 * (menu, orderNum, price and title) and writes those values into four TextViews. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock, then rewrites only the views whose bits are set.
 * invalidateAll sets a fifth bit that every view's mask contains, so the constructor's call to it
 * makes the first pass fill all four views, and setVariable routes numeric variable ids to the
 * same setters.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityClearFastFoodBindingImpl extends ActivityClearFastFoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are not here: they
        // hold the root and the four views that receive text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.lly_discount, 8);
        sViewsWithIds.put(R.id.tv_preferential, 9);
        sViewsWithIds.put(R.id.img_clear, 10);
        sViewsWithIds.put(R.id.lly_uc_dixian, 11);
        sViewsWithIds.put(R.id.checkbox, 12);
        sViewsWithIds.put(R.id.tv_uc_dixian, 13);
        sViewsWithIds.put(R.id.tv_change_integral, 14);
        sViewsWithIds.put(R.id.tv_seller, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.tv_remark, 17);
        sViewsWithIds.put(R.id.tv_full_redu, 18);
        sViewsWithIds.put(R.id.tv_dikou_price, 19);
        sViewsWithIds.put(R.id.tv_integral_price, 20);
        sViewsWithIds.put(R.id.tv_discount, 21);
        sViewsWithIds.put(R.id.tv_count, 22);
        sViewsWithIds.put(R.id.btn_pre_print, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Receives orderNum; only this class holds it, taken from slot 3.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityClearFastFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 covers slots 0 through 23, and 23 is the largest slot put in
        // sViewsWithIds (btn_pre_print).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityClearFastFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to the superclass constructor by position, with a local field count of
        // 0 because nothing is observed. A cast of the wrong slot fails only at runtime, and two
        // swapped TextView slots would not fail at all.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.robinhood.ticker.TickerView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags of the root and the four bound views to null once mapBindings has placed
        // them in their slots.
        this.btCommitOrder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMenuName.setTag(null);
        this.txtTitle.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10 and schedules the first pass, which
        // writes all four texts even while every value is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped; 0x10 alone already
                // selects every view in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 3, 4 and 5 select menu, orderNum, price and title. Any other id, 2 included,
        // changes nothing and returns false. A non-null value that is not a String throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setMenu((String) variable);
        }
        else if (3 == variableId) {
            setOrderNum((String) variable);
        }
        else if (4 == variableId) {
            setPrice((String) variable);
        }
        else if (5 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters keep one order: store the value, set its bit under the lock, notify with
     * the same id that setVariable uses, then request a rebind. This order puts the value in place
     * before executeBindings can read it.
     */
    public void setMenu(@Nullable String Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOrderNum(@Nullable String OrderNum) {
        this.mOrderNum = OrderNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Menu = mMenu;
        java.lang.String orderNum = mOrderNum;
        java.lang.String price = mPrice;
        java.lang.String Title = mTitle;
        // Each mask pairs one value's bit with 0x10. Example: after setPrice alone the flags are
        // 0x4; 0x4 & 0x14 is 0x4, so btCommitOrder shows the price, while 0x4 & 0x12 is 0, so
        // mboundView3 keeps its text.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCommitOrder, price);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderNum);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, Menu);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): orderNum
        flag 2 (0x4L): price
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
