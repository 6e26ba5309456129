/*
 * Implements the anti-checkout binding by copying four String variables (title, menu, orderNum and
 * price) into text views. Each setter stores its value, sets one dirty bit under
 * synchronized(this), notifies listeners and schedules a rebind. executeBindings later takes and
 * clears all bits in one step and updates only the views whose bits are set. A fifth bit, set by
 * invalidateAll, forces every view to refresh. Views are found once by mapBindings through the id
 * table in the static block, and no observable fields are tracked, so onFieldChange never requests
 * work.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityRetailAntiCheckoutBindingImpl extends ActivityRetailAntiCheckoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Shows orderNum. It has no id, so this field is the only way to reach it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    static {
        // This layout includes no other layouts.
        sIncludes = null;

        // Slots 5 to 27 hold views found by id. Slots 0 to 4 are the root, txtTitle, tvMenuName,
        // mboundView3 and btDownOrder, found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.lly_change, 8);
        sViewsWithIds.put(R.id.tv_table_people, 9);
        sViewsWithIds.put(R.id.lly_discount, 10);
        sViewsWithIds.put(R.id.tv_preferential, 11);
        sViewsWithIds.put(R.id.img_clear, 12);
        sViewsWithIds.put(R.id.lly_uc_dixian, 13);
        sViewsWithIds.put(R.id.checkbox, 14);
        sViewsWithIds.put(R.id.tv_uc_dixian, 15);
        sViewsWithIds.put(R.id.tv_change_integral, 16);
        sViewsWithIds.put(R.id.tv_seller, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.tv_remark, 19);
        sViewsWithIds.put(R.id.lly_youhui, 20);
        sViewsWithIds.put(R.id.tv_full_redu, 21);
        sViewsWithIds.put(R.id.tv_dikou_price, 22);
        sViewsWithIds.put(R.id.tv_integral_price, 23);
        sViewsWithIds.put(R.id.tv_discount, 24);
        sViewsWithIds.put(R.id.tv_count, 25);
        sViewsWithIds.put(R.id.tv_tuicai, 26);
        sViewsWithIds.put(R.id.tv_jiacai, 27);
    }

    public ActivityRetailAntiCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot, 27, which is tv_jiacai.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityRetailAntiCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since the four variables are plain Strings with nothing to
        // observe.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.robinhood.ticker.TickerView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view has its binding tag cleared once it is mapped: btDownOrder, the root,
        // mboundView3, tvMenuName and txtTitle.
        this.btDownOrder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMenuName.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 4 and queues the first
        // pass. All four texts are therefore written once, as null, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is part of every mask in executeBindings, so this bit alone refreshes all
                // four views.
                mDirtyFlags = 0x10L;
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

    // variable ids: 1 menu, 3 orderNum, 4 price, 5 title
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value that is not a String makes the cast throw ClassCastException. An unknown id
        // leaves everything unchanged and returns false.
        boolean variableSet = true;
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

    @Override
    public void setMenu(@Nullable String Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // Bit 0 pairs with bit 4 in the mask 0x11, which updates tvMenuName.
            mDirtyFlags |= 0x1L;
        }
        // Sends property id 1, the same id setVariable uses for menu.
        notifyPropertyChanged(1);
        // Only schedules executeBindings. Several setter calls made before it runs merge into one
        // pass, because their bits accumulate.
        super.requestRebind();
    }
    @Override
    public void setOrderNum(@Nullable String OrderNum) {
        this.mOrderNum = OrderNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 2 feeds the mask 0x14, which sets btDownOrder's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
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
        // No observable fields are registered, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a setter that runs after this point sets
        // a fresh bit. That change then gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menu = mMenu;
        java.lang.String orderNum = mOrderNum;
        java.lang.String price = mPrice;
        java.lang.String title = mTitle;
        // Example: after only setPrice, dirtyFlags is 0x4. 0x14 & 0x4 is nonzero, so btDownOrder
        // is set. 0x12, 0x11 and 0x18 each AND with 0x4 to zero, so those views are left
        // unchanged.
        if ((0x14L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btDownOrder, price);
        }
        if ((0x12L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderNum);
        }
        if ((0x11L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, menu);
        }
        if ((0x18L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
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
