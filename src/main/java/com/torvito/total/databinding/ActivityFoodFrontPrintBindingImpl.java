/*
 * Fills ActivityFoodFrontPrintBinding from a real view tree and keeps its included header in step.
 * Static tables describe 38 slots. Slot 0 is the root LinearLayout, slot 1 an inner LinearLayout
 * holding the include, slot 2 the header binding, and slots 3 to 37 the views with ids.
 * mapBindings walks the tree once to fill the slots, and the private constructor casts them in the
 * superclass parameter order. After that, dirty flags kept under synchronized blocks drive
 * rebinding. Invalidation, pending checks and the lifecycle owner are all forwarded to the header,
 * as the layout has no variables of its own.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFoodFrontPrintBindingImpl extends ActivityFoodFrontPrintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 equals the slot count passed to mapBindings below. The include entry places
        // activity_head inside slot 1 and its binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"activity_head"},
            new int[] {2},
            new int[] {com.torvito.total.R.layout.activity_head});
        // Maps view ids to slots 3 to 37. The slot chosen here decides which bindings entry feeds
        // each field: for example, rb_58mm at 15 ends up in rb58mm.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.rl_t2mini, 3);
        sViewsWithIds.put(com.torvito.total.R.id.sw_t2mini, 4);
        sViewsWithIds.put(com.torvito.total.R.id.sw_bt_select_open, 5);
        sViewsWithIds.put(com.torvito.total.R.id.rl_custom_templates, 6);
        sViewsWithIds.put(com.torvito.total.R.id.sw_custom_template, 7);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_device, 8);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_bt_device_name, 9);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_bt_device_test, 10);
        sViewsWithIds.put(com.torvito.total.R.id.ll_bt_devices, 11);
        sViewsWithIds.put(com.torvito.total.R.id.sw_usb_select_open, 12);
        sViewsWithIds.put(com.torvito.total.R.id.rv_usbprint, 13);
        sViewsWithIds.put(com.torvito.total.R.id.print_verify, 14);
        sViewsWithIds.put(com.torvito.total.R.id.rb_58mm, 15);
        sViewsWithIds.put(com.torvito.total.R.id.rb_80mm, 16);
        sViewsWithIds.put(com.torvito.total.R.id.rb_110mm, 17);
        sViewsWithIds.put(com.torvito.total.R.id.rb_a5, 18);
        sViewsWithIds.put(com.torvito.total.R.id.ll_print_num, 19);
        sViewsWithIds.put(com.torvito.total.R.id.sp_print_num, 20);
        sViewsWithIds.put(com.torvito.total.R.id.ll_custom_print_num, 21);
        sViewsWithIds.put(com.torvito.total.R.id.sp_custom_print_num, 22);
        sViewsWithIds.put(com.torvito.total.R.id.ll_takeout_print_num, 23);
        sViewsWithIds.put(com.torvito.total.R.id.sp_takeout_print_num, 24);
        sViewsWithIds.put(com.torvito.total.R.id.ll_deliver_print_num, 25);
        sViewsWithIds.put(com.torvito.total.R.id.sp_deliver_print_num, 26);
        sViewsWithIds.put(com.torvito.total.R.id.ll_pre_print_num, 27);
        sViewsWithIds.put(com.torvito.total.R.id.sp_pre_print_num, 28);
        sViewsWithIds.put(com.torvito.total.R.id.ll_logo, 29);
        sViewsWithIds.put(com.torvito.total.R.id.fl_head_logo, 30);
        sViewsWithIds.put(com.torvito.total.R.id.iv_delete_head_logo, 31);
        sViewsWithIds.put(com.torvito.total.R.id.fl_bottom_er_code, 32);
        sViewsWithIds.put(com.torvito.total.R.id.iv_delete_bottom_er_code, 33);
        sViewsWithIds.put(com.torvito.total.R.id.ll_botton_content, 34);
        sViewsWithIds.put(com.torvito.total.R.id.et_define_content, 35);
        sViewsWithIds.put(com.torvito.total.R.id.ll_order_nub_to_barcode, 36);
        sViewsWithIds.put(com.torvito.total.R.id.sw_order_nub_to_barcode, 37);
    }
    /**
     * The root and the inner wrapper are not in the id table. They are held only in these private
     * fields, so their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry for an inflated root. It fills a 38-element array and hands it to the private
     * constructor.
     */
    public ActivityFoodFrontPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count 1 covers only the header. The cast list follows the superclass
     * parameter order, so indexes jump around: etDefineContent comes from slot 35, flBottomErCode
     * from 32 and the header from 2. If a slot held a view of another type, the cast here would
     * throw ClassCastException.
     */
    private ActivityFoodFrontPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[35]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[30]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ListView) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[37]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the header so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these wrappers during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later lookups on it return this instance.
        setRootTag(root);
        // Dirties the binding, so the first pass runs executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, which drops a pending header bit because a full pass follows
     * anyway. The header is invalidated on its own, and then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    /**
     * Any local dirty bit answers true at once. Otherwise the result depends on the header's
     * pending state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives the header the same owner, so both bindings observe one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header, and every other id returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the header dirties bit 0x1 and asks for a rebind. Other ids return false.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before any work starts. A change that arrives during
     * executeBindingsOn therefore sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
