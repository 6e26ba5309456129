/*
 * Holds typed references to fifteen id-bearing views of activity_label_setting, plus head, the
 * nested binding of the included activity_head layout, and provides static factories for that
 * layout. The inflate overloads end in inflateInternal with R.layout.activity_label_setting, and
 * the bind overloads end in the library bind call with the same id. The overloads without a
 * component parameter pass DataBindingUtil.getDefaultComponent(); the component-taking ones are
 * deprecated. head is a binding rather than a view, so the included layout's views are reached
 * through it, for example via head.getRoot().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_label_setting, with 15 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityLabelSettingBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bannerSelectMode;

  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNextModer;

  @NonNull
  public final ImageView ivPreModer;

  @NonNull
  public final ListView llBtDevices;

  @NonNull
  public final LinearLayout llSelectDevice;

  @NonNull
  public final RecyclerView rvUsbprint;

  @NonNull
  public final SwitchCompat swSelectOpen;

  @NonNull
  public final SwitchCompat swUsbSelectOpen;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrentPrint;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSelectBtDeviceName;

  @NonNull
  public final TextView tvSelectBtDeviceTest;

  /**
   * Only a subclass calls this constructor, passing arguments in field order. The subclass passes
   * head from its own slot 1, even though head is the second parameter and bannerSelectMode comes
   * from slot 2. _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityLabelSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bannerSelectMode, ActivityHeadBinding head, ImageView ivNextModer,
      ImageView ivPreModer, ListView llBtDevices, LinearLayout llSelectDevice,
      RecyclerView rvUsbprint, SwitchCompat swSelectOpen, SwitchCompat swUsbSelectOpen,
      TextView tvAdd, TextView tvChange, TextView tvCount, TextView tvCurrentPrint,
      TextView tvReduce, TextView tvSelectBtDeviceName, TextView tvSelectBtDeviceTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSelectMode = bannerSelectMode;
    this.head = head;
    this.ivNextModer = ivNextModer;
    this.ivPreModer = ivPreModer;
    this.llBtDevices = llBtDevices;
    this.llSelectDevice = llSelectDevice;
    this.rvUsbprint = rvUsbprint;
    this.swSelectOpen = swSelectOpen;
    this.swUsbSelectOpen = swUsbSelectOpen;
    this.tvAdd = tvAdd;
    this.tvChange = tvChange;
    this.tvCount = tvCount;
    this.tvCurrentPrint = tvCurrentPrint;
    this.tvReduce = tvReduce;
    this.tvSelectBtDeviceName = tvSelectBtDeviceName;
    this.tvSelectBtDeviceTest = tvSelectBtDeviceTest;
  }

  /**
   * Inflates with the default component. With attachToRoot true the tree is added to root. With
   * false, root only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static ActivityLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelSettingBinding>inflateInternal(inflater, R.layout.activity_label_setting, root, attachToRoot, component);
  }

  /**
   * With a null parent, LayoutInflater does not apply the root element's layout attributes as
   * layout parameters. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityLabelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelSettingBinding>inflateInternal(inflater, R.layout.activity_label_setting, null, false, component);
  }

  /**
   * Attaches to an existing activity_label_setting view using the default component, without
   * inflating anything.
   */
  public static ActivityLabelSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_label_setting layout, or the cast fails.
   */
  @Deprecated
  public static ActivityLabelSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLabelSettingBinding)bind(component, view, R.layout.activity_label_setting);
  }
}
