/*
 * Connects the views of the goods selection layout to the typed fields of its abstract parent
 * binding. It also keeps three included layouts (activity_head, view_black and view_exchange_car)
 * in step with this binding. The static tables tell mapBindings which slot of a 14-entry array
 * each included layout or id-carrying view fills, and the private constructor passes those slots
 * to the parent. A long of dirty bits records pending work: invalidateAll and the onChange
 * handlers set bits, hasPendingBindings reads them, and executeBindings clears them and then runs
 * each included binding. The layout declares no variables, so no view attribute is computed here.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.modulebase.databinding.ViewCarpopBinding;
import com.torvito.total.BR;
import com.torvito.total.R;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityExchangeSelectGoodsBindingImpl extends ActivityExchangeSelectGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the 14 binding slots. Each setIncludes call names the slot of the
        // view that holds the include (0 is the root, 1 the app bar) and the slots that the
        // included bindings fill. So view_black lands in slot 4, view_exchange_car in 5 and
        // activity_head in 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_black", "view_exchange_car"},
            new int[] {4, 5},
            new int[] {R.layout.view_black,
                R.layout.view_exchange_car});
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {3},
            new int[] {R.layout.activity_head});
        // Views found only by their id get fixed slots from 6 to 13. The carpop view gets slot 2,
        // which the constructor turns into a ViewCarpopBinding rather than keeping the raw view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_carpop, 2);
        sViewsWithIds.put(R.id.editSearch, 6);
        sViewsWithIds.put(R.id.imgScan, 7);
        sViewsWithIds.put(R.id.tvSearch, 8);
        sViewsWithIds.put(R.id.lv_category_list, 9);
        sViewsWithIds.put(R.id.rv_sort_list, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.rv_shop_list, 12);
        sViewsWithIds.put(R.id.tv_search_result, 13);
    }
    @NonNull
    private final AppBarLayout mboundView1;

    public ActivityExchangeSelectGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns one entry per slot, filled from the
        // view tags and the two tables above. A slot with no matching view stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeSelectGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields this binding can observe, one per included binding,
        // matching ids 0 to 2 in onFieldChange. The carpop slot is not an include, so it is
        // wrapped with ViewCarpopBinding.bind, and the parent gets null when that slot is empty.
        super(bindingComponent, root, 3
            , (com.torvito.total.view.widget.ClearEditText) bindings[6]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.torvito.total.databinding.ViewBlackBinding) bindings[4]
            , (com.torvito.total.databinding.ViewExchangeCarBinding) bindings[5]
            , bindings[2] != null ? ViewCarpopBinding.bind((android.view.View) bindings[2]) : null
            );
        // Registering an included binding as contained routes a rebind it requests through this
        // binding, which then runs it in executeBindings via executeBindingsOn.
        this.setContainedBinding(this.head);
        this.mboundView1 = (AppBarLayout) bindings[1];
        // The tags were only needed so that mapBindings could locate these views. Clearing them
        // removes those markers from the app bar and the root.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.viewBlack);
        setContainedBinding(this.viewCar);
        // Storing this binding on the root view lets a later lookup or bind on the same view
        // return this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs all three included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the flag tied to no field; setting it alone makes mDirtyFlags
                // non-zero. It also replaces the all-ones value the field starts with.
                // requestRebind then schedules the pass after the children are invalidated.
                mDirtyFlags = 0x8L;
        }
        head.invalidateAll();
        viewBlack.invalidateAll();
        viewCar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use. Any set bit, or a child with pending
            // work, means a rebind is still due. For example, after onChangeViewBlack sets 0x2,
            // this returns true without asking the children.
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
        if (viewCar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner down means lifecycle-aware observation inside each included
        // binding follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        viewBlack.setLifecycleOwner(lifecycleOwner);
        viewCar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id picks the handler for one included binding. An id outside 0 to 2
        // returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCar((com.torvito.total.databinding.ViewExchangeCarBinding) object, fieldId);
            case 1 :
                return onChangeViewBlack((com.torvito.total.databinding.ViewBlackBinding) object, fieldId);
            case 2 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCar(com.torvito.total.databinding.ViewExchangeCarBinding ViewCar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the child marks its bit. Returning true
            // tells the base class the change needs a rebind; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewBlack(com.torvito.total.databinding.ViewBlackBinding ViewBlack, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change that arrives during the pass
            // then sets a bit again and causes another rebind instead of being wiped out
            // afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
        executeBindingsOn(viewBlack);
        executeBindingsOn(viewCar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCar
        flag 1 (0x2L): viewBlack
        flag 2 (0x4L): head
        flag 3 (0x8L): null
    flag mapping end*/
}
