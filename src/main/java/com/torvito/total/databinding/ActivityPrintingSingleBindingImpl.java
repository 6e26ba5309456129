/*
 * Implements the single-product printing binding. One scan of the inflated tree fills 25 slots,
 * the constructor casts each slot into its typed field, and afterwards only tvMenuName and
 * txtTitle receive data. Slot 0 is the root CoordinatorLayout, slots 1 and 2 are the two text
 * views with bound text, and sViewsWithIds assigns slots 3 to 24 to the remaining views with ids.
 * The menu and title setters set dirty bits and request a rebind, and executeBindings consumes
 * those bits under the object lock to decide which text to write.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityPrintingSingleBindingImpl extends ActivityPrintingSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must match the index the private constructor reads. For example, R.id.tv_price
        // maps to slot 6, which the constructor casts to PriceTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.product_img, 4);
        sViewsWithIds.put(R.id.tv_product_name, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.ly_tab, 7);
        sViewsWithIds.put(R.id.llyColor, 8);
        sViewsWithIds.put(R.id.tv_spec_name, 9);
        sViewsWithIds.put(R.id.sw_select_open, 10);
        sViewsWithIds.put(R.id.tfl_color, 11);
        sViewsWithIds.put(R.id.rly_size, 12);
        sViewsWithIds.put(R.id.tvColor, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.tv_sv_p_storage, 15);
        sViewsWithIds.put(R.id.llyNum, 16);
        sViewsWithIds.put(R.id.iv_min, 17);
        sViewsWithIds.put(R.id.tvNumber, 18);
        sViewsWithIds.put(R.id.iv_plus, 19);
        sViewsWithIds.put(R.id.rv_size_list, 20);
        sViewsWithIds.put(R.id.check_box_all, 21);
        sViewsWithIds.put(R.id.tv_select, 22);
        sViewsWithIds.put(R.id.tv_Quantity, 23);
        sViewsWithIds.put(R.id.btnOkSelect, 24);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Bits: 0x1 is menu, 0x2 is title and 0x4 is a full refresh. Starting at -1 keeps every bit
     * set until invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityPrintingSingleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 passed to mapBindings is the slot count: the highest slot, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPrintingSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torvito.total.view.widget.roundedImage.RoundedImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.torvito.total.utils.PriceTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tvMenuName.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so both texts are written once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts. This is true from construction until the first
            // executeBindings, because invalidateAll leaves 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 select menu and title, the same ids the setters report to
        // notifyPropertyChanged. Other ids return false, and a non-String value fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setMenu((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable java.lang.String Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The rebind is only requested here; the text view changes later, when executeBindings
        // runs.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together, so a setter that races this pass leaves its
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Menu = mMenu;
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, Menu);
        }
        // 0x6 is the title bit plus the refresh bit. After setTitle alone the flags are 0x2, so
        // 0x2 & 0x6 = 0x2 updates txtTitle and 0x2 & 0x5 = 0 leaves tvMenuName unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
}
