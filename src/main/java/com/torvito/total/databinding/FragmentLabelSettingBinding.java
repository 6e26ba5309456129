/*
 * Exposes 16 child views of the fragment_label_setting layout as public final fields, and offers
 * static factories that build an instance by inflating that layout or by wrapping a view already
 * inflated from it. Each factory ends in a data binding library call given
 * R.layout.fragment_label_setting. The instance returned fills the fields through the protected
 * constructor, their only writer.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvito.total.R;
import com.torvito.total.view.widget.WrapContentListView;

public abstract class FragmentLabelSettingBinding extends ViewDataBinding {
  /**
   * Banner view from the BGABanner library; the subclass fills it from slot 14.
   */
  @NonNull
  public final BGABanner bannerSelectMode;

  @NonNull
  public final ImageView ivNextModer;

  @NonNull
  public final ImageView ivPreModer;

  @NonNull
  public final WrapContentListView llBtDevices;

  @NonNull
  public final LinearLayout llBtSetting;

  @NonNull
  public final LinearLayout llSelectDevice;

  @NonNull
  public final LinearLayout llUsbSetting;

  /**
   * A child of the layout, not its root; the root is a LinearLayout kept only by the subclass and
   * the base class.
   */
  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final RecyclerView rvUsbprint;

  @NonNull
  public final SwitchCompat swSelectOpen;

  @NonNull
  public final SwitchCompat swUsbSelectOpen;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCurrentPrint;

  @NonNull
  public final TextView tvSearchBt;

  @NonNull
  public final TextView tvSelectBtDeviceName;

  @NonNull
  public final TextView tvSelectBtDeviceTest;

  /**
   * Views arrive positionally in field-name order; several share a type, such as the two
   * SwitchCompat and five TextView arguments, so a swapped pair would still compile.
   */
  protected FragmentLabelSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bannerSelectMode, ImageView ivNextModer, ImageView ivPreModer,
      WrapContentListView llBtDevices, LinearLayout llBtSetting, LinearLayout llSelectDevice,
      LinearLayout llUsbSetting, RelativeLayout rlMainContent, RecyclerView rvUsbprint,
      SwitchCompat swSelectOpen, SwitchCompat swUsbSelectOpen, TextView tvChange,
      TextView tvCurrentPrint, TextView tvSearchBt, TextView tvSelectBtDeviceName,
      TextView tvSelectBtDeviceTest) {
    // super must run first in Java; each final field is then written exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSelectMode = bannerSelectMode;
    this.ivNextModer = ivNextModer;
    this.ivPreModer = ivPreModer;
    this.llBtDevices = llBtDevices;
    this.llBtSetting = llBtSetting;
    this.llSelectDevice = llSelectDevice;
    this.llUsbSetting = llUsbSetting;
    this.rlMainContent = rlMainContent;
    this.rvUsbprint = rvUsbprint;
    this.swSelectOpen = swSelectOpen;
    this.swUsbSelectOpen = swUsbSelectOpen;
    this.tvChange = tvChange;
    this.tvCurrentPrint = tvCurrentPrint;
    this.tvSearchBt = tvSearchBt;
    this.tvSelectBtDeviceName = tvSelectBtDeviceName;
    this.tvSelectBtDeviceTest = tvSelectBtDeviceTest;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLabelSettingBinding>inflateInternal(inflater, R.layout.fragment_label_setting, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds the returned root to a hierarchy.
   */
  @NonNull
  public static FragmentLabelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLabelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLabelSettingBinding>inflateInternal(inflater, R.layout.fragment_label_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_label_setting rather than inflating a new one.
   */
  public static FragmentLabelSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type, relying on the view coming from
   * fragment_label_setting.
   */
  @Deprecated
  public static FragmentLabelSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLabelSettingBinding)bind(component, view, R.layout.fragment_label_setting);
  }
}
