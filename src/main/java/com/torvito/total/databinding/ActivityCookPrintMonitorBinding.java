/*
 * Exposes the seven views of the activity_cook_print_monitor layout as final fields and offers
 * static factories that either inflate that layout or attach a binding to a view tree that is
 * already inflated. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. That
 * counterpart passes R.layout.activity_cook_print_monitor to ViewDataBinding.inflateInternal or
 * bind. A subclass such as ActivityCookPrintMonitorBindingImpl maps the view tree and hands the
 * views to the protected constructor, which only assigns them, so the fields never change after
 * construction.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_cook_print_monitor, with 7 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityCookPrintMonitorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrderNum;

  @NonNull
  public final EditText etTableName;

  @NonNull
  public final MaterialSpinner msPrintStatus;

  @NonNull
  public final RecyclerView rvPrintDatas;

  @NonNull
  public final RecyclerView rvPrintList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * ViewDataBinding sizes its local field listeners from _localFieldCount. This layout has nothing
   * to observe, so its subclass passes 0.
   */
  protected ActivityCookPrintMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrderNum, EditText etTableName, MaterialSpinner msPrintStatus,
      RecyclerView rvPrintDatas, RecyclerView rvPrintList, Toolbar toolbar, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderNum = etOrderNum;
    this.etTableName = etTableName;
    this.msPrintStatus = msPrintStatus;
    this.rvPrintDatas = rvPrintDatas;
    this.rvPrintList = rvPrintList;
    this.toolbar = toolbar;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * The default component is used here. When attachToRoot is true, the new tree is added to root.
   * When it is false, root only supplies layout parameters and the tree stays detached.
   */
  @NonNull
  public static ActivityCookPrintMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCookPrintMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCookPrintMonitorBinding>inflateInternal(inflater, R.layout.activity_cook_print_monitor, root, attachToRoot, component);
  }

  /**
   * This overload has no parent at all. The deprecated overload below passes a null root and
   * false, so no parent layout parameters are applied.
   */
  @NonNull
  public static ActivityCookPrintMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCookPrintMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCookPrintMonitorBinding>inflateInternal(inflater, R.layout.activity_cook_print_monitor, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_cook_print_monitor, using the default component.
   */
  public static ActivityCookPrintMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_cook_print_monitor layout, or the cast fails.
   */
  @Deprecated
  public static ActivityCookPrintMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCookPrintMonitorBinding)bind(component, view, R.layout.activity_cook_print_monitor);
  }
}
