/*
 * Concrete binding for the retail more-price layout. Two static tables map layout positions to
 * slots in a 22-element array that mapBindings fills from the view tree, and the private
 * constructor casts each slot into the matching base-class field. The only observed field is the
 * included head binding (local field 0). A change reported by head sets bit 0x1 in mDirtyFlags,
 * and invalidateAll sets 0x2 and passes the invalidation on to head. executeBindings clears the
 * flags and rebinds only head, since this layout binds no variables. Every read and write of
 * mDirtyFlags holds the lock on this.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.BR;
import com.torvito.total.R;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.view.widget.ClearEditText;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityRetailMorePriceBindingImpl extends ActivityRetailMorePriceBinding {

    /**
     * Describes the include tags in the layout, telling mapBindings where to build nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices for views that have ids but no binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 22 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The view in slot 1 (the AppBarLayout) contains an include of activity_head, whose
        // binding is stored in slot 2.
        sIncludes.setIncludes(1,
                new String[]{"activity_head"},
                new int[]{2},
                new int[]{R.layout.activity_head});
        // Slots 3 to 21 come from this id table. For example, R.id.btnOkSelect maps to 21, so
        // bindings[21] becomes btnOkSelect in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.civ_product_img, 3);
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.iv_function, 5);
        sViewsWithIds.put(R.id.tv_storage_blue, 6);
        sViewsWithIds.put(R.id.tv_storage_green, 7);
        sViewsWithIds.put(R.id.tv_sv_p_storage, 8);
        sViewsWithIds.put(R.id.tv_product_price, 9);
        sViewsWithIds.put(R.id.tv_vip_price, 10);
        sViewsWithIds.put(R.id.lly_price, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_select_price, 13);
        sViewsWithIds.put(R.id.lly_discount, 14);
        sViewsWithIds.put(R.id.tv_discount, 15);
        sViewsWithIds.put(R.id.lly_sell_price, 16);
        sViewsWithIds.put(R.id.tv_sell_price, 17);
        sViewsWithIds.put(R.id.edit_num, 18);
        sViewsWithIds.put(R.id.tv_product_unit, 19);
        sViewsWithIds.put(R.id.tv_total_money, 20);
        sViewsWithIds.put(R.id.btnOkSelect, 21);
    }

    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityRetailMorePriceBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings walks the root's tree and returns an Object array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityRetailMorePriceBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Passes 1 as the local field count because head is the single observed field. bindings[0]
        // is the root CoordinatorLayout.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[21]
                , (com.torvito.total.view.widget.roundedImage.RoundedImageView) bindings[3]
                , (com.torvito.total.view.widget.ClearEditText) bindings[18]
                , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (com.torvito.total.utils.PriceTextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (com.torvito.total.utils.PriceTextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.torvito.total.utils.PriceTextView) bindings[20]
                , (com.torvito.total.utils.PriceTextView) bindings[10]
        );
        // Registers head as a child binding so its pending work runs with this binding's updates.
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // Clearing the tags removes the markers mapBindings used to find these views, so app code
        // can use setTag on them.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root view so a later bind on that same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first rebind also runs head's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 sits outside head's bit 0x1. Any nonzero value makes hasPendingBindings
            // return true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's own flags are set or the included head still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is head, the only field counted in the constructor; other ids are not
        // handled and return false.
        switch (localFieldId) {
            case 0:
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks head dirty. For example, flags go from 0 to 0x1
            // and stay there until executeBindings clears them. Any other field id returns false
            // and requests no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included head's lifecycle-aware observers follow the same
        // owner as this binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock before rebinding, so a change that arrives during
            // the rebind sets a new bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is flushing head's pending
        // bindings.
        executeBindingsOn(head);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
    flag mapping end*/
}
