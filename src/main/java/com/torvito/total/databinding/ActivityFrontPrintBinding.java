/*
 * Declares the typed view fields for the front-print layout and the static factories that inflate
 * it or attach to it. Each field is final and filled once by the constructor, which a concrete
 * subclass calls after mapping the view tree. The included header appears as a nested
 * ActivityHeadBinding rather than as a view. Each inflate and bind overload ends in a
 * ViewDataBinding helper with the activity_front_print layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityFrontPrintBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDefineContent;

  @NonNull
  public final FrameLayout flBottomErCode;

  @NonNull
  public final FrameLayout flHeadLogo;

  /**
   * Holds the binding of the included header layout; the header's views are reached through this
   * object.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivDeleteBottomErCode;

  @NonNull
  public final ImageView ivDeleteHeadLogo;

  @NonNull
  public final LinearLayout llBottonContent;

  @NonNull
  public final ListView llBtDevices;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final RelativeLayout llOrderNubToBarcode;

  @NonNull
  public final RelativeLayout llPrintNum;

  @NonNull
  public final RelativeLayout llSelectDevice;

  @NonNull
  public final TextView printVerify;

  @NonNull
  public final RadioButton rb110mm;

  @NonNull
  public final RadioButton rb58mm;

  @NonNull
  public final RadioButton rb80mm;

  @NonNull
  public final RadioButton rbA5;

  @NonNull
  public final RelativeLayout rlCustomTemplates;

  @NonNull
  public final RelativeLayout rlT2mini;

  @NonNull
  public final RecyclerView rvUsbprint;

  @NonNull
  public final Spinner spPrintNum;

  @NonNull
  public final Switch swBtSelectOpen;

  @NonNull
  public final Switch swCustomTemplate;

  @NonNull
  public final Switch swOrderNubToBarcode;

  @NonNull
  public final Switch swT2mini;

  @NonNull
  public final Switch swUsbSelectOpen;

  @NonNull
  public final TextView tvSelectBtDeviceName;

  @NonNull
  public final TextView tvSelectBtDeviceTest;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass views in exactly this
   * order. Several arguments share a type, so swapping two Switch arguments would compile but wire
   * the wrong switches.
   */
  protected ActivityFrontPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDefineContent, FrameLayout flBottomErCode, FrameLayout flHeadLogo,
      ActivityHeadBinding head, ImageView ivDeleteBottomErCode, ImageView ivDeleteHeadLogo,
      LinearLayout llBottonContent, ListView llBtDevices, LinearLayout llLogo,
      RelativeLayout llOrderNubToBarcode, RelativeLayout llPrintNum, RelativeLayout llSelectDevice,
      TextView printVerify, RadioButton rb110mm, RadioButton rb58mm, RadioButton rb80mm,
      RadioButton rbA5, RelativeLayout rlCustomTemplates, RelativeLayout rlT2mini,
      RecyclerView rvUsbprint, Spinner spPrintNum, Switch swBtSelectOpen, Switch swCustomTemplate,
      Switch swOrderNubToBarcode, Switch swT2mini, Switch swUsbSelectOpen,
      TextView tvSelectBtDeviceName, TextView tvSelectBtDeviceTest) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDefineContent = etDefineContent;
    this.flBottomErCode = flBottomErCode;
    this.flHeadLogo = flHeadLogo;
    // The header is stored like the views; the subclass separately registers it as a contained
    // binding.
    this.head = head;
    this.ivDeleteBottomErCode = ivDeleteBottomErCode;
    this.ivDeleteHeadLogo = ivDeleteHeadLogo;
    this.llBottonContent = llBottonContent;
    this.llBtDevices = llBtDevices;
    this.llLogo = llLogo;
    this.llOrderNubToBarcode = llOrderNubToBarcode;
    this.llPrintNum = llPrintNum;
    this.llSelectDevice = llSelectDevice;
    this.printVerify = printVerify;
    this.rb110mm = rb110mm;
    this.rb58mm = rb58mm;
    this.rb80mm = rb80mm;
    this.rbA5 = rbA5;
    this.rlCustomTemplates = rlCustomTemplates;
    this.rlT2mini = rlT2mini;
    this.rvUsbprint = rvUsbprint;
    this.spPrintNum = spPrintNum;
    this.swBtSelectOpen = swBtSelectOpen;
    this.swCustomTemplate = swCustomTemplate;
    this.swOrderNubToBarcode = swOrderNubToBarcode;
    this.swT2mini = swT2mini;
    this.swUsbSelectOpen = swUsbSelectOpen;
    this.tvSelectBtDeviceName = tvSelectBtDeviceName;
    this.tvSelectBtDeviceTest = tvSelectBtDeviceTest;
  }

  @NonNull
  public static ActivityFrontPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied; use the overload taking
    // a ViewGroup when they matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrontPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityFrontPrintBinding>inflateInternal(inflater, R.layout.activity_front_print, null, false, component);
  }

  @NonNull
  public static ActivityFrontPrintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrontPrintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; either way, the binding for the
    // inflated layout is returned.
    return ViewDataBinding.<ActivityFrontPrintBinding>inflateInternal(inflater, R.layout.activity_front_print, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityFrontPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrontPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_front_print.
    return (ActivityFrontPrintBinding)bind(component, view, R.layout.activity_front_print);
  }
}
