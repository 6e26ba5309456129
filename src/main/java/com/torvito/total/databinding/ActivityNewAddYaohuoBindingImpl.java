/*
 * Fills the activity_new_add_yaohuo binding from the inflated views and embeds the header layout's
 * binding as head. It declares no variables of its own: setVariable stores nothing, and
 * executeBindings only clears its flags and then runs head's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to head as well. When head reports a
 * change for its field 0, onChangeHead sets bit 0x1, so the outer binding also schedules a rebind.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityNewAddYaohuoBindingImpl extends ActivityNewAddYaohuoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Allocates 33 slots. The include lives inside the view in slot 1, the AppBarLayout cast
        // in the constructor, and its binding is stored in slot 2, the slot the constructor casts
        // to ActivityHeadAccentBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_accent"},
            new int[] {2},
            new int[] {R.layout.activity_head_accent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_diaoru, 3);
        sViewsWithIds.put(R.id.tv_temp1, 4);
        sViewsWithIds.put(R.id.tv_diaoru, 5);
        sViewsWithIds.put(R.id.iv_1, 6);
        sViewsWithIds.put(R.id.rl_diaochu, 7);
        sViewsWithIds.put(R.id.tv_temp2, 8);
        sViewsWithIds.put(R.id.tv_diaochu, 9);
        sViewsWithIds.put(R.id.iv_2, 10);
        sViewsWithIds.put(R.id.ll_scan, 11);
        sViewsWithIds.put(R.id.tv_text1, 12);
        sViewsWithIds.put(R.id.ll_add_good, 13);
        sViewsWithIds.put(R.id.tv_title1, 14);
        sViewsWithIds.put(R.id.rv_stock_goods, 15);
        sViewsWithIds.put(R.id.rl_employee, 16);
        sViewsWithIds.put(R.id.tv_temp3, 17);
        sViewsWithIds.put(R.id.tv_employee, 18);
        sViewsWithIds.put(R.id.iv_3, 19);
        sViewsWithIds.put(R.id.et_remark, 20);
        sViewsWithIds.put(R.id.tv_total_money, 21);
        sViewsWithIds.put(R.id.rl_paymethod, 22);
        sViewsWithIds.put(R.id.tv_temp4, 23);
        sViewsWithIds.put(R.id.tv_paymethod, 24);
        sViewsWithIds.put(R.id.iv_4, 25);
        sViewsWithIds.put(R.id.rv_all_paymethod, 26);
        sViewsWithIds.put(R.id.et_other_fee, 27);
        sViewsWithIds.put(R.id.et_actual_money, 28);
        sViewsWithIds.put(R.id.tv_total_num, 29);
        sViewsWithIds.put(R.id.tv_total_price, 30);
        sViewsWithIds.put(R.id.ll_complite_draft, 31);
        sViewsWithIds.put(R.id.ll_complite_stock, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityNewAddYaohuoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 matches the size given to IncludedLayouts and covers slots 0 to 32, the highest slot
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddYaohuoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for head, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[28]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[27]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[20]
            , (com.torvito.total.databinding.ActivityHeadAccentBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Registers head as a contained binding, linking it to this one so that head's changes can
        // reach onFieldChange.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag with no variable behind it. head is invalidated too, so both
                // layers refresh on the next pass.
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
        // Pending work in head counts as pending for this binding, even when its own flags are
        // zero.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to head keeps the header's lifecycle-aware bindings in step with
        // the outer layout.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is head, the only tracked field, so any other id returns false.
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadAccentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadAccentBinding Head, int fieldId) {
        switch (fieldId) {
            // Only head's field 0 marks this binding dirty; any other fieldId returns false and
            // leaves the flags as they were.
            case 0: {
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
            // The flags are cleared without being read, because no bit selects any work here; the
            // only step is running head's bindings.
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
