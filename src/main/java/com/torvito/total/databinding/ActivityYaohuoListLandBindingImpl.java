/*
 * Fills ActivityYaohuoListLandBinding by locating the layout's views and the nested header
 * binding, then keeps the two in step. mapBindings fills a 14-slot array, and the private
 * constructor casts each slot into the superclass and the two private views. The header binding is
 * observed as local field 0, and its changes arrive through onFieldChange and set dirty flag 0.
 * Invalidation, pending checks, lifecycle owner and rebinds all pass down to the header, so the
 * outer and header bindings run as one.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.torvito.total.R;

public class ActivityYaohuoListLandBindingImpl extends ActivityYaohuoListLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count. setIncludes says the activity_head include sits inside the
        // view in slot 1, the AppBarLayout, and that its binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {4},
            new int[] {R.layout.activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids are listed. Slots 0, 1 and 2 (root, AppBarLayout, NavigationView)
        // have no entry, so mapBindings finds them by their tags.
        sViewsWithIds.put(R.id.nav_menu, 3);
        sViewsWithIds.put(R.id.inventory_record_list, 5);
        sViewsWithIds.put(R.id.dl_yaohuo_filter, 6);
        sViewsWithIds.put(R.id.ll_no_data_show, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.rv_yaohuo_list, 10);
        sViewsWithIds.put(R.id.bt_add_yaohuo, 11);
        sViewsWithIds.put(R.id.inventory_record_detail, 12);
        sViewsWithIds.put(R.id.yaohuo_detail_fragment, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityYaohuoListLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityYaohuoListLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the header binding. Arguments follow superclass parameter order,
        // so for example slot 4 is cast to ActivityHeadBinding and slot 2 to NavigationView.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.torvito.total.view.widget.CustomDrawerLayout) bindings[6]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Registers the header as a child so that its changes reach onFieldChange with local field
        // id 0.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views found by tag have their tags cleared once mapping is done, and setRootTag then
        // stores this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) marks this binding dirty. The header is invalidated too, so a full
                // refresh covers both.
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
        // Also reports pending work when the header has some, since the header's own flags are
        // kept apart from this one.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle as this binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // Any change to the header sets flag 0 (0x1L), and returning true asks the runtime to
            // rebind. Field ids other than BR._all return false.
            case BR._all: {
                synchronized(this) {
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
        // This layout has no expressions of its own, so a rebind clears the flags and then runs
        // any pending header bindings.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
