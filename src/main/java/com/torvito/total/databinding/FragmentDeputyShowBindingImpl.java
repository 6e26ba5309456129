/*
 * Builds the concrete binding for fragment_deputy_show. It scans the inflated tree once, collects
 * each view whose id appears in sViewsWithIds into an array, and casts those slots into the parent
 * constructor's twenty-four view parameters. Afterwards it tags the root with this binding and
 * requests an initial rebind. Binding state is one dirty-flag word locked on this. executeBindings
 * only clears that word, so rebinding leaves every view as it was.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentDeputyShowBindingImpl extends FragmentDeputyShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the mapBindings array. Slot 0 is the root, so these
        // twenty-four ids fill slots 1 through 24 in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_setting, 1);
        sViewsWithIds.put(R.id.tv_screen_setting, 2);
        sViewsWithIds.put(R.id.switch_show, 3);
        sViewsWithIds.put(R.id.iv_one, 4);
        sViewsWithIds.put(R.id.cb_style_one, 5);
        sViewsWithIds.put(R.id.iv_two, 6);
        sViewsWithIds.put(R.id.cb_style_three, 7);
        sViewsWithIds.put(R.id.rv_choose_popint, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_synchro, 10);
        sViewsWithIds.put(R.id.iv_three, 11);
        sViewsWithIds.put(R.id.cb_style_four, 12);
        sViewsWithIds.put(R.id.rv_choose_poplist, 13);
        sViewsWithIds.put(R.id.tv_time2, 14);
        sViewsWithIds.put(R.id.tv_synchro2, 15);
        sViewsWithIds.put(R.id.iv_four, 16);
        sViewsWithIds.put(R.id.cb_style_five, 17);
        sViewsWithIds.put(R.id.rv_choose_video, 18);
        sViewsWithIds.put(R.id.iv_five, 19);
        sViewsWithIds.put(R.id.cb_style_six, 20);
        sViewsWithIds.put(R.id.rv_choose_video_list, 21);
        sViewsWithIds.put(R.id.ll_pay_qr, 22);
        sViewsWithIds.put(R.id.iv_six, 23);
        sViewsWithIds.put(R.id.cb_style_seven, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDeputyShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots is the root plus twenty-four ids. Adding an id means a new entry above and a
        // higher count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentDeputyShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot assigned in sViewsWithIds and follows the parent's alphabetical
        // parameter order. For example, R.id.cb_style_five maps to 17, so bindings[17] is the
        // first view argument, and R.id.tv_time2 maps to 14, so bindings[14] is the last.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tag the root carried from the layout, and setRootTag then stores this
        // binding on the root so it can be looked up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value is replaced by 0x1
        // before any rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever written; any nonzero word makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
        }
        // Leaves the actual rebind to a later scheduled executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Takes the lock shared with invalidateAll and executeBindings, so a flag written on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with a local field count of 0 no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, and no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
