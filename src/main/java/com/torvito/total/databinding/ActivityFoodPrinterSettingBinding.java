/*
 * Declares the typed view handles for the printer settings layout, plus the static factories that
 * inflate that layout or bind to it. Each public field is final and set once by the protected
 * constructor, which a subclass calls with views it has already cast from its scan of the tree.
 * Every inflate overload ends in inflateInternal with R.layout.activity_food_printer_setting.
 * Every bind overload ends in ViewDataBinding.bind with that same id, so inflating and binding
 * always agree on the layout. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.MyListView;

/**
 * Abstract: this class declares no rebind or dirty-flag logic, and a subclass must supply
 * executeBindings and the related overrides.
 */
public abstract class ActivityFoodPrinterSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDefineContent;

  @NonNull
  public final EditText etQrcodeContent;

  @NonNull
  public final FrameLayout flBottomErCode;

  @NonNull
  public final FrameLayout flHeadLogo;

  /**
   * Holds the binding of the included header layout rather than a view; the containing binding
   * drives its invalidation and lifecycle owner.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivDeleteBottomErCode;

  @NonNull
  public final ImageView ivDeleteHeadLogo;

  @NonNull
  public final LinearLayout llBluePrint;

  @NonNull
  public final LinearLayout llBottonContent;

  /**
   * Typed as the app's MyListView, so callers can use that type's own methods without a cast.
   */
  @NonNull
  public final MyListView llBtDevices;

  @NonNull
  public final RelativeLayout llCustomPrintNum;

  @NonNull
  public final LinearLayout llCustomTemplates;

  @NonNull
  public final RelativeLayout llDeliverPrintNum;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final LinearLayout llOrderNubToBarcode;

  @NonNull
  public final RelativeLayout llPrePrintNum;

  @NonNull
  public final LinearLayout llSelectDevice;

  @NonNull
  public final LinearLayout llShangmi;

  @NonNull
  public final RelativeLayout llTakeoutPrintNum;

  /**
   * Despite the ll prefix, this handle is a TextView, not a layout.
   */
  @NonNull
  public final TextView llTestPrint;

  @NonNull
  public final RadioButton rb110mm;

  @NonNull
  public final RadioButton rb58mm;

  @NonNull
  public final RadioButton rb80mm;

  @NonNull
  public final RadioButton rbA5;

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

  @NonNull
  public final Switch swCustomTemplate;

  @NonNull
  public final Switch swOrderNubToBarcode;

  @NonNull
  public final Switch swQrcodePrintOpen;

  @NonNull
  public final Switch swSelectOpen;

  @NonNull
  public final Switch swShangmiOpen;

  @NonNull
  public final TextView tvSelectBtDeviceName;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * parameter order here must match the order the subclass passes. Arguments of the same type,
   * such as the five Spinners or the five Switches, are not told apart by the compiler, so
   * swapping two of them would wire the wrong views silently.
   */
  protected ActivityFoodPrinterSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDefineContent, EditText etQrcodeContent,
      FrameLayout flBottomErCode, FrameLayout flHeadLogo, ActivityHeadBinding head,
      ImageView ivDeleteBottomErCode, ImageView ivDeleteHeadLogo, LinearLayout llBluePrint,
      LinearLayout llBottonContent, MyListView llBtDevices, RelativeLayout llCustomPrintNum,
      LinearLayout llCustomTemplates, RelativeLayout llDeliverPrintNum, LinearLayout llLogo,
      LinearLayout llOrderNubToBarcode, RelativeLayout llPrePrintNum, LinearLayout llSelectDevice,
      LinearLayout llShangmi, RelativeLayout llTakeoutPrintNum, TextView llTestPrint,
      RadioButton rb110mm, RadioButton rb58mm, RadioButton rb80mm, RadioButton rbA5,
      Spinner spCustomPrintNum, Spinner spDeliverPrintNum, Spinner spPrePrintNum,
      Spinner spPrintNum, Spinner spTakeoutPrintNum, Switch swCustomTemplate,
      Switch swOrderNubToBarcode, Switch swQrcodePrintOpen, Switch swSelectOpen,
      Switch swShangmiOpen, TextView tvSelectBtDeviceName) {
    // The base class is set up first and the fields are assigned afterwards, so all of them are
    // still unset while the base constructor runs.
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
    this.llCustomPrintNum = llCustomPrintNum;
    this.llCustomTemplates = llCustomTemplates;
    this.llDeliverPrintNum = llDeliverPrintNum;
    this.llLogo = llLogo;
    this.llOrderNubToBarcode = llOrderNubToBarcode;
    this.llPrePrintNum = llPrePrintNum;
    this.llSelectDevice = llSelectDevice;
    this.llShangmi = llShangmi;
    this.llTakeoutPrintNum = llTakeoutPrintNum;
    this.llTestPrint = llTestPrint;
    this.rb110mm = rb110mm;
    this.rb58mm = rb58mm;
    this.rb80mm = rb80mm;
    this.rbA5 = rbA5;
    this.spCustomPrintNum = spCustomPrintNum;
    this.spDeliverPrintNum = spDeliverPrintNum;
    this.spPrePrintNum = spPrePrintNum;
    this.spPrintNum = spPrintNum;
    this.spTakeoutPrintNum = spTakeoutPrintNum;
    this.swCustomTemplate = swCustomTemplate;
    this.swOrderNubToBarcode = swOrderNubToBarcode;
    this.swQrcodePrintOpen = swQrcodePrintOpen;
    this.swSelectOpen = swSelectOpen;
    this.swShangmiOpen = swShangmiOpen;
    this.tvSelectBtDeviceName = tvSelectBtDeviceName;
  }

  @NonNull
  public static ActivityFoodPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a component set globally through DataBindingUtil is
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityFoodPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root; when attachToRoot is false, root only supplies layout params
    // and the new view is not added to it.
    return ViewDataBinding.<ActivityFoodPrinterSettingBinding>inflateInternal(inflater, R.layout.activity_food_printer_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodPrinterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityFoodPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivityFoodPrinterSettingBinding>inflateInternal(inflater, R.layout.activity_food_printer_setting, null, false, component);
  }

  public static ActivityFoodPrinterSettingBinding bind(@NonNull View view) {
    // For a view that already exists; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityFoodPrinterSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding is created, and the cast expects it to match
    // this class.
    return (ActivityFoodPrinterSettingBinding)bind(component, view, R.layout.activity_food_printer_setting);
  }
}
