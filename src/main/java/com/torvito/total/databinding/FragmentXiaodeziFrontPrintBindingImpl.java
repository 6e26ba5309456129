/*
 * Connects the views of the fragment_xiaodezi_front_print layout to the fields of
 * FragmentXiaodeziFrontPrintBinding. The public constructor has mapBindings walk the root into a
 * 42-slot array: sViewsWithIds places each of 41 ids at slots 1 to 41, and slot 0 holds the root
 * LinearLayout. The private constructor then casts those slots into the superclass's alphabetical
 * parameter order. With no variables or observed fields, the only state is one dirty flag under
 * the instance lock: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentXiaodeziFrontPrintBindingImpl extends FragmentXiaodeziFrontPrintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order ids are listed here, not the field order. No id is put at slot 0,
        // because that slot is reserved for the root, which is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.rl_t2mini, 2);
        sViewsWithIds.put(R.id.sw_t2mini, 3);
        sViewsWithIds.put(R.id.rl_bt_print, 4);
        sViewsWithIds.put(R.id.sw_bt_select_open, 5);
        sViewsWithIds.put(R.id.rl_usb_print, 6);
        sViewsWithIds.put(R.id.sw_usb_select_open, 7);
        sViewsWithIds.put(R.id.print_verify, 8);
        sViewsWithIds.put(R.id.ll_bt_setting, 9);
        sViewsWithIds.put(R.id.tv_search_bt, 10);
        sViewsWithIds.put(R.id.ll_select_device, 11);
        sViewsWithIds.put(R.id.tv_select_bt_device_name, 12);
        sViewsWithIds.put(R.id.tv_select_bt_device_test, 13);
        sViewsWithIds.put(R.id.ll_bt_devices, 14);
        sViewsWithIds.put(R.id.ll_usb_setting, 15);
        sViewsWithIds.put(R.id.rv_usbprint, 16);
        sViewsWithIds.put(R.id.rb_58mm, 17);
        sViewsWithIds.put(R.id.rb_80mm, 18);
        sViewsWithIds.put(R.id.rb_110mm, 19);
        sViewsWithIds.put(R.id.rb_a5, 20);
        sViewsWithIds.put(R.id.ll_logo, 21);
        sViewsWithIds.put(R.id.fl_head_logo, 22);
        sViewsWithIds.put(R.id.iv_delete_head_logo, 23);
        sViewsWithIds.put(R.id.fl_bottom_er_code, 24);
        sViewsWithIds.put(R.id.iv_delete_bottom_er_code, 25);
        sViewsWithIds.put(R.id.ll_botton_content, 26);
        sViewsWithIds.put(R.id.et_define_content, 27);
        sViewsWithIds.put(R.id.rl_custom_templates, 28);
        sViewsWithIds.put(R.id.sw_custom_template, 29);
        sViewsWithIds.put(R.id.ll_order_nub_to_barcode, 30);
        sViewsWithIds.put(R.id.sw_order_nub_to_barcode, 31);
        sViewsWithIds.put(R.id.sw_pending_open, 32);
        sViewsWithIds.put(R.id.sw_guests_open, 33);
        sViewsWithIds.put(R.id.ll_all_print_num, 34);
        sViewsWithIds.put(R.id.sw_all_print_num, 35);
        sViewsWithIds.put(R.id.ll_all_num, 36);
        sViewsWithIds.put(R.id.sp_print_num, 37);
        sViewsWithIds.put(R.id.sp_custom_print_num, 38);
        sViewsWithIds.put(R.id.sp_takeout_print_num, 39);
        sViewsWithIds.put(R.id.sp_deliver_print_num, 40);
        sViewsWithIds.put(R.id.sp_pre_print_num, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentXiaodeziFrontPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is one more than the 41 listed ids, leaving slot 0 for the root. Adding an id to
        // sViewsWithIds needs this count raised and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentXiaodeziFrontPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot of its field's id, so indexes jump around. For example,
        // R.id.rb_110mm was put at slot 19, and bindings[19] is the 16th view argument, landing in
        // rb110mm, while rb58mm comes from slot 17. Each cast type must match the superclass
        // parameter in that position.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[27]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (com.torvito.total.view.widget.WrapContentListView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Spinner) bindings[38]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.Spinner) bindings[41]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.Spinner) bindings[39]
            , (androidx.appcompat.widget.SwitchCompat) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here because the superclass declares no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then stores this binding on
        // root so the library can look it up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is set, so the first scheduled rebind sees a complete
        // object. It replaces the all-bits initial flag with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports a rebind as pending from construction or invalidateAll until executeBindings
        // zeroes the flag. For example, right after construction the flag is 0x1, so this returns
        // true.
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
