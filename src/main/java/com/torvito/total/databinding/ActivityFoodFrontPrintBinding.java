/*
 * Declares typed, non-null handles to the id-carrying views of the print-settings layout, with the
 * included header held as its own nested binding. It also gives static ways to get an instance.
 * The inflate overloads build a fresh view tree from activity_food_front_print through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree already inflated from that
 * layout. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * The class is abstract: ActivityFoodFrontPrintBindingImpl locates the views and passes them to
 * the protected constructor, which only stores them, and callers then read the fields directly
 * instead of searching the tree.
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

public abstract class ActivityFoodFrontPrintBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDefineContent;

  @NonNull
  public final FrameLayout flBottomErCode;

  @NonNull
  public final FrameLayout flHeadLogo;

  /**
   * A nested binding for the included header rather than a plain view. The header's own views are
   * reached through this object.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivDeleteBottomErCode;

  @NonNull
  public final ImageView ivDeleteHeadLogo;

  @NonNull
  public final LinearLayout llBottonContent;

  /**
   * Typed as a ListView, unlike the other ll-prefixed fields, which are layouts.
   */
  @NonNull
  public final ListView llBtDevices;

  @NonNull
  public final RelativeLayout llCustomPrintNum;

  @NonNull
  public final RelativeLayout llDeliverPrintNum;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final RelativeLayout llOrderNubToBarcode;

  @NonNull
  public final RelativeLayout llPrePrintNum;

  @NonNull
  public final RelativeLayout llPrintNum;

  @NonNull
  public final RelativeLayout llSelectDevice;

  @NonNull
  public final RelativeLayout llTakeoutPrintNum;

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
   * Views arrive in a fixed order that a subclass must match argument by argument.
   * _localFieldCount tells the base class how many observed fields exist; the subclass passes 1,
   * for the header. Each argument is stored exactly as given, with no null checks.
   */
  protected ActivityFoodFrontPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDefineContent, FrameLayout flBottomErCode, FrameLayout flHeadLogo,
      ActivityHeadBinding head, ImageView ivDeleteBottomErCode, ImageView ivDeleteHeadLogo,
      LinearLayout llBottonContent, ListView llBtDevices, RelativeLayout llCustomPrintNum,
      RelativeLayout llDeliverPrintNum, LinearLayout llLogo, RelativeLayout llOrderNubToBarcode,
      RelativeLayout llPrePrintNum, RelativeLayout llPrintNum, RelativeLayout llSelectDevice,
      RelativeLayout llTakeoutPrintNum, TextView printVerify, RadioButton rb110mm,
      RadioButton rb58mm, RadioButton rb80mm, RadioButton rbA5, RelativeLayout rlCustomTemplates,
      RelativeLayout rlT2mini, RecyclerView rvUsbprint, Spinner spCustomPrintNum,
      Spinner spDeliverPrintNum, Spinner spPrePrintNum, Spinner spPrintNum,
      Spinner spTakeoutPrintNum, Switch swBtSelectOpen, Switch swCustomTemplate,
      Switch swOrderNubToBarcode, Switch swT2mini, Switch swUsbSelectOpen,
      TextView tvSelectBtDeviceName, TextView tvSelectBtDeviceTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDefineContent = etDefineContent;
    this.flBottomErCode = flBottomErCode;
    this.flHeadLogo = flHeadLogo;
    this.head = head;
    this.ivDeleteBottomErCode = ivDeleteBottomErCode;
    this.ivDeleteHeadLogo = ivDeleteHeadLogo;
    this.llBottonContent = llBottonContent;
    this.llBtDevices = llBtDevices;
    this.llCustomPrintNum = llCustomPrintNum;
    this.llDeliverPrintNum = llDeliverPrintNum;
    this.llLogo = llLogo;
    this.llOrderNubToBarcode = llOrderNubToBarcode;
    this.llPrePrintNum = llPrePrintNum;
    this.llPrintNum = llPrintNum;
    this.llSelectDevice = llSelectDevice;
    this.llTakeoutPrintNum = llTakeoutPrintNum;
    this.printVerify = printVerify;
    this.rb110mm = rb110mm;
    this.rb58mm = rb58mm;
    this.rb80mm = rb80mm;
    this.rbA5 = rbA5;
    this.rlCustomTemplates = rlCustomTemplates;
    this.rlT2mini = rlT2mini;
    this.rvUsbprint = rvUsbprint;
    this.spCustomPrintNum = spCustomPrintNum;
    this.spDeliverPrintNum = spDeliverPrintNum;
    this.spPrePrintNum = spPrePrintNum;
    this.spPrintNum = spPrintNum;
    this.spTakeoutPrintNum = spTakeoutPrintNum;
    this.swBtSelectOpen = swBtSelectOpen;
    this.swCustomTemplate = swCustomTemplate;
    this.swOrderNubToBarcode = swOrderNubToBarcode;
    this.swT2mini = swT2mini;
    this.swUsbSelectOpen = swUsbSelectOpen;
    this.tvSelectBtDeviceName = tvSelectBtDeviceName;
    this.tvSelectBtDeviceTest = tvSelectBtDeviceTest;
  }

  /**
   * Simplest form: no parent, not attached, default component.
   */
  @NonNull
  public static ActivityFoodFrontPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false. The result is a detached tree, and
   * LayoutInflater does not apply the XML root's layout parameters without a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityFoodFrontPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates activity_food_front_print and returns the binding object for it,
    // typed through the generic parameter.
    return ViewDataBinding.<ActivityFoodFrontPrintBinding>inflateInternal(inflater, R.layout.activity_food_front_print, null, false, component);
  }

  /**
   * Use this when a parent is at hand, so the XML root's layout parameters resolve against it.
   * attachToRoot decides whether the new view is also added to root.
   */
  @NonNull
  public static ActivityFoodFrontPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component. A null root gives the detached
   * result described above.
   */
  @NonNull
  @Deprecated
  public static ActivityFoodFrontPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodFrontPrintBinding>inflateInternal(inflater, R.layout.activity_food_front_print, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from activity_food_front_print, using the default
   * component.
   */
  @NonNull
  public static ActivityFoodFrontPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result for this layout id. The view is expected to be the root of that
   * layout.
   */
  @NonNull
  @Deprecated
  public static ActivityFoodFrontPrintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFoodFrontPrintBinding)bind(component, view, R.layout.activity_food_front_print);
  }
}
