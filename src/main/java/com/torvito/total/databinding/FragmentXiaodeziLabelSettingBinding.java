/*
 * Declares typed references to the views of the fragment_xiaodezi_label_setting layout and the
 * static methods that inflate or bind it. The protected constructor first hands the component,
 * root and local field count to ViewDataBinding. It then stores each view from a concrete subclass
 * once in a public final field. The inflate overloads either take a parent and an attach flag or
 * take neither, and either accept a component or fetch the default one from DataBindingUtil. Every
 * path ends in inflateInternal or bind with this layout's resource id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class FragmentXiaodeziLabelSettingBinding extends ViewDataBinding {

    /**
     * Fields and constructor parameters share one alphabetical order, and a subclass must pass
     * views in that order.
     */
    @NonNull
    public final LinearLayout llyBtDevice;

    @NonNull
    public final LinearLayout llyUsbDevice;

    /**
     * A MaterialSpinner from the com.jaredrummler.materialspinner library, not an Android Spinner,
     * so item and selection calls go through that library's API.
     */
    @NonNull
    public final MaterialSpinner msLablePrinter;

    /**
     * rg4030 and rg5030 are RadioButtons and rgSelectSize is their RadioGroup type, while
     * rgSelectLabel, despite the same prefix, is a LinearLayout.
     */
    @NonNull
    public final RadioButton rg4030;

    @NonNull
    public final RadioButton rg5030;

    @NonNull
    public final LinearLayout rgSelectLabel;

    @NonNull
    public final RadioGroup rgSelectSize;

    @NonNull
    public final RelativeLayout rllLable;

    @NonNull
    public final RelativeLayout rllSelectDevice;

    /**
     * Three separate RecyclerViews. Adapters and layout managers are not set here, and a
     * RecyclerView shows no items until both are attached.
     */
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
    public final TextView tvAddLabel;

    @NonNull
    public final TextView tvAssociation;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvCurrentPrint;

    @NonNull
    public final TextView tvSearchBt;

    @NonNull
    public final TextView tvSelectBtDeviceName;

    @NonNull
    public final TextView tvSelectBtDeviceTest;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUsbDevice;

    protected FragmentXiaodeziLabelSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llyBtDevice, LinearLayout llyUsbDevice,
        MaterialSpinner msLablePrinter, RadioButton rg4030, RadioButton rg5030,
        LinearLayout rgSelectLabel, RadioGroup rgSelectSize, RelativeLayout rllLable,
        RelativeLayout rllSelectDevice, RecyclerView rvBtDevices, RecyclerView rvFoodModel,
        RecyclerView rvUsbPrint, SwitchCompat swSelectBtOpen, SwitchCompat swSelectUsbOpen,
        TextView tvAddLabel, TextView tvAssociation, TextView tvChange, TextView tvCurrentPrint,
        TextView tvSearchBt, TextView tvSelectBtDeviceName, TextView tvSelectBtDeviceTest,
        TextView tvTitle, TextView tvUsbDevice) {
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
        this.tvAddLabel = tvAddLabel;
        this.tvAssociation = tvAssociation;
        this.tvChange = tvChange;
        this.tvCurrentPrint = tvCurrentPrint;
        this.tvSearchBt = tvSearchBt;
        this.tvSelectBtDeviceName = tvSelectBtDeviceName;
        this.tvSelectBtDeviceTest = tvSelectBtDeviceTest;
        this.tvTitle = tvTitle;
        this.tvUsbDevice = tvUsbDevice;
    }

    /**
     * Delegates with the default component, which is null unless the app registered one.
     */
    @NonNull
    public static FragmentXiaodeziLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentXiaodeziLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout params, and only if it is non-null.
        return ViewDataBinding.<FragmentXiaodeziLabelSettingBinding>inflateInternal(inflater, R.layout.fragment_xiaodezi_label_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentXiaodeziLabelSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentXiaodeziLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the root element's layout_ attributes have no parent to
        // resolve against, and the view is returned unattached.
        return ViewDataBinding.<FragmentXiaodeziLabelSettingBinding>inflateInternal(inflater, R.layout.fragment_xiaodezi_label_setting, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentXiaodeziLabelSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentXiaodeziLabelSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id picks the binding class. The result arrives as ViewDataBinding and is cast
        // to this type.
        return (FragmentXiaodeziLabelSettingBinding)bind(component, view, R.layout.fragment_xiaodezi_label_setting);
    }
}
