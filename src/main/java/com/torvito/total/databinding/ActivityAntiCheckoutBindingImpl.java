/*
 * Concrete binding for activity_anti_checkout that pushes the four string variables into four
 * TextViews. A five-bit dirty mask tracks which variables changed since the last pass. Each setter
 * stores its value, sets its bit, notifies observers by property id and requests a rebind.
 * executeBindings later takes and clears the mask under the lock and updates only the views whose
 * own bit, or the all bit 0x10, is set. setVariable routes numeric variable ids to those setters,
 * and the constructor maps the inflated tree into a 28-slot array from which every view field is
 * drawn.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAntiCheckoutBindingImpl extends ActivityAntiCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are missing here because they hold the views with text expressions, which
        // are found by the layout's binding tags. Only id views need an entry; for example,
        // R.id.tv_price goes to slot 7, the TickerView tvPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.toolbar, 5);
        sViewsWithIds.put(com.torvito.total.R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.torvito.total.R.id.tv_price, 7);
        sViewsWithIds.put(com.torvito.total.R.id.lly_change, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_table_people, 9);
        sViewsWithIds.put(com.torvito.total.R.id.lly_discount, 10);
        sViewsWithIds.put(com.torvito.total.R.id.tv_preferential, 11);
        sViewsWithIds.put(com.torvito.total.R.id.img_clear, 12);
        sViewsWithIds.put(com.torvito.total.R.id.lly_uc_dixian, 13);
        sViewsWithIds.put(com.torvito.total.R.id.checkbox, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_uc_dixian, 15);
        sViewsWithIds.put(com.torvito.total.R.id.tv_change_integral, 16);
        sViewsWithIds.put(com.torvito.total.R.id.tv_seller, 17);
        sViewsWithIds.put(com.torvito.total.R.id.recycler_view, 18);
        sViewsWithIds.put(com.torvito.total.R.id.tv_remark, 19);
        sViewsWithIds.put(com.torvito.total.R.id.lly_youhui, 20);
        sViewsWithIds.put(com.torvito.total.R.id.tv_full_redu, 21);
        sViewsWithIds.put(com.torvito.total.R.id.tv_dikou_price, 22);
        sViewsWithIds.put(com.torvito.total.R.id.tv_integral_price, 23);
        sViewsWithIds.put(com.torvito.total.R.id.tv_discount, 24);
        sViewsWithIds.put(com.torvito.total.R.id.tv_count, 25);
        sViewsWithIds.put(com.torvito.total.R.id.tv_tuicai, 26);
        sViewsWithIds.put(com.torvito.total.R.id.tv_jiacai, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Shows orderNum but has no id, so it can only be reached inside this class.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityAntiCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the root at 0 plus 27 numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAntiCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the variables are plain strings, not observables, which is why
        // onFieldChange always returns false.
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
        // These views and the root were found by tag in mapBindings, so that marker is cleared
        // once it has served.
        this.btDownOrder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMenuName.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit. Every test in executeBindings includes it, so a full
                // refresh rewrites all four texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are 1 for menu, 3 for orderNum, 4 for price and 5 for title. Any other id
        // returns false, so the caller learns the variable does not belong to this layout. A value
        // that is not a String fails at the cast.
        if (1 == variableId) {
            setMenu((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setOrderNum((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass that sees the bit also sees the new
     * value. Property id 1 is the same id setVariable accepts for menu.
     */
    public void setMenu(@Nullable java.lang.String Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2 and property id 3, following the same pattern as setMenu.
     */
    public void setOrderNum(@Nullable java.lang.String OrderNum) {
        this.mOrderNum = OrderNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Uses bit 0x4 and property id 4; executeBindings sends this value to btDownOrder.
     */
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Uses bit 0x8 and property id 5; executeBindings sends this value to txtTitle.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A setter that runs during the
            // pass then sets its bit in the fresh mask and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read once after the snapshot, and a value set later is picked up by the
        // next pass.
        java.lang.String menu = mMenu;
        java.lang.String orderNum = mOrderNum;
        java.lang.String price = mPrice;
        java.lang.String title = mTitle;
        // Each test combines the variable's bit with the all bit: 0x14 is price 0x4 plus 0x10.
        // After only setPrice (mask 0x4), just btDownOrder is updated, while the constructor's
        // invalidateAll (mask 0x10) updates all four views.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btDownOrder, price);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderNum);
        }
        // 0x11 pairs menu's bit 0x1 with the all bit, so tvMenuName changes only when menu was set
        // or everything was invalidated.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, menu);
        }
        if ((dirtyFlags & 0x18L) != 0) {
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
