/*
 * Gives direct, typed references to the views of the fragment_front_print layout, so callers reach
 * each switch, radio button, list and text field without id lookups. The inflate overloads create
 * a new view tree from R.layout.fragment_front_print through ViewDataBinding.inflateInternal. The
 * bind overloads instead wrap a view tree that already exists. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent(). A concrete subclass fills every field
 * exactly once in the protected constructor, so the references stay fixed for the life of the
 * binding.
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

/**
 * Abstract because it holds only the view references and factories; a subclass supplies the
 * mapping from layout to fields and the rebinding steps that ViewDataBinding requires.
 */
public abstract class FragmentFrontPrintBinding extends ViewDataBinding {
  /**
   * Every field here is final and non-null: it is assigned once in the constructor and points at
   * one view inside the inflated layout, so callers can read it without a null check.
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
  public final LinearLayout llBottonContent;

  /**
   * Declared as the app's WrapContentListView type rather than a plain list, so callers get that
   * widget's own methods without a cast.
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
  public final RelativeLayout rlGuestsOpen;

  @NonNull
  public final RelativeLayout rlReturnOpen;

  @NonNull
  public final RelativeLayout rlT2mini;

  @NonNull
  public final RelativeLayout rlUsbPrint;

  @NonNull
  public final RecyclerView rvUsbprint;

  @NonNull
  public final Spinner spPrintNum;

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
  public final SwitchCompat swReturnOpen;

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

  /**
   * Takes the views in one fixed order, and a subclass must pass them in exactly this order. Many
   * arguments share a type, such as the eight SwitchCompat values or the four RadioButtons.
   * Swapping two of them would still compile but would wire the wrong view to a field.
   */
  protected FragmentFrontPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDefineContent, FrameLayout flBottomErCode, FrameLayout flHeadLogo,
      ImageView ivDeleteBottomErCode, ImageView ivDeleteHeadLogo, LinearLayout llBottonContent,
      WrapContentListView llBtDevices, LinearLayout llBtSetting, LinearLayout llLogo,
      RelativeLayout llOrderNubToBarcode, RelativeLayout llSelectDevice, LinearLayout llUsbSetting,
      TextView printVerify, RadioButton rb110mm, RadioButton rb58mm, RadioButton rb80mm,
      RadioButton rbA5, RelativeLayout rlBtPrint, RelativeLayout rlCustomTemplates,
      RelativeLayout rlGuestsOpen, RelativeLayout rlReturnOpen, RelativeLayout rlT2mini,
      RelativeLayout rlUsbPrint, RecyclerView rvUsbprint, Spinner spPrintNum,
      SwitchCompat swBtSelectOpen, SwitchCompat swCustomTemplate, SwitchCompat swGuestsOpen,
      SwitchCompat swOrderNubToBarcode, SwitchCompat swPendingOpen, SwitchCompat swReturnOpen,
      SwitchCompat swT2mini, SwitchCompat swUsbSelectOpen, TextView tvSearchBt,
      TextView tvSelectBtDeviceName, TextView tvSelectBtDeviceTest, TextView txtTitle) {
    // Java requires the super call first; it hands the binding component, root view and number of
    // observed fields to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDefineContent = etDefineContent;
    this.flBottomErCode = flBottomErCode;
    this.flHeadLogo = flHeadLogo;
    this.ivDeleteBottomErCode = ivDeleteBottomErCode;
    this.ivDeleteHeadLogo = ivDeleteHeadLogo;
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
    this.rlGuestsOpen = rlGuestsOpen;
    this.rlReturnOpen = rlReturnOpen;
    this.rlT2mini = rlT2mini;
    this.rlUsbPrint = rlUsbPrint;
    this.rvUsbprint = rvUsbprint;
    this.spPrintNum = spPrintNum;
    this.swBtSelectOpen = swBtSelectOpen;
    this.swCustomTemplate = swCustomTemplate;
    this.swGuestsOpen = swGuestsOpen;
    this.swOrderNubToBarcode = swOrderNubToBarcode;
    this.swPendingOpen = swPendingOpen;
    this.swReturnOpen = swReturnOpen;
    this.swT2mini = swT2mini;
    this.swUsbSelectOpen = swUsbSelectOpen;
    this.tvSearchBt = tvSearchBt;
    this.tvSelectBtDeviceName = tvSelectBtDeviceName;
    this.tvSelectBtDeviceTest = tvSelectBtDeviceTest;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentFrontPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFrontPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every binding returned from these factories matches
    // fragment_front_print, whatever component is passed.
    return ViewDataBinding.<FragmentFrontPrintBinding>inflateInternal(inflater, R.layout.fragment_front_print, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root view gets no parent layout parameters and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static FragmentFrontPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFrontPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, which matches the parentless overload above.
    return ViewDataBinding.<FragmentFrontPrintBinding>inflateInternal(inflater, R.layout.fragment_front_print, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_front_print instead of inflating a new one, using
   * the default component.
   */
  public static FragmentFrontPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFrontPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type; the
    // layout id tells it which binding class to produce for the view.
    return (FragmentFrontPrintBinding)bind(component, view, R.layout.fragment_front_print);
  }
}
