/*
 * Implements ActivityClearFzBillBinding. It gathers the layout's views into a 36-slot array, hands
 * them to the superclass, and keeps four String values (menu, orderNum, price and title) in step
 * with four TextViews. Setters record which value changed as a bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits under the object's lock and calls
 * TextViewBindingAdapter.setText only for views whose bit is set. invalidateAll sets bit 0x10,
 * which every view's mask contains, to force a full pass, and the constructor calls it last.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityClearFzBillBindingImpl extends ActivityClearFzBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 35 belong to the 31 views located by id. Slots 0 to 4 are the root and the
        // four views that receive text, and they are not in this map.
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
        sViewsWithIds.put(R.id.ll_select_compon, 16);
        sViewsWithIds.put(R.id.tv_select_compon, 17);
        sViewsWithIds.put(R.id.sw_select_combination_pay, 18);
        sViewsWithIds.put(R.id.ll_payMethod1, 19);
        sViewsWithIds.put(R.id.tv_money_yingshou, 20);
        sViewsWithIds.put(R.id.tv_money_shishou, 21);
        sViewsWithIds.put(R.id.tv_money_zhaoling, 22);
        sViewsWithIds.put(R.id.ll_payMethod2, 23);
        sViewsWithIds.put(R.id.tv_pay_method2_name, 24);
        sViewsWithIds.put(R.id.tv_pay_method2_yingshou, 25);
        sViewsWithIds.put(R.id.ll_payMethod3, 26);
        sViewsWithIds.put(R.id.tv_pay_method3_name, 27);
        sViewsWithIds.put(R.id.tv_pay_method3_yingshou, 28);
        sViewsWithIds.put(R.id.rv_pay_method_list, 29);
        sViewsWithIds.put(R.id.recycler_view, 30);
        sViewsWithIds.put(R.id.tv_remark, 31);
        sViewsWithIds.put(R.id.tv_full_redu, 32);
        sViewsWithIds.put(R.id.tv_dikou_price, 33);
        sViewsWithIds.put(R.id.tv_integral_price, 34);
        sViewsWithIds.put(R.id.tv_discount, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 3 shows orderNum. ActivityClearFzBillBinding has no field for it, so only this class
     * holds it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityClearFzBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one more than the highest slot, 35 for tv_discount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityClearFzBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed over by position, matching the superclass parameter list. Slot 4
        // becomes btCommitOrder, slot 2 becomes tvMenuName and slot 1 becomes txtTitle: these are
        // the three bound views the superclass exposes. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (com.robinhood.ticker.TickerView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Nulls the tags of the root and the bound views after mapping; the views that are only
        // located by id are not touched here.
        this.btCommitOrder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMenuName.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x10 alone makes every mask in
                // executeBindings match. Example: 0x10 & 0x12 is 0x10, so orderNum is written.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until executeBindings zeroes the flags; the all-ones
            // starting value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 has no case and returns false like any unknown id. A null variable is stored and
        // later passed to setText.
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
     * The value is stored first, then its bit is set under the lock, then notifyPropertyChanged is
     * called with the id setVariable maps to this value (1 for menu), then requestRebind. The same
     * order holds in all four setters.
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
        // Taking and zeroing the flags together means a setter that runs after this block sets a
        // fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so a pass can already show a value whose bit
        // is set just after the snapshot; that bit still causes another pass.
        java.lang.String Menu = mMenu;
        java.lang.String orderNum = mOrderNum;
        java.lang.String price = mPrice;
        java.lang.String Title = mTitle;
        // Example: setTitle then setMenu leave flags 0x9. 0x9 & 0x14 and 0x9 & 0x12 are both 0, so
        // btCommitOrder and mboundView3 are skipped, while 0x9 & 0x11 is 0x1 and 0x9 & 0x18 is
        // 0x8, so tvMenuName and txtTitle are updated.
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
