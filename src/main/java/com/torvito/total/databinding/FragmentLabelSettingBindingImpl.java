/*
 * Locates the views of fragment_label_setting by id, passes them to the parent constructor, and
 * runs the rebind cycle for a layout with no variables or expressions. The constructor fills a
 * 17-slot array through mapBindings, hands slots 1 to 16 to the parent, keeps slot 0 as the
 * LinearLayout root, tags the root with this binding and marks it dirty. One dirty bit, read and
 * written under this object's lock, is all the state that invalidateAll, hasPendingBindings and
 * executeBindings share.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentLabelSettingBindingImpl extends FragmentLabelSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Child ids map to slots 1 to 16; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sw_select_open, 1);
        sViewsWithIds.put(R.id.sw_usb_select_open, 2);
        sViewsWithIds.put(R.id.ll_bt_setting, 3);
        sViewsWithIds.put(R.id.tv_search_bt, 4);
        sViewsWithIds.put(R.id.ll_select_device, 5);
        sViewsWithIds.put(R.id.tv_select_bt_device_name, 6);
        sViewsWithIds.put(R.id.tv_select_bt_device_test, 7);
        sViewsWithIds.put(R.id.ll_bt_devices, 8);
        sViewsWithIds.put(R.id.ll_usb_setting, 9);
        sViewsWithIds.put(R.id.rv_usbprint, 10);
        sViewsWithIds.put(R.id.tv_change, 11);
        sViewsWithIds.put(R.id.rl_main_content, 12);
        sViewsWithIds.put(R.id.iv_pre_moder, 13);
        sViewsWithIds.put(R.id.banner_select_mode, 14);
        sViewsWithIds.put(R.id.iv_next_moder, 15);
        sViewsWithIds.put(R.id.tv_current_print, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLabelSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the root plus 16 children; R.id.banner_select_mode maps to 14, so
        // bindings[14] becomes bannerSelectMode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLabelSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.torvito.total.view.widget.WrapContentListView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root, kept here because no parent field takes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag leaves it free for setRootTag to store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assigning replaces the all-ones initial value during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here: the value is ignored and every id reports true.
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
            // No view depends on data, so clearing the bit completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
