/*
 * Concrete binding for member_base_fragment that keeps its own dirty state and the state of the
 * included navMenu binding in step. The constructor resolves twelve slots, including the include,
 * links navMenu as a contained binding, and marks both bindings dirty. Several methods forward to
 * navMenu: invalidateAll, hasPendingBindings, setLifecycleOwner, and executeBindings. So pending
 * work in either binding counts as pending here, and one rebind pass updates both. mDirtyFlags
 * uses bit 0x2 for this binding as a whole and bit 0x1 for a change reported by navMenu.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class MemberBaseFragmentBindingImpl extends MemberBaseFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. setIncludes at index 1 means the view in slot 1, navView, contains an
        // include of nav_filtrate_member, whose binding goes into slot 2 and becomes navMenu.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"nav_filtrate_member"},
            new int[] {2},
            new int[] {R.layout.nav_filtrate_member});
        // Maps view ids to slots 3 through 11. For example, editSearch goes to 6 and becomes the
        // editSearch argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.rl_member_search, 5);
        sViewsWithIds.put(R.id.editSearch, 6);
        sViewsWithIds.put(R.id.tv_saoyisao, 7);
        sViewsWithIds.put(R.id.tv_search_product, 8);
        sViewsWithIds.put(R.id.ll_filter, 9);
        sViewsWithIds.put(R.id.iv_filter, 10);
        sViewsWithIds.put(R.id.right_pager, 11);
    }

    public MemberBaseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MemberBaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0, which onFieldChange treats as navMenu.
        // Slot 0, the root, becomes rightDetail.
        super(bindingComponent, root, 1
            , (com.torvito.total.view.widget.MyDrawerLayout) bindings[3]
            , (com.torvito.total.view.widget.ClearEditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.torvito.total.databinding.NavFiltrateMemberBinding) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.navView.setTag(null);
        // Makes this binding the container of navMenu, so the two are rebound together.
        setContainedBinding(this.navMenu);
        this.rightDetail.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding bit; bit 0x1 is left for changes coming from
                // navMenu.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included layout is also marked for rebinding.
        navMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending if only navMenu has work left.
        if (navMenu.hasPendingBindings()) {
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
        // The included binding gets the same lifecycle owner as this one.
        navMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is navMenu; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavMenu((com.torvito.total.databinding.NavFiltrateMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavMenu(com.torvito.total.databinding.NavFiltrateMemberBinding NavMenu, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports a change. Any other field
        // id leaves the flags alone and returns false.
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
            mDirtyFlags = 0;
        }
        // Runs navMenu's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(navMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
