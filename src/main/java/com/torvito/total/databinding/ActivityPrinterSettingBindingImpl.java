/*
 * Builds the concrete binding for the printer settings layout. Two static tables describe the view
 * tree: one holds the head include, and one maps 26 view ids to fixed slots. mapBindings fills a
 * 28-slot array from the root in a single walk, and the private constructor casts each slot to its
 * widget type and passes it to the abstract parent. The parent's parameter order differs from slot
 * order. Only head is observed, so dirty tracking, pending checks, lifecycle and rebinding all
 * either touch that one child binding or pass through to it.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvito.total.R;
import com.torvito.total.view.widget.MyListView;

public class ActivityPrinterSettingBindingImpl extends ActivityPrinterSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: slot 0 is the root LinearLayout, slot 1 is the head include, and slots 2 to 27
        // are the views with ids below. This size must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The include lives under slot 0 and its binding is stored in slot 1 as an
        // ActivityHeadBinding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        sViewsWithIds = new SparseIntArray();
        // Each put links a view id to the slot the constructor reads. For example,
        // R.id.sw_qrcode_print_open goes to slot 2, which becomes swQrcodePrintOpen.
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
        // The four paper size radio buttons take slots 12 to 15, but the constructor passes them
        // in the order 14, 12, 13, 15, because rb110mm comes first in the parent's parameter list.
        sViewsWithIds.put(R.id.rb_58mm, 12);
        sViewsWithIds.put(R.id.rb_80mm, 13);
        sViewsWithIds.put(R.id.rb_110mm, 14);
        sViewsWithIds.put(R.id.rb_a5, 15);
        sViewsWithIds.put(R.id.sp_print_num, 16);
        sViewsWithIds.put(R.id.ll_select_device, 17);
        sViewsWithIds.put(R.id.tv_select_bt_device_name, 18);
        sViewsWithIds.put(R.id.ll_bt_devices, 19);
        sViewsWithIds.put(R.id.ll_logo, 20);
        sViewsWithIds.put(R.id.fl_head_logo, 21);
        sViewsWithIds.put(R.id.iv_delete_head_logo, 22);
        sViewsWithIds.put(R.id.fl_bottom_er_code, 23);
        sViewsWithIds.put(R.id.iv_delete_bottom_er_code, 24);
        sViewsWithIds.put(R.id.ll_botton_content, 25);
        sViewsWithIds.put(R.id.et_define_content, 26);
        // ll_test_print takes the last slot, 27, and is cast to TextView, not LinearLayout.
        sViewsWithIds.put(R.id.ll_test_print, 27);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPrinterSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and returns the filled slot array, which the private constructor then
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPrinterSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // argument, etDefineContent, comes from slot 26, and etQrcodeContent comes from slot 3.
        // Moving an entry in sViewsWithIds means changing the index used here.
        super(bindingComponent, root, 1
            , (EditText) bindings[26]
            , (EditText) bindings[3]
            , (FrameLayout) bindings[23]
            , (FrameLayout) bindings[21]
            , (ActivityHeadBinding) bindings[1]
            , (ImageView) bindings[24]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[25]
            , (MyListView) bindings[19]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[27]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[15]
            , (Spinner) bindings[16]
            , (Switch) bindings[11]
            , (Switch) bindings[9]
            , (Switch) bindings[2]
            , (Switch) bindings[7]
            , (Switch) bindings[5]
            , (TextView) bindings[18]
            );
        // Links head to this binding as its container before the first invalidateAll reaches it.
        setContainedBinding(this.head);

        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root child's tag is cleared, because the other views are found by id.
        // setRootTag then marks root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the everything bit, 0x2, and drops any pending head bit, 0x1.
                // head.invalidateAll then marks the child separately.
                mDirtyFlags = 0x2L;
        }
        // The include is dereferenced with no null check, so the layout must contain it.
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
        // The check reports true when head still has work, even if this binding's own flags are 0.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and always returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // head receives the same owner, so the included layout follows the same lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is head; the parent was given a local field count of 1, so no
                // other id is expected.
                return onChangeHead((ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A head change with field id 0 sets bit 0x1 and returns true, so the base
                        // class schedules a rebind; other field ids return false.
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
            mDirtyFlags = 0;
        }
        // The only binding work is to run head's pending bindings after the flags are cleared.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
