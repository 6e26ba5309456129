/*
 * Concrete binding for the detail layout: a static table gives each identified view an array slot,
 * mapBindings walks the inflated hierarchy once to fill a 26-slot array, and the private
 * constructor passes those slots to the abstract parent in parameter order. The layout declares no
 * variables or expressions, so a binding pass only forwards work to the nested header binding. A
 * long dirty mask records pending work: invalidateAll sets it, onChangeHead adds to it when the
 * header reports a change, and executeBindings clears it before running the header's bindings.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityDishesDetailBindingImpl extends ActivityDishesDetailBinding  {

    /**
     * Sized 26, the total slot count; slot 1 (the AppBarLayout) hosts the activity_head include,
     * whose binding is placed in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {R.layout.activity_head});
        // Maps view ids to slots 3 through 25; slots 0 and 1 hold the root CoordinatorLayout and
        // the AppBarLayout, which are located through their binding tags instead of ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_title, 3);
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.tv_code_title, 5);
        sViewsWithIds.put(R.id.tv_goods_code, 6);
        sViewsWithIds.put(R.id.tv_category_title, 7);
        sViewsWithIds.put(R.id.tv_category, 8);
        sViewsWithIds.put(R.id.rl_subcategory, 9);
        sViewsWithIds.put(R.id.tv_subcategory_title, 10);
        sViewsWithIds.put(R.id.tv_subcategory, 11);
        sViewsWithIds.put(R.id.tv_sell_title, 12);
        sViewsWithIds.put(R.id.tv_sell_price, 13);
        sViewsWithIds.put(R.id.tv_minunitprice, 14);
        sViewsWithIds.put(R.id.tv_mindiscount, 15);
        sViewsWithIds.put(R.id.tv_member_title, 16);
        sViewsWithIds.put(R.id.tv_member_price, 17);
        sViewsWithIds.put(R.id.tv_purchase_title, 18);
        sViewsWithIds.put(R.id.tv_purchase_price, 19);
        sViewsWithIds.put(R.id.tv_storage_title, 20);
        sViewsWithIds.put(R.id.tv_product_storage, 21);
        sViewsWithIds.put(R.id.et_acronym_code, 22);
        sViewsWithIds.put(R.id.tv_storage_remark, 23);
        sViewsWithIds.put(R.id.tv_product_remark, 24);
        sViewsWithIds.put(R.id.img_good, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityDishesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 must stay above the highest slot used in the tables (25 here), so that
        // mapBindings has room for every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDishesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the header being field 0 in onFieldChange.
        // Each cast index must match the static table: for example et_acronym_code is slot 22 and
        // is passed first, as etAcronymCode, and the header is slot 2.
        super(bindingComponent, root, 1
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[22]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Makes the header a child of this binding, so a rebind the header requests is routed
        // through this root binding.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag left on the view during inflation now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later DataBindingUtil lookup on that view
        // finds it.
        setRootTag(root);
        // Schedules the first binding pass, which is what first binds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the bit tied to no variable, used to force a full pass.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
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
        // Work pending in the header counts as pending here even when this binding's own mask is
        // zero.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, as the layout declares no variables; it still
        // reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so any LiveData used by the header layout is observed under the same
        // lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty and returns true; any other
        // field id returns false, so no rebind follows.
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
            // Cleared before the work, so a change that arrives during the pass sets bits again
            // and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, inside this pass, rather than leaving them for a
        // separate pass.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Head
        flag 1 (0x2L): null
    flag mapping end*/
}
