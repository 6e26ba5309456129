/*
 * Binds the bill screen by mapping its inflated view tree into a 14-slot array and passing each
 * slot to the parent constructor. The layout declares no variables, so binding work is limited to
 * the two included bindings, head and viewBlack. invalidateAll marks this binding and both
 * children dirty. onFieldChange records child changes as bits in mDirtyFlags, and executeBindings
 * clears the bits and runs the children's pending bindings. A lifecycle owner set here is passed
 * on to both children.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityBillBindingImpl extends ActivityBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the length of the array mapBindings fills, with slot 0 as the root. Includes are
        // keyed by the slot of their parent view: view_black goes inside slot 0 into slot 5, and
        // activity_head goes inside slot 1 into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_black"},
            new int[] {5},
            new int[] {R.layout.view_black});
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {4},
            new int[] {R.layout.activity_head});
        // Each id maps to the slot the private constructor casts. For example, R.id.editSearch
        // lands in slot 6 and becomes editSearch. A changed slot number here must be matched
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_carpop, 2);
        sViewsWithIds.put(R.id.view_car, 3);
        sViewsWithIds.put(R.id.editSearch, 6);
        sViewsWithIds.put(R.id.imgScan, 7);
        sViewsWithIds.put(R.id.tvSearch, 8);
        sViewsWithIds.put(R.id.lv_category_list, 9);
        sViewsWithIds.put(R.id.rv_sort_list, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.rv_shop_list, 12);
        sViewsWithIds.put(R.id.tv_search_result, 13);
    }
    /**
     * The AppBarLayout in slot 1 has no public field and is kept only so its tag can be cleared.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once. Delegating to a second constructor lets the resulting
        // array feed super() before any field is read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: viewBlack is local id 0 and head is local id 1, matching
        // onFieldChange. Slots 3 and 2 hold plain views, wrapped with the other module's bind(),
        // or left null when absent. These wrappers are not registered as contained bindings, so
        // invalidateAll and executeBindings never reach them.
        super(bindingComponent, root, 2
            , (com.torvito.total.view.widget.ClearEditText) bindings[6]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.torvito.total.databinding.ViewBlackBinding) bindings[5]
            , (bindings[3] != null) ? com.torvito.modulebase.databinding.ViewCarBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? com.torvito.modulebase.databinding.ViewCarpopBinding.bind((android.view.View) bindings[2]) : null
            );
        // Registering head routes its change notifications into onFieldChange. It must follow
        // super(), which assigns the field.
        setContainedBinding(this.head);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // The tags that identified these views during mapping are cleared once each view has been
        // found.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.viewBlack);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 belongs to no child and alone marks this binding dirty. Assigning it
                // drops 0x1 and 0x2, but the children are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        head.invalidateAll();
        viewBlack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        if (viewBlack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and the value ignored, always reporting true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        viewBlack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are 0 for viewBlack and 1 for head. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBlack((com.torvito.total.databinding.ViewBlackBinding) object, fieldId);
            case 1 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBlack(com.torvito.total.databinding.ViewBlackBinding ViewBlack, int fieldId) {
        // Only the whole-object notification BR._all sets a bit. Any other field id returns false
        // and records nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change arriving mid-pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
        executeBindingsOn(viewBlack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBlack
        flag 1 (0x2L): head
        flag 2 (0x4L): null
    flag mapping end*/
}
