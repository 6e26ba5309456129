/*
 * Connects an inflated 13-slot view tree to the typed fields of ActivityNewChukuListBinding and
 * links the included activity_head_accent binding as a child. The public constructor has
 * mapBindings resolve each view into an array slot, and the private one casts those slots into the
 * base class's field order. The layout has no variables of its own, so binding work only forwards
 * to head: invalidateAll and executeBindings cascade into it, hasPendingBindings checks both, and
 * a BR._all change from head sets bit 0 of mDirtyFlags.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityNewChukuListBindingImpl extends ActivityNewChukuListBinding  {

    /**
     * Describes the one included layout: the view in slot 1 hosts activity_head_accent, whose
     * binding is stored in slot 2. The 13 is the total slot count and must match the size passed
     * to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_accent"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head_accent});
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are taken by the root,
        // the slot-1 container and the include, so ids start at 3. For example R.id.refresh lands
        // in bindings[9], which the constructor casts to SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_screen_pic, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.editSearch, 5);
        sViewsWithIds.put(R.id.imgScan, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.tv_shaixuan, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.rv_rukued_stock_list, 10);
        sViewsWithIds.put(R.id.iv_no_data, 11);
        sViewsWithIds.put(R.id.fab_add_chuku, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    /**
     * mapBindings walks the tree under root with the two static tables and returns a 13-element
     * array, which the private constructor then consumes.
     */
    public ActivityNewChukuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewChukuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order, so each cast names the
        // slot holding that view. The 1 sizes the observed-field table, which onFieldChange uses
        // only for head.
        super(bindingComponent, root, 1
            , (com.torvito.total.view.widget.ClearEditText) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.torvito.total.databinding.ActivityHeadAccentBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Links head to this binding as its container before the first invalidation.
        setContainedBinding(this.head);
        // Slot 1 is the AppBarLayout that hosts the include, and it is used only to clear its tag.
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // Clears the tag mapBindings read to find this view. The root's tag is cleared the same
        // way before setRootTag stores this binding on it.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the whole-layout flag and queues the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with bit 1 alone, dropping earlier bits, then invalidates head, so
     * one requestRebind covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    /**
     * True while any dirty bit is set here or head has pending work. The lock covers only the read
     * of mDirtyFlags, and head is queried outside it.
     */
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
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the owner to head so the included layout follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the head binding, is handled. Any other id returns false, meaning no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadAccentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) counts: it sets bit 0 and returns true. A change to a
     * single field of head is ignored here.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadAccentBinding Head, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are reset under the lock before head runs, so a change reported during its execution
     * sets fresh bits for the next pass. executeBindingsOn runs head's pending bindings as part of
     * this pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
