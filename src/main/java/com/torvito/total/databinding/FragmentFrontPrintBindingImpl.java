/*
 * Wires the front print binding to real views. A static table maps each view id in the layout to a
 * slot number. mapBindings walks the root view once and fills a 38-slot array, and the private
 * constructor casts each slot to its widget type and passes it up to the superclass. Slot 0 holds
 * the root LinearLayout and slots 1 to 37 hold the views that have ids. A single dirty flag,
 * guarded by the instance lock, tracks whether a rebind is pending, and executeBindings does
 * nothing but clear it.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.R;

public class FragmentFrontPrintBindingImpl extends FragmentFrontPrintBinding  {

    /**
     * Null, so no included sub-layouts are registered for binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. For example, R.id.rb_58mm maps to 17,
     * and the constructor reads bindings[17] as the RadioButton passed for rb58mm. Each index must
     * be unique and lower than the count passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because the constructor reads bindings[0] as the root
        // LinearLayout, which has no entry in this table.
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
        sViewsWithIds.put(R.id.sp_print_num, 21);
        sViewsWithIds.put(R.id.ll_logo, 22);
        sViewsWithIds.put(R.id.fl_head_logo, 23);
        sViewsWithIds.put(R.id.iv_delete_head_logo, 24);
        sViewsWithIds.put(R.id.fl_bottom_er_code, 25);
        sViewsWithIds.put(R.id.iv_delete_bottom_er_code, 26);
        sViewsWithIds.put(R.id.ll_botton_content, 27);
        sViewsWithIds.put(R.id.et_define_content, 28);
        sViewsWithIds.put(R.id.rl_custom_templates, 29);
        sViewsWithIds.put(R.id.sw_custom_template, 30);
        sViewsWithIds.put(R.id.ll_order_nub_to_barcode, 31);
        sViewsWithIds.put(R.id.sw_order_nub_to_barcode, 32);
        sViewsWithIds.put(R.id.sw_pending_open, 33);
        sViewsWithIds.put(R.id.rl_return_open, 34);
        sViewsWithIds.put(R.id.sw_return_open, 35);
        sViewsWithIds.put(R.id.rl_guests_open, 36);
        sViewsWithIds.put(R.id.sw_guests_open, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns an array of 38 slots, indices 0 to 37, which is one more than the
     * highest index in sViewsWithIds. If an index in the table were raised without raising this
     * count, it would fall outside the array.
     */
    public FragmentFrontPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 0 as the local field count means no observable fields are tracked. Each cast must
     * match the widget type found at that slot, or construction fails with a ClassCastException.
     */
    private FragmentFrontPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[28]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (com.torvito.total.view.widget.WrapContentListView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Spinner) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout has no public field, so it is kept privately and its tag is
        // cleared after mapping. setRootTag then stores this binding on root, so a later bind on
        // the same view can find the existing binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this because the flag is written here and in executeBindings, which may run on
        // another thread. Setting 0x1 replaces the all-ones starting value with the one bit this
        // class uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings first runs and clears the flag.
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
        // Clearing the flag is the whole rebind step; no view is updated, but afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
