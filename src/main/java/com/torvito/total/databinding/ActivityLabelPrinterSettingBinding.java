/*
 * Declares the handles for the activity_label_printer_setting layout: the included activity_head
 * binding, a RecyclerView, a SwitchCompat and four TextViews, all final and set once by the
 * protected constructor. The static inflate and bind overloads create or wrap the binding through
 * ViewDataBinding with R.layout.activity_label_printer_setting. When no component is given, they
 * use the default one from DataBindingUtil.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_label_printer_setting, with 6 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityLabelPrinterSettingBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHeadBinding head;

  /**
   * Typed as RecyclerView, and llTestPrint below is a TextView, so only the methods of those types
   * apply.
   */
  @NonNull
  public final RecyclerView llBtDevices;

  @NonNull
  public final TextView llTestPrint;

  /**
   * Nothing in this binding reads or sets the checked state of this switch.
   */
  @NonNull
  public final SwitchCompat swSelectOpen;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuSelectMode;

  @NonNull
  public final TextView tvSelectBtDeviceName;

  /**
   * The Impl class passes 1 as _localFieldCount, and head as the first view argument, taken from
   * slot 1.
   */
  protected ActivityLabelPrinterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, RecyclerView llBtDevices, TextView llTestPrint,
      SwitchCompat swSelectOpen, TextView tvMenuName, TextView tvMenuSelectMode,
      TextView tvSelectBtDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.llBtDevices = llBtDevices;
    this.llTestPrint = llTestPrint;
    this.swSelectOpen = swSelectOpen;
    this.tvMenuName = tvMenuName;
    this.tvMenuSelectMode = tvMenuSelectMode;
    this.tvSelectBtDeviceName = tvSelectBtDeviceName;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; the returned binding is the same
   * either way.
   */
  @NonNull
  public static ActivityLabelPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelPrinterSettingBinding>inflateInternal(inflater, R.layout.activity_label_printer_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabelPrinterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityLabelPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelPrinterSettingBinding>inflateInternal(inflater, R.layout.activity_label_printer_setting, null, false, component);
  }

  /**
   * Wraps an existing activity_label_printer_setting tree using the default component.
   */
  public static ActivityLabelPrinterSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_label_printer_setting layout, or the cast fails.
   */
  @Deprecated
  public static ActivityLabelPrinterSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLabelPrinterSettingBinding)bind(component, view, R.layout.activity_label_printer_setting);
  }
}
