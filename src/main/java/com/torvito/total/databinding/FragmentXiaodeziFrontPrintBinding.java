/*
 * Declares typed references to the views of the fragment_xiaodezi_front_print layout and the
 * static methods that inflate or bind it. Each public field is final and is set once by the
 * protected constructor, which a concrete subclass calls with the views it located. Callers then
 * reach the switches, spinners, radio buttons and containers directly instead of looking them up
 * by id. Every inflate and bind path goes through ViewDataBinding with this layout's resource id,
 * and the binding it returns is cast to this type.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.view.widget.WrapContentListView;

public abstract class FragmentXiaodeziFrontPrintBinding extends ViewDataBinding {

    /**
     * Fields follow the alphabetical order of their names, which is also the constructor's
     * parameter order. A subclass must pass views in exactly that order, because two views of the
     * same type swapped there would still compile and end up in each other's field.
     */
    @NonNull
    public final EditText etDefineContent;

    @NonNull
    public final FrameLayout flBottomErCode;

    @NonNull
    public final FrameLayout flHeadLogo;

    @NonNull
    public final ImageView ivDeleteBottomErCode;

    @NonNull
    public final ImageView ivDeleteHeadLogo;

    @NonNull
    public final LinearLayout llAllNum;

    /**
     * llAllPrintNum and llOrderNubToBarcode are RelativeLayouts despite the ll prefix, so casts
     * and layout-param code must use RelativeLayout for them.
     */
    @NonNull
    public final RelativeLayout llAllPrintNum;

    @NonNull
    public final LinearLayout llBottonContent;

    /**
     * Typed as the project's WrapContentListView despite the ll prefix, so code touching it must
     * use that class's API, not LinearLayout's.
     */
    @NonNull
    public final WrapContentListView llBtDevices;

    @NonNull
    public final LinearLayout llBtSetting;

    @NonNull
    public final LinearLayout llLogo;

    @NonNull
    public final RelativeLayout llOrderNubToBarcode;

    @NonNull
    public final RelativeLayout llSelectDevice;

    @NonNull
    public final LinearLayout llUsbSetting;

    @NonNull
    public final TextView printVerify;

    /**
     * The four radio buttons are separate fields and nothing in this class groups them, so any
     * mutual exclusion comes from the layout or from calling code.
     */
    @NonNull
    public final RadioButton rb110mm;

    @NonNull
    public final RadioButton rb58mm;

    @NonNull
    public final RadioButton rb80mm;

    @NonNull
    public final RadioButton rbA5;

    @NonNull
    public final RelativeLayout rlBtPrint;

    @NonNull
    public final RelativeLayout rlCustomTemplates;

    @NonNull
    public final RelativeLayout rlT2mini;

    @NonNull
    public final RelativeLayout rlUsbPrint;

    @NonNull
    public final RecyclerView rvUsbprint;

    /**
     * Five independent spinners. This binding stores no values, so callers read and set their
     * selections through the Spinner API.
     */
    @NonNull
    public final Spinner spCustomPrintNum;

    @NonNull
    public final Spinner spDeliverPrintNum;

    @NonNull
    public final Spinner spPrePrintNum;

    @NonNull
    public final Spinner spPrintNum;

    @NonNull
    public final Spinner spTakeoutPrintNum;

    /**
     * Eight SwitchCompat toggles. Their checked state lives only in the views, since the class
     * declares no bound variables or observers.
     */
    @NonNull
    public final SwitchCompat swAllPrintNum;

    @NonNull
    public final SwitchCompat swBtSelectOpen;

    @NonNull
    public final SwitchCompat swCustomTemplate;

    @NonNull
    public final SwitchCompat swGuestsOpen;

    @NonNull
    public final SwitchCompat swOrderNubToBarcode;

    @NonNull
    public final SwitchCompat swPendingOpen;

    @NonNull
    public final SwitchCompat swT2mini;

    @NonNull
    public final SwitchCompat swUsbSelectOpen;

    @NonNull
    public final TextView tvSearchBt;

    @NonNull
    public final TextView tvSelectBtDeviceName;

    @NonNull
    public final TextView tvSelectBtDeviceTest;

    @NonNull
    public final TextView txtTitle;

    protected FragmentXiaodeziFrontPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etDefineContent, FrameLayout flBottomErCode, FrameLayout flHeadLogo,
        ImageView ivDeleteBottomErCode, ImageView ivDeleteHeadLogo, LinearLayout llAllNum,
        RelativeLayout llAllPrintNum, LinearLayout llBottonContent, WrapContentListView llBtDevices,
        LinearLayout llBtSetting, LinearLayout llLogo, RelativeLayout llOrderNubToBarcode,
        RelativeLayout llSelectDevice, LinearLayout llUsbSetting, TextView printVerify,
        RadioButton rb110mm, RadioButton rb58mm, RadioButton rb80mm, RadioButton rbA5,
        RelativeLayout rlBtPrint, RelativeLayout rlCustomTemplates, RelativeLayout rlT2mini,
        RelativeLayout rlUsbPrint, RecyclerView rvUsbprint, Spinner spCustomPrintNum,
        Spinner spDeliverPrintNum, Spinner spPrePrintNum, Spinner spPrintNum, Spinner spTakeoutPrintNum,
        SwitchCompat swAllPrintNum, SwitchCompat swBtSelectOpen, SwitchCompat swCustomTemplate,
        SwitchCompat swGuestsOpen, SwitchCompat swOrderNubToBarcode, SwitchCompat swPendingOpen,
        SwitchCompat swT2mini, SwitchCompat swUsbSelectOpen, TextView tvSearchBt,
        TextView tvSelectBtDeviceName, TextView tvSelectBtDeviceTest, TextView txtTitle) {
        // ViewDataBinding keeps the root and component; the assignments after this call only copy
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDefineContent = etDefineContent;
        this.flBottomErCode = flBottomErCode;
        this.flHeadLogo = flHeadLogo;
        this.ivDeleteBottomErCode = ivDeleteBottomErCode;
        this.ivDeleteHeadLogo = ivDeleteHeadLogo;
        this.llAllNum = llAllNum;
        this.llAllPrintNum = llAllPrintNum;
        this.llBottonContent = llBottonContent;
        this.llBtDevices = llBtDevices;
        this.llBtSetting = llBtSetting;
        this.llLogo = llLogo;
        this.llOrderNubToBarcode = llOrderNubToBarcode;
        this.llSelectDevice = llSelectDevice;
        this.llUsbSetting = llUsbSetting;
        this.printVerify = printVerify;
        this.rb110mm = rb110mm;
        this.rb58mm = rb58mm;
        this.rb80mm = rb80mm;
        this.rbA5 = rbA5;
        this.rlBtPrint = rlBtPrint;
        this.rlCustomTemplates = rlCustomTemplates;
        this.rlT2mini = rlT2mini;
        this.rlUsbPrint = rlUsbPrint;
        this.rvUsbprint = rvUsbprint;
        this.spCustomPrintNum = spCustomPrintNum;
        this.spDeliverPrintNum = spDeliverPrintNum;
        this.spPrePrintNum = spPrePrintNum;
        this.spPrintNum = spPrintNum;
        this.spTakeoutPrintNum = spTakeoutPrintNum;
        this.swAllPrintNum = swAllPrintNum;
        this.swBtSelectOpen = swBtSelectOpen;
        this.swCustomTemplate = swCustomTemplate;
        this.swGuestsOpen = swGuestsOpen;
        this.swOrderNubToBarcode = swOrderNubToBarcode;
        this.swPendingOpen = swPendingOpen;
        this.swT2mini = swT2mini;
        this.swUsbSelectOpen = swUsbSelectOpen;
        this.tvSearchBt = tvSearchBt;
        this.tvSelectBtDeviceName = tvSelectBtDeviceName;
        this.tvSelectBtDeviceTest = tvSelectBtDeviceTest;
        this.txtTitle = txtTitle;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless the app registered one.
     */
    @NonNull
    public static FragmentXiaodeziFrontPrintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentXiaodeziFrontPrintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding. When attachToRoot is true
        // the inflated view is added to root; when false, root only supplies layout params, and
        // only if it is non-null.
        return ViewDataBinding.<FragmentXiaodeziFrontPrintBinding>inflateInternal(inflater, R.layout.fragment_xiaodezi_front_print, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentXiaodeziFrontPrintBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component delegation, for callers with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentXiaodeziFrontPrintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is unattached and
        // LayoutInflater has no parent to apply the root element's layout_ attributes against.
        return ViewDataBinding.<FragmentXiaodeziFrontPrintBinding>inflateInternal(inflater, R.layout.fragment_xiaodezi_front_print, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentXiaodeziFrontPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentXiaodeziFrontPrintBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding class the library builds for view. The result comes
        // back as ViewDataBinding, hence the cast.
        return (FragmentXiaodeziFrontPrintBinding)bind(component, view, R.layout.fragment_xiaodezi_front_print);
    }
}
