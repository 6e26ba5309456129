/*
 * Binds the retail goods fragment layout to its binding fields. A static table gives each of 26
 * view ids a slot from 1 to 26. mapBindings walks the inflated tree once and fills a 27-slot
 * array, with slot 0 holding the CoordinatorLayout root. The private constructor casts the slots
 * and hands them to the FragmentRetailGoodsBinding constructor. No variables or observed fields
 * are bound, so the rebind cycle only moves one dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class FragmentRetailGoodsBindingImpl extends FragmentRetailGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a layout id with the array slot mapBindings stores that view in. For
        // example, R.id.editSearch goes to slot 7, and the constructor casts bindings[7] to
        // ClearEditText and passes it as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.fll_content, 2);
        sViewsWithIds.put(R.id.rl_left, 3);
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.iv_show, 5);
        sViewsWithIds.put(R.id.img_torvito, 6);
        sViewsWithIds.put(R.id.editSearch, 7);
        sViewsWithIds.put(R.id.tv_saoyisao, 8);
        sViewsWithIds.put(R.id.tv_search_product, 9);
        sViewsWithIds.put(R.id.rll_notification, 10);
        sViewsWithIds.put(R.id.tv_item_count, 11);
        sViewsWithIds.put(R.id.recycler_view_order, 12);
        sViewsWithIds.put(R.id.rl_all, 13);
        sViewsWithIds.put(R.id.tvCountOrder, 14);
        sViewsWithIds.put(R.id.img_clear_order, 15);
        sViewsWithIds.put(R.id.ll_clear_order, 16);
        sViewsWithIds.put(R.id.tv_anti_checkout, 17);
        sViewsWithIds.put(R.id.tv_clear, 18);
        sViewsWithIds.put(R.id.tv_return_product, 19);
        sViewsWithIds.put(R.id.tv_order, 20);
        sViewsWithIds.put(R.id.ll_kouci, 21);
        sViewsWithIds.put(R.id.tv_kouci, 22);
        sViewsWithIds.put(R.id.line_settle, 23);
        sViewsWithIds.put(R.id.tv_selected_cost, 24);
        sViewsWithIds.put(R.id.tv_search_result, 25);
        sViewsWithIds.put(R.id.rl_right, 26);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRetailGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: slot 0 for the root plus the 26 slots in sViewsWithIds. Adding
        // an id to the table therefore also means raising this count and adding a matching cast
        // argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRetailGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local fields registered for observation. The casts after it
        // follow the superclass parameter order, not slot order, so bindings[7] comes before
        // bindings[2].
        super(bindingComponent, root, 0
            , (com.torvito.total.view.widget.ClearEditText) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view so
        // the binding can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags drops from all ones to 1 and the first
        // scheduled pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline, so
        // several invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a
        // concurrent set or clear is seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and never stores the object; the class has no variable fields to
        // hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every field id; with 0 observed fields passed to the superclass,
        // no field is registered to trigger this.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole binding pass, since there are no expressions to evaluate;
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
