package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.MyListView;

/**
 * Binding for the printer settings screen, inflated from R.layout.activity_printer_setting. It
 * exposes every view that has an id, plus the included header, as final fields.
 */
public abstract class ActivityPrinterSettingBinding extends ViewDataBinding {
    /**
     * The View Binding for {{@code - et_define_content}}
     */
    @NonNull
    public final EditText etDefineContent;
    /**
     * The View Binding for {{@code - et_qrcode_content}}
     */
    @NonNull
    public final EditText etQrcodeContent;
    /**
     * The View Binding for {{@code - fl_bottom_er_code}}
     */
    @NonNull
    public final FrameLayout flBottomErCode;
    /**
     * The View Binding for {{@code - fl_head_logo}}
     */
    @NonNull
    public final FrameLayout flHeadLogo;
    /**
     * The View Binding for {{@code - include="activity_head"}}
     */
    @Nullable
    public final ActivityHeadBinding head;
    /**
     * The View Binding for {{@code - iv_delete_bottom_er_code}}
     */
    @NonNull
    public final ImageView ivDeleteBottomErCode;
    /**
     * The View Binding for {{@code - iv_delete_head_logo}}
     */
    @NonNull
    public final ImageView ivDeleteHeadLogo;
    /**
     * The View Binding for {{@code - ll_blue_print}}
     */
    @NonNull
    public final LinearLayout llBluePrint;
    /**
     * The View Binding for {{@code - ll_botton_content}}
     */
    @NonNull
    public final LinearLayout llBottonContent;
    /**
     * The View Binding for {{@code - ll_bt_devices}}
     */
    @NonNull
    public final MyListView llBtDevices;
    /**
     * The View Binding for {{@code - ll_custom_templates}}
     */
    @NonNull
    public final LinearLayout llCustomTemplates;
    /**
     * The View Binding for {{@code - ll_logo}}
     */
    @NonNull
    public final LinearLayout llLogo;
    /**
     * The View Binding for {{@code - ll_order_nub_to_barcode}}
     */
    @NonNull
    public final LinearLayout llOrderNubToBarcode;
    /**
     * The View Binding for {{@code - ll_select_device}}
     */
    @NonNull
    public final LinearLayout llSelectDevice;
    /**
     * The View Binding for {{@code - ll_shangmi}}
     */
    @NonNull
    public final LinearLayout llShangmi;
    /**
     * The View Binding for {{@code - ll_test_print}}
     */
    @NonNull
    public final TextView llTestPrint;
    /**
     * The View Binding for {{@code - rb_110mm}}
     */
    @NonNull
    public final RadioButton rb110mm;
    /**
     * The View Binding for {{@code - rb_58mm}}
     */
    @NonNull
    public final RadioButton rb58mm;
    /**
     * The View Binding for {{@code - rb_80mm}}
     */
    @NonNull
    public final RadioButton rb80mm;
    /**
     * The View Binding for {{@code - rb_a5}}
     */
    @NonNull
    public final RadioButton rbA5;
    /**
     * The View Binding for {{@code - sp_print_num}}
     */
    @NonNull
    public final Spinner spPrintNum;
    /**
     * The View Binding for {{@code - sw_custom_template}}
     */
    @NonNull
    public final Switch swCustomTemplate;
    /**
     * The View Binding for {{@code - sw_order_nub_to_barcode}}
     */
    @NonNull
    public final Switch swOrderNubToBarcode;
    /**
     * The View Binding for {{@code - sw_qrcode_print_open}}
     */
    @NonNull
    public final Switch swQrcodePrintOpen;
    /**
     * The View Binding for {{@code - sw_select_open}}
     */
    @NonNull
    public final Switch swSelectOpen;
    /**
     * The View Binding for {{@code - sw_shangmi_open}}
     */
    @NonNull
    public final Switch swShangmiOpen;
    /**
     * The View Binding for {{@code - tv_select_bt_device_name}}
     */
    @NonNull
    public final TextView tvSelectBtDeviceName;

    /**
     * Parameters follow field name order, not layout order, and several share a type
     * (LinearLayout, Switch, RadioButton). Reordering them would silently swap views without any
     * compile error.
     */
    protected ActivityPrinterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etDefineContent
        , EditText etQrcodeContent
        , FrameLayout flBottomErCode
        , FrameLayout flHeadLogo
        , ActivityHeadBinding head
        , ImageView ivDeleteBottomErCode
        , ImageView ivDeleteHeadLogo
        , LinearLayout llBluePrint
        , LinearLayout llBottonContent
        , MyListView llBtDevices
        , LinearLayout llCustomTemplates
        , LinearLayout llLogo
        , LinearLayout llOrderNubToBarcode
        , LinearLayout llSelectDevice
        , LinearLayout llShangmi
        , TextView llTestPrint
        , RadioButton rb110mm
        , RadioButton rb58mm
        , RadioButton rb80mm
        , RadioButton rbA5
        , Spinner spPrintNum
        , Switch swCustomTemplate
        , Switch swOrderNubToBarcode
        , Switch swQrcodePrintOpen
        , Switch swSelectOpen
        , Switch swShangmiOpen
        , TextView tvSelectBtDeviceName
    ) {
        // The local field count sets how many observable slots the base class allocates. The
        // subclass passes 1 for the head include.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDefineContent = etDefineContent;
        this.etQrcodeContent = etQrcodeContent;
        this.flBottomErCode = flBottomErCode;
        this.flHeadLogo = flHeadLogo;
        this.head = head;
        this.ivDeleteBottomErCode = ivDeleteBottomErCode;
        this.ivDeleteHeadLogo = ivDeleteHeadLogo;
        this.llBluePrint = llBluePrint;
        this.llBottonContent = llBottonContent;
        this.llBtDevices = llBtDevices;
        this.llCustomTemplates = llCustomTemplates;
        this.llLogo = llLogo;
        this.llOrderNubToBarcode = llOrderNubToBarcode;
        this.llSelectDevice = llSelectDevice;
        this.llShangmi = llShangmi;
        this.llTestPrint = llTestPrint;
        this.rb110mm = rb110mm;
        this.rb58mm = rb58mm;
        this.rb80mm = rb80mm;
        this.rbA5 = rbA5;
        this.spPrintNum = spPrintNum;
        this.swCustomTemplate = swCustomTemplate;
        this.swOrderNubToBarcode = swOrderNubToBarcode;
        this.swQrcodePrintOpen = swQrcodePrintOpen;
        this.swSelectOpen = swSelectOpen;
        this.swShangmiOpen = swShangmiOpen;
        this.tvSelectBtDeviceName = tvSelectBtDeviceName;
    }

    //--------------------
    // INFLATE
    //--------------------

    @NonNull
    public static ActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
            // Delegates to the deprecated overload with the default component. Callers should
            // prefer this form.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
            // The cast holds only while the generated mapping for this layout id returns this
            // binding type.
            return (ActivityPrinterSettingBinding)inflateInternal(inflater, R.layout.activity_printer_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that never attaches the inflated view to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent is null and attachToRoot is false, so the root keeps no parent layout params.
        return (ActivityPrinterSettingBinding)inflateInternal(inflater, R.layout.activity_printer_setting, null, false, bindingComponent);
    }

    //--------------------
    // BIND
    //--------------------

    @Nullable
    public static ActivityPrinterSettingBinding bind(@NonNull View view) {
        // May return null if the view does not belong to this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrinterSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_printer_setting; a different layout id would break the
        // cast.
        return (ActivityPrinterSettingBinding)bind(bindingComponent, view, R.layout.activity_printer_setting);
    }
}
