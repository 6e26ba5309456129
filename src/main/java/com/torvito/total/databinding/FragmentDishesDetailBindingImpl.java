/*
 * Concrete binding for fragment_dishes_detail. It finds the detail views and also manages the
 * binding of the included activity_head header as a child. The constructor maps the tree into a
 * thirteen-slot array, with the header binding stored at slot 1. It then registers the header as a
 * contained binding, so that invalidation, pending checks, lifecycle owner changes and binding
 * passes flow from this object to the header. Dirty bits use flag 0 for a header change and flag 1
 * for a full invalidate, and executeBindings clears them before running the header's own pass.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentDishesDetailBindingImpl extends FragmentDishesDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array, matching the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The header include is a child of the view in slot 0, and its binding is placed in slot
        // 1, which is why the id-mapped views start at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_img, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_storage_blue, 4);
        sViewsWithIds.put(R.id.tv_storage_green, 5);
        sViewsWithIds.put(R.id.tv_sv_p_storage, 6);
        sViewsWithIds.put(R.id.tv_sell_price, 7);
        sViewsWithIds.put(R.id.tv_goods_code, 8);
        sViewsWithIds.put(R.id.tv_goods_category, 9);
        sViewsWithIds.put(R.id.tv_goods_purchase_price, 10);
        sViewsWithIds.put(R.id.tv_goods_member_price, 11);
        sViewsWithIds.put(R.id.tv_goods_supplier, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDishesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the header binding at 1, and eleven id-mapped views at 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDishesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 of the observed fields belongs to the header binding, which
        // onFieldChange routes to onChangeHead.
        super(bindingComponent, root, 1
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of head, so rebind requests raised by the header are
        // handled through this binding.
        setContainedBinding(this.head);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidate. The header is then invalidated separately,
                // so both report pending until the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the header counts as pending here even when this binding's own flags are
        // zero.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header binding observes the same lifecycle as this one.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are stored here or passed to the header, and any id returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // fieldId 0 means the whole header changed, so flag 0 is set and the true
                        // result asks for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
