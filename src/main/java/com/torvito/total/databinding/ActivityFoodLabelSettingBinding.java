/*
 * Declares the typed view fields of the activity_food_label_setting layout and the static ways to
 * obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload ends in the library's bind for the same id. The class is abstract, so the
 * result is always an instance of a concrete subclass whose constructor supplies every field. The
 * fields are final and are set once in the constructor; the class keeps no other state.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class ActivityFoodLabelSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llyBtDevice;
    @NonNull
    public final LinearLayout llyUsbDevice;
    /**
     * A spinner from the materialspinner library, not a platform Spinner.
     */
    @NonNull
    public final MaterialSpinner msLablePrinter;
    @NonNull
    public final RadioButton rg4030;
    @NonNull
    public final RadioButton rg5030;
    /**
     * rgSelectLabel is a LinearLayout, unlike rgSelectSize, which is a RadioGroup, so it cannot be
     * cast to RadioGroup.
     */
    @NonNull
    public final LinearLayout rgSelectLabel;
    @NonNull
    public final RadioGroup rgSelectSize;
    @NonNull
    public final RelativeLayout rllLable;
    @NonNull
    public final RelativeLayout rllSelectDevice;
    @NonNull
    public final RecyclerView rvBtDevices;
    @NonNull
    public final RecyclerView rvFoodModel;
    @NonNull
    public final RecyclerView rvUsbPrint;
    @NonNull
    public final SwitchCompat swSelectBtOpen;
    @NonNull
    public final SwitchCompat swSelectUsbOpen;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddLabel;
    @NonNull
    public final TextView tvAssociation;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvCurrentPrint;
    @NonNull
    public final TextView tvMenuName;
    @NonNull
    public final TextView tvSelectBtDeviceName;
    @NonNull
    public final TextView tvSelectBtDeviceTest;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUsbDevice;
    @NonNull
    public final TextView txtTitle;
    /**
     * The parameters run in alphabetical field order, and the concrete subclass passes array slots
     * in exactly this order, so adding or reordering a field means changing both. _localFieldCount
     * is the number of observed fields, which is 0 for the label setting subclass.
     */
    protected ActivityFoodLabelSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llyBtDevice, LinearLayout llyUsbDevice, MaterialSpinner msLablePrinter,
        RadioButton rg4030, RadioButton rg5030, LinearLayout rgSelectLabel, RadioGroup rgSelectSize,
        RelativeLayout rllLable, RelativeLayout rllSelectDevice, RecyclerView rvBtDevices,
        RecyclerView rvFoodModel, RecyclerView rvUsbPrint, SwitchCompat swSelectBtOpen,
        SwitchCompat swSelectUsbOpen, Toolbar toolbar, TextView tvAddLabel, TextView tvAssociation,
        TextView tvChange, TextView tvCurrentPrint, TextView tvMenuName, TextView tvSelectBtDeviceName,
        TextView tvSelectBtDeviceTest, TextView tvTitle, TextView tvUsbDevice, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llyBtDevice = llyBtDevice;
        this.llyUsbDevice = llyUsbDevice;
        this.msLablePrinter = msLablePrinter;
        this.rg4030 = rg4030;
        this.rg5030 = rg5030;
        this.rgSelectLabel = rgSelectLabel;
        this.rgSelectSize = rgSelectSize;
        this.rllLable = rllLable;
        this.rllSelectDevice = rllSelectDevice;
        this.rvBtDevices = rvBtDevices;
        this.rvFoodModel = rvFoodModel;
        this.rvUsbPrint = rvUsbPrint;
        this.swSelectBtOpen = swSelectBtOpen;
        this.swSelectUsbOpen = swSelectUsbOpen;
        this.toolbar = toolbar;
        this.tvAddLabel = tvAddLabel;
        this.tvAssociation = tvAssociation;
        this.tvChange = tvChange;
        this.tvCurrentPrint = tvCurrentPrint;
        this.tvMenuName = tvMenuName;
        this.tvSelectBtDeviceName = tvSelectBtDeviceName;
        this.tvSelectBtDeviceTest = tvSelectBtDeviceTest;
        this.tvTitle = tvTitle;
        this.tvUsbDevice = tvUsbDevice;
        this.txtTitle = txtTitle;
    }

    /**
     * Inflates with the default component from DataBindingUtil, which may be null. attachToRoot
     * has its usual LayoutInflater meaning.
     */
    @NonNull
    public static ActivityFoodLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed as Object and is handed to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityFoodLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFoodLabelSettingBinding>inflateInternal(inflater, R.layout.activity_food_label_setting, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, with a null root and attachToRoot false, so the caller must add
     * the root view itself.
     */
    @NonNull
    public static ActivityFoodLabelSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFoodLabelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFoodLabelSettingBinding>inflateInternal(inflater, R.layout.activity_food_label_setting, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ActivityFoodLabelSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFoodLabelSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library bind for this layout id is cast to this type.
        return (ActivityFoodLabelSettingBinding)bind(component, view, R.layout.activity_food_label_setting);
    }
}
