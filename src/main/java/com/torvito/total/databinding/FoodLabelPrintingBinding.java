/*
 * Gives typed, non-null references to twenty views of the food_label_printing layout. They cover a
 * Bluetooth switch with a device list and test text, a label-printer spinner, a radio group with
 * two size buttons, a second recycler list, a toolbar and several texts. The root view has no
 * field of its own and is reached through getRoot(). The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in the inherited bind, both with this
 * layout id. A concrete subclass fills every field through the protected constructor.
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

public abstract class FoodLabelPrintingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llyBtDevice;

  @NonNull
  public final MaterialSpinner msLablePrinter;

  /**
   * rg4030 and rg5030 are RadioButtons. The concrete class takes them from slots 18 and 17, the
   * reverse of their field order.
   */
  @NonNull
  public final RadioButton rg4030;

  @NonNull
  public final RadioButton rg5030;

  /**
   * Despite the shared prefix, rgSelectLabel is a LinearLayout, and only rgSelectSize is the
   * RadioGroup.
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
  public final SwitchCompat swSelectBtOpen;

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
  public final TextView txtTitle;

  /**
   * Parameters follow field-name order, not layout order. Several of them share a type: eight
   * TextViews, and two each of RadioButton, LinearLayout, RelativeLayout and RecyclerView. A
   * swapped pair of these would still compile, so each view must be passed in its matching
   * position.
   */
  protected FoodLabelPrintingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llyBtDevice, MaterialSpinner msLablePrinter, RadioButton rg4030,
      RadioButton rg5030, LinearLayout rgSelectLabel, RadioGroup rgSelectSize,
      RelativeLayout rllLable, RelativeLayout rllSelectDevice, RecyclerView rvBtDevices,
      RecyclerView rvFoodModel, SwitchCompat swSelectBtOpen, Toolbar toolbar, TextView tvAddLabel,
      TextView tvAssociation, TextView tvChange, TextView tvCurrentPrint, TextView tvMenuName,
      TextView tvSelectBtDeviceName, TextView tvSelectBtDeviceTest, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyBtDevice = llyBtDevice;
    this.msLablePrinter = msLablePrinter;
    this.rg4030 = rg4030;
    this.rg5030 = rg5030;
    this.rgSelectLabel = rgSelectLabel;
    this.rgSelectSize = rgSelectSize;
    this.rllLable = rllLable;
    this.rllSelectDevice = rllSelectDevice;
    this.rvBtDevices = rvBtDevices;
    this.rvFoodModel = rvFoodModel;
    this.swSelectBtOpen = swSelectBtOpen;
    this.toolbar = toolbar;
    this.tvAddLabel = tvAddLabel;
    this.tvAssociation = tvAssociation;
    this.tvChange = tvChange;
    this.tvCurrentPrint = tvCurrentPrint;
    this.tvMenuName = tvMenuName;
    this.tvSelectBtDeviceName = tvSelectBtDeviceName;
    this.tvSelectBtDeviceTest = tvSelectBtDeviceTest;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FoodLabelPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FoodLabelPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.food_label_printing under root. The view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<FoodLabelPrintingBinding>inflateInternal(inflater, R.layout.food_label_printing, root, attachToRoot, component);
  }

  @NonNull
  public static FoodLabelPrintingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FoodLabelPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached, and the caller must attach
    // getRoot().
    return ViewDataBinding.<FoodLabelPrintingBinding>inflateInternal(inflater, R.layout.food_label_printing, null, false, component);
  }

  public static FoodLabelPrintingBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodLabelPrintingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from food_label_printing.
    return (FoodLabelPrintingBinding)bind(component, view, R.layout.food_label_printing);
  }
}
