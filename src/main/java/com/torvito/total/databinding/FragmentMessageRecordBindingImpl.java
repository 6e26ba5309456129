/*
 * Fills FragmentMessageRecordBinding's view fields from a tree that is already inflated.
 * mapBindings walks the root once, puts the root CoordinatorLayout into slot 0 and puts each view
 * whose id is listed in sViewsWithIds into that id's slot. The constructor then casts each slot to
 * its widget type and passes it to the superclass. No variables or observed fields exist, so
 * binding work comes down to a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentMessageRecordBindingImpl extends FragmentMessageRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns slots 1 to 8 in this order; for example, R.id.ms_date gets slot 6, which the
        // constructor casts to MaterialSpinner and passes as msDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.rl_member_infos, 2);
        sViewsWithIds.put(R.id.ll_msg_type, 3);
        sViewsWithIds.put(R.id.ms_state, 4);
        sViewsWithIds.put(R.id.ll_msg_date, 5);
        sViewsWithIds.put(R.id.ms_date, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.iv_nodata, 8);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as dirty from the moment it is constructed.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot 0 for the root plus slots 1 to 8 for the listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }


    private FragmentMessageRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: iv_nodata in slot 8
        // comes first as ivNodata, and swipeRefreshLayout in slot 1 comes last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[6]
                , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the layout marker tag from the root; setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while a rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing the value, since no variables are kept by this class.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the local field count passed to the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; no views are written, because nothing is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
