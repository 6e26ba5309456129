/*
 * Concrete binding for fragment_list_member. A static table gives each view id a slot, mapBindings
 * walks the inflated tree to fill an array by slot, and the private constructor casts each slot to
 * the type the abstract parent expects. The layout declares no variables and no observed objects,
 * so the dirty-flag methods only track whether a rebind is pending. The constructor calls
 * invalidateAll, which sets the flag and asks for a rebind, and executeBindings just clears it
 * again.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentListMemberBindingImpl extends FragmentListMemberBinding {

    /**
     * The layout has no include tags, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is not
        // listed here; slots 1..31 plus the root give the 32 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_card_info, 1);
        sViewsWithIds.put(R.id.tv_birthday_title, 2);
        sViewsWithIds.put(R.id.tv_birthday_today, 3);
        sViewsWithIds.put(R.id.tv_member_counts, 4);
        sViewsWithIds.put(R.id.tv_more_member_count, 5);
        sViewsWithIds.put(R.id.tv_birthday_month, 6);
        sViewsWithIds.put(R.id.tv_counts_title, 7);
        sViewsWithIds.put(R.id.tv_member_count, 8);
        sViewsWithIds.put(R.id.tv_new_member_count, 9);
        sViewsWithIds.put(R.id.tv_sun_cost_title, 10);
        sViewsWithIds.put(R.id.tv_cost_sum, 11);
        sViewsWithIds.put(R.id.tv_member_count_cost, 12);
        sViewsWithIds.put(R.id.tv_cost_title, 13);
        sViewsWithIds.put(R.id.rl_person1, 14);
        sViewsWithIds.put(R.id.tv_name_top1, 15);
        sViewsWithIds.put(R.id.tv_number_cost1, 16);
        sViewsWithIds.put(R.id.rl_person2, 17);
        sViewsWithIds.put(R.id.tv_name_top2, 18);
        sViewsWithIds.put(R.id.tv_number_cost2, 19);
        sViewsWithIds.put(R.id.rl_person3, 20);
        sViewsWithIds.put(R.id.tv_name_top3, 21);
        sViewsWithIds.put(R.id.tv_number_cost3, 22);
        sViewsWithIds.put(R.id.ll_member_list_title, 23);
        sViewsWithIds.put(R.id.textView, 24);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.iv_no_data, 27);
        sViewsWithIds.put(R.id.fab_add_member, 28);
        sViewsWithIds.put(R.id.iv_nodata, 29);
        sViewsWithIds.put(R.id.rb_list, 30);
        sViewsWithIds.put(R.id.rb_member_recharge, 31);
    }

    /**
     * Runs mapBindings before the private constructor. The array has to exist before the super
     * call, and chaining through this(...) is the only way to build it first.
     */
    public FragmentListMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 must stay one greater than the highest slot (31), or mapBindings cannot hold
        // rb_member_recharge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. The first one,
     * fabAddMember, takes bindings[28], the slot sViewsWithIds assigns to fab_add_member. A slot
     * holding a view of another type throws ClassCastException here.
     */
    private FragmentListMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.robinhood.ticker.TickerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (com.torvito.total.utils.PriceTextView) bindings[16]
            , (com.torvito.total.utils.PriceTextView) bindings[19]
            , (com.torvito.total.utils.PriceTextView) bindings[22]
            , (android.widget.TextView) bindings[10]
        );
        // Clears the root's plain tag after mapBindings has read it. setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can find it from the view.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until executeBindings
        // has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this class sets. The field starts with every bit set, but
                // any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to schedule executeBindings rather than running it in
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered for change events, so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags is the whole rebind. hasPendingBindings
        // then reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
