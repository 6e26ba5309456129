/*
 * Concrete binding for the edit layout: a static table assigns each identified view a slot,
 * mapBindings fills a 31-slot array from the inflated hierarchy in one walk, and the private
 * constructor passes those slots to the abstract parent in parameter order. With no layout
 * variables or expressions, a binding pass does nothing except run the nested header binding. A
 * long dirty mask tracks pending work: invalidateAll sets it, onChangeHead adds a bit when the
 * header reports a whole-object change, and executeBindings clears it before binding the header.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityDishesEditBindingImpl extends ActivityDishesEditBinding  {

    /**
     * Sized 31, the total slot count; the AppBarLayout in slot 1 contains the activity_head
     * include, whose binding goes to slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {R.layout.activity_head});
        // Maps view ids to slots 3 through 30; slot 0 is the root CoordinatorLayout and slot 1 the
        // AppBarLayout, both found through binding tags rather than ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_goods_code, 3);
        sViewsWithIds.put(R.id.et_goods_code, 4);
        sViewsWithIds.put(R.id.iv_saomiao, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.et_product_name, 7);
        sViewsWithIds.put(R.id.tv_category, 8);
        sViewsWithIds.put(R.id.tv_select_category, 9);
        sViewsWithIds.put(R.id.tv_erji_category, 10);
        sViewsWithIds.put(R.id.tv_sell_price, 11);
        sViewsWithIds.put(R.id.et_unit_price, 12);
        sViewsWithIds.put(R.id.et_minunitprice, 13);
        sViewsWithIds.put(R.id.et_mindiscount, 14);
        sViewsWithIds.put(R.id.tv_member_price, 15);
        sViewsWithIds.put(R.id.et_member_price, 16);
        sViewsWithIds.put(R.id.tv_purchase_price, 17);
        sViewsWithIds.put(R.id.et_purchase_price, 18);
        sViewsWithIds.put(R.id.tv_unit, 19);
        sViewsWithIds.put(R.id.tv_select_unit, 20);
        sViewsWithIds.put(R.id.tv_product_remark, 21);
        sViewsWithIds.put(R.id.et_product_remark, 22);
        sViewsWithIds.put(R.id.tv_product_storage, 23);
        sViewsWithIds.put(R.id.et_product_storage, 24);
        sViewsWithIds.put(R.id.et_acronym_code, 25);
        sViewsWithIds.put(R.id.tv_weight, 26);
        sViewsWithIds.put(R.id.sw_weight, 27);
        sViewsWithIds.put(R.id.rll_add_photo, 28);
        sViewsWithIds.put(R.id.iv_select_pic, 29);
        sViewsWithIds.put(R.id.tv_add_photo, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityDishesEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 must exceed the highest slot used in the tables (30, the tv_add_photo view), or
        // mapBindings has nowhere to put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityDishesEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count, with the header as field 0. Each cast index
        // must match the static table: for example et_acronym_code is slot 25 and is passed first,
        // et_goods_code is slot 4 and comes second, and the header is slot 2.
        super(bindingComponent, root, 1
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[25]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            );
        // Makes the header a child of this binding, so any rebind it requests is handled through
        // this root binding.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the binding tag left on the view during inflation once it is captured in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so a DataBindingUtil lookup on it returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass, which binds the header for the first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the bit reserved for forcing a pass; it is not tied to
                // any variable.
                mDirtyFlags = 0x2L;
        }
        // The header tracks its own dirty state and must be invalidated on its own.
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
        // Pending header work keeps this binding pending even when its own mask is zero.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so LiveData used there follows the same lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; all other ids return false, meaning no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only BR._all marks the header dirty and reports a change; other field ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the work, so a change during the pass sets new bits and schedules
            // another pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass instead of waiting for a separate
        // one.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Head
        flag 1 (0x2L): null
    flag mapping end*/
}
