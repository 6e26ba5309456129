/*
 * Wires the front-print layout's views into the fields of its parent binding and keeps the
 * included header binding up to date. The constructor maps the tree into 30 slots and casts them
 * into the parent's fields. It keeps the two LinearLayouts in slots 0 and 1 for itself and marks
 * everything dirty. A single mask tracks change: bit 0 is set when the header reports a
 * whole-object change, and bit 1 by invalidateAll. executeBindings clears the mask and runs the
 * header's pending bindings, which is the only binding work done here.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.BR;
import com.torvito.total.R;

public class ActivityFrontPrintBindingImpl extends ActivityFrontPrintBinding {

    /**
     * The include sits inside the view in slot 1, not in the root, and its binding fills slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A slot count of 30 covers indexes 0 to 29, matching the mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {R.layout.activity_head});
        // Views located by id take slots 3 to 29; slots 0 to 2 are the root, the include's parent
        // and the header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_t2mini, 3);
        sViewsWithIds.put(R.id.sw_t2mini, 4);
        sViewsWithIds.put(R.id.sw_bt_select_open, 5);
        sViewsWithIds.put(R.id.rl_custom_templates, 6);
        sViewsWithIds.put(R.id.sw_custom_template, 7);
        sViewsWithIds.put(R.id.ll_select_device, 8);
        sViewsWithIds.put(R.id.tv_select_bt_device_name, 9);
        sViewsWithIds.put(R.id.tv_select_bt_device_test, 10);
        sViewsWithIds.put(R.id.ll_bt_devices, 11);
        sViewsWithIds.put(R.id.sw_usb_select_open, 12);
        sViewsWithIds.put(R.id.rv_usbprint, 13);
        sViewsWithIds.put(R.id.print_verify, 14);
        sViewsWithIds.put(R.id.rb_58mm, 15);
        sViewsWithIds.put(R.id.rb_80mm, 16);
        sViewsWithIds.put(R.id.rb_110mm, 17);
        sViewsWithIds.put(R.id.rb_a5, 18);
        sViewsWithIds.put(R.id.ll_print_num, 19);
        sViewsWithIds.put(R.id.sp_print_num, 20);
        sViewsWithIds.put(R.id.ll_logo, 21);
        sViewsWithIds.put(R.id.fl_head_logo, 22);
        sViewsWithIds.put(R.id.iv_delete_head_logo, 23);
        sViewsWithIds.put(R.id.fl_bottom_er_code, 24);
        sViewsWithIds.put(R.id.iv_delete_bottom_er_code, 25);
        sViewsWithIds.put(R.id.ll_botton_content, 26);
        sViewsWithIds.put(R.id.et_define_content, 27);
        sViewsWithIds.put(R.id.ll_order_nub_to_barcode, 28);
        sViewsWithIds.put(R.id.sw_order_nub_to_barcode, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Parent of the header include; it is held privately and has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFrontPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array once and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityFrontPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the header, as field 0. The casts follow the parent's
        // alphabetical parameter order, so bindings[27], the custom-content EditText, is passed
        // first even though its slot is near the end.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[27]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[22]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ListView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[29]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Without this, the header would not report its changes to onFieldChange.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both bound LinearLayouts have their tags cleared once they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidate flag; any header bit is overwritten, but the header
                // is invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        // Defers executeBindings to a scheduled pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle as this binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the header, is the only one handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding HeadBinding, int fieldId) {
        // Only BR._all sets bit 0; any other field id returns false and changes nothing.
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
            // Reset first, so changes made while the header rebinds mark a new pass.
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
