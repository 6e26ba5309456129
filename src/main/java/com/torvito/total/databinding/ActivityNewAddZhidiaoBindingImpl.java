/*
 * Connects the views of the activity_new_add_zhidiao layout to the fields of
 * ActivityNewAddZhidiaoBinding and keeps the included activity_head_accent binding in step.
 * mapBindings fills a 39-slot array from the inflated tree: slot 0 is the root CoordinatorLayout,
 * slot 1 is the AppBarLayout that holds the include, slot 2 is the header binding, and slots 3 to
 * 38 are the views listed in sViewsWithIds. The private constructor passes those slots to the
 * superclass in its parameter order. Rebind state lives in mDirtyFlags under this object's lock:
 * invalidateAll and header changes set bits, and executeBindings clears them before running the
 * header's pending bindings.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityNewAddZhidiaoBindingImpl extends ActivityNewAddZhidiaoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 39 covers slots 0 through 38.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The include sits inside slot 1 rather than the root, so the app bar is recorded as a
        // bound view, and the header binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_head_accent"},
            new int[] {2},
            new int[] {R.layout.activity_head_accent});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.et_actual_money maps to slot 34, which the constructor casts to
        // TitleAndInput and passes first, as etActualMoney.
        sViewsWithIds.put(R.id.rl_diaoru, 3);
        sViewsWithIds.put(R.id.tv_temp1, 4);
        sViewsWithIds.put(R.id.tv_diaoru, 5);
        sViewsWithIds.put(R.id.iv_1, 6);
        sViewsWithIds.put(R.id.rl_diaochu, 7);
        sViewsWithIds.put(R.id.tv_temp2, 8);
        sViewsWithIds.put(R.id.tv_diaochu, 9);
        sViewsWithIds.put(R.id.iv_2, 10);
        sViewsWithIds.put(R.id.rl_fahuo_style, 11);
        sViewsWithIds.put(R.id.tv_temp5, 12);
        sViewsWithIds.put(R.id.tv_is_need_flow, 13);
        sViewsWithIds.put(R.id.radioGroup1, 14);
        sViewsWithIds.put(R.id.radio0, 15);
        sViewsWithIds.put(R.id.radio1, 16);
        sViewsWithIds.put(R.id.ll_scan, 17);
        sViewsWithIds.put(R.id.tv_text1, 18);
        sViewsWithIds.put(R.id.ll_add_good, 19);
        sViewsWithIds.put(R.id.tv_title1, 20);
        sViewsWithIds.put(R.id.rv_stock_goods, 21);
        sViewsWithIds.put(R.id.rl_employee, 22);
        sViewsWithIds.put(R.id.tv_temp3, 23);
        sViewsWithIds.put(R.id.tv_employee, 24);
        sViewsWithIds.put(R.id.iv_3, 25);
        sViewsWithIds.put(R.id.et_remark, 26);
        sViewsWithIds.put(R.id.tv_total_money, 27);
        sViewsWithIds.put(R.id.rl_paymethod, 28);
        sViewsWithIds.put(R.id.tv_temp4, 29);
        sViewsWithIds.put(R.id.tv_paymethod, 30);
        sViewsWithIds.put(R.id.iv_4, 31);
        sViewsWithIds.put(R.id.rv_all_paymethod, 32);
        sViewsWithIds.put(R.id.et_other_fee, 33);
        sViewsWithIds.put(R.id.et_actual_money, 34);
        sViewsWithIds.put(R.id.tv_total_num, 35);
        sViewsWithIds.put(R.id.tv_total_price, 36);
        sViewsWithIds.put(R.id.ll_complite_draft, 37);
        sViewsWithIds.put(R.id.ll_complite_stock, 38);
    }
    /**
     * Root and app bar have no id in sViewsWithIds; they are kept only so their tags can be
     * cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityNewAddZhidiaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If a listed id is absent from the tree its slot stays null; a cast of null succeeds, so
        // the matching field ends up null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddZhidiaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the header. Slots are taken out of order, for example
        // bindings[34], [33] and [26] for the three TitleAndInput fields, so reordering the
        // superclass parameters requires reordering these casts to match.
        super(bindingComponent, root, 1
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[34]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[33]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[26]
            , (com.torvito.total.databinding.ActivityHeadAccentBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        // Makes this binding the header's container, so header changes reach onFieldChange as
        // local field 0.
        this.setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags placed on bound views during inflation are cleared once the views have been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on that root can find it.
        setRootTag(root);
        // The field initializer has already made mDirtyFlags all ones; this overwrites it with 0x2
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an overwrite, not an OR, so a bit 0 set earlier is dropped. Nothing is
                // lost, because either bit leads to the same pass.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so its views are refreshed in the same pass.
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
        // Pending work in the header counts as pending here, so a caller waiting on this binding
        // also waits for the header.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this lifecycle owner, so both observe the same lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadAccentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadAccentBinding Head, int fieldId) {
        // BR._all means the whole header changed; other field ids cause no rebind here.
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
            // Clearing before delegating means a header change that arrives during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the pass consists of running the header's
        // pending bindings.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
