/*
 * Binds a layout whose root is a CoordinatorLayout. The constructor finds 40 view slots and passes
 * them to the superclass, and two string variables, menu and title, are pushed into two text
 * views. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under a lock and updates only the text views
 * whose bits were set. invalidateAll sets a third bit that both update checks accept, so the first
 * pass writes both texts.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class ActivityNewAddTuihuoBindingImpl extends ActivityNewAddTuihuoBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing to inflate as
     * a nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 2
        // are not listed here, and slot 0 is the root cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_supplier, 4);
        sViewsWithIds.put(R.id.tv_select_supplier, 5);
        sViewsWithIds.put(R.id.ll_shop, 6);
        sViewsWithIds.put(R.id.tv_select_warehouse, 7);
        sViewsWithIds.put(R.id.ll_order, 8);
        sViewsWithIds.put(R.id.ll_scan_pro, 9);
        sViewsWithIds.put(R.id.ll_add_pro, 10);
        sViewsWithIds.put(R.id.ll_spec_info, 11);
        sViewsWithIds.put(R.id.ll_title, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.rv_goods_list, 14);
        sViewsWithIds.put(R.id.ll_employee, 15);
        sViewsWithIds.put(R.id.tv_select_employee, 16);
        sViewsWithIds.put(R.id.ll_remark, 17);
        sViewsWithIds.put(R.id.tv_remark, 18);
        sViewsWithIds.put(R.id.sw_select_is_pay, 19);
        sViewsWithIds.put(R.id.tv_total_money, 20);
        sViewsWithIds.put(R.id.ll_pay_method, 21);
        sViewsWithIds.put(R.id.tv_select_paymethod, 22);
        sViewsWithIds.put(R.id.iv_right_arrow1, 23);
        sViewsWithIds.put(R.id.rg_pay, 24);
        sViewsWithIds.put(R.id.tv_cash_payment, 25);
        sViewsWithIds.put(R.id.tv_bank_card_payment, 26);
        sViewsWithIds.put(R.id.tv_wechat_payment, 27);
        sViewsWithIds.put(R.id.tv_alipay_payment, 28);
        sViewsWithIds.put(R.id.tv_debt, 29);
        sViewsWithIds.put(R.id.tv_paymethod1, 30);
        sViewsWithIds.put(R.id.tv_original_price, 31);
        sViewsWithIds.put(R.id.tv_discounts, 32);
        sViewsWithIds.put(R.id.tv_other_charges, 33);
        sViewsWithIds.put(R.id.tv_paymethod2, 34);
        sViewsWithIds.put(R.id.tv_receivable_money, 35);
        sViewsWithIds.put(R.id.tv_total_num, 36);
        sViewsWithIds.put(R.id.tv_total_price, 37);
        sViewsWithIds.put(R.id.ll_complite_draft, 38);
        sViewsWithIds.put(R.id.ll_complite_stock, 39);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * The 40 passed to mapBindings is the array length, covering slots 0 to 39; the highest slot
     * used in the table is 39.
     */
    public ActivityNewAddTuihuoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 0 means no observable fields are tracked, which is why
     * onFieldChange always returns false. The casts must follow the superclass constructor's
     * parameter order exactly, or views land in the wrong fields or throw ClassCastException.
     */
    private ActivityNewAddTuihuoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioGroup) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Switch) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and the two bound text views have their tags reset to null once they have been
        // located.
        this.mboundView0.setTag(null);
        this.tvMenuName.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so that later lookups on that view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings writes both menu
        // and title even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone is enough, because both masks in
                // executeBindings (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 invalidate bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 are the only ones accepted. For example, setVariable(5, "x") calls setTitle
        // and returns true, while setVariable(7, "x") returns false and changes nothing. A
        // non-String value throws ClassCastException at the cast.
        if (1 == variableId) {
            setMenu((String) variable);
        }
        else if (5 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable String Menu) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new value.
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 1, the same id setVariable maps to setMenu, then
        // schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses id 5, matching the title branch in setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits inside the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menu = mMenu;
        java.lang.String title = mTitle;

        // Example: after only setMenu, the flags are 0x1. Then 0x1 & 0x5 is nonzero, so the menu
        // text updates, and 0x1 & 0x6 is zero, so the title is skipped. After invalidateAll, the
        // flags are 0x4 and both texts update.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, menu);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
