/*
 * Binds the printer settings screen's views to typed fields. A static table gives each of 34 view
 * ids a slot, the tree is scanned once into a 36-slot array, and the private constructor hands
 * each slot, cast to its type, to the base constructor. The included header binding in slot 1 is
 * the only observed child (local field 0). A dirty-flag bitmask, guarded by the object's lock,
 * records pending work: invalidateAll sets the full bit, a header change sets bit 0, and
 * executeBindings clears the mask and then runs only the header's bindings.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.R;

public class ActivityFoodPrinterSettingBindingImpl extends ActivityFoodPrinterSettingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 slots: slot 0 is the root LinearLayout, slot 1 the header, and slots 2 to 35 the
        // views mapped below. This number must equal the size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Root slot 0 includes activity_head, and that layout's binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        // Each entry sends a view id to its slot; for example sw_qrcode_print_open goes to slot 2,
        // and the constructor later casts bindings[2] to the Switch passed as swQrcodePrintOpen.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_qrcode_print_open, 2);
        sViewsWithIds.put(R.id.et_qrcode_content, 3);
        sViewsWithIds.put(R.id.ll_shangmi, 4);
        sViewsWithIds.put(R.id.sw_shangmi_open, 5);
        sViewsWithIds.put(R.id.ll_blue_print, 6);
        sViewsWithIds.put(R.id.sw_select_open, 7);
        sViewsWithIds.put(R.id.ll_order_nub_to_barcode, 8);
        sViewsWithIds.put(R.id.sw_order_nub_to_barcode, 9);
        sViewsWithIds.put(R.id.ll_custom_templates, 10);
        sViewsWithIds.put(R.id.sw_custom_template, 11);
        sViewsWithIds.put(R.id.rb_58mm, 12);
        sViewsWithIds.put(R.id.rb_80mm, 13);
        sViewsWithIds.put(R.id.rb_110mm, 14);
        sViewsWithIds.put(R.id.rb_a5, 15);
        sViewsWithIds.put(R.id.sp_print_num, 16);
        sViewsWithIds.put(R.id.ll_custom_print_num, 17);
        sViewsWithIds.put(R.id.sp_custom_print_num, 18);
        sViewsWithIds.put(R.id.ll_takeout_print_num, 19);
        sViewsWithIds.put(R.id.sp_takeout_print_num, 20);
        sViewsWithIds.put(R.id.ll_deliver_print_num, 21);
        sViewsWithIds.put(R.id.sp_deliver_print_num, 22);
        sViewsWithIds.put(R.id.ll_pre_print_num, 23);
        sViewsWithIds.put(R.id.sp_pre_print_num, 24);
        sViewsWithIds.put(R.id.ll_select_device, 25);
        sViewsWithIds.put(R.id.tv_select_bt_device_name, 26);
        sViewsWithIds.put(R.id.ll_bt_devices, 27);
        sViewsWithIds.put(R.id.ll_logo, 28);
        sViewsWithIds.put(R.id.fl_head_logo, 29);
        sViewsWithIds.put(R.id.iv_delete_head_logo, 30);
        sViewsWithIds.put(R.id.fl_bottom_er_code, 31);
        sViewsWithIds.put(R.id.iv_delete_bottom_er_code, 32);
        sViewsWithIds.put(R.id.ll_botton_content, 33);
        sViewsWithIds.put(R.id.et_define_content, 34);
        sViewsWithIds.put(R.id.ll_test_print, 35);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0 (0x1) is a header change and bit 1 (0x2) is a full invalidate; -1 starts with every
     * bit set.
     */
    private long mDirtyFlags = -1L;

    public ActivityFoodPrinterSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 36-element array from the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityFoodPrinterSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields (the header). The 35 views follow the base
        // parameter order, not slot order: etDefineContent from slot 34 comes first, and
        // swQrcodePrintOpen from slot 2 is the 32nd view argument.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[29]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (com.torvito.total.view.widget.MyListView) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[26]
            );
        // Makes the header a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during the scan; setRootTag then stores this binding on the root
        // view, so a later bind on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending header bit, which the full-invalidate bit
                // covers anyway.
                mDirtyFlags = 0x2L;
        }
        // The header tracks its own flags and has to be invalidated on its own.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; with no bits set, the header's own state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; for unknown ids false is returned and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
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
            // Clearing before the header runs means a change during the pass sets its bit again
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id is accepted and the value is ignored.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
