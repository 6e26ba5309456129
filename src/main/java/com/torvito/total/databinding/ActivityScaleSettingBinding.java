/*
 * Exposes the views of the activity_scale_setting layout as public final fields, including head,
 * the binding of an included layout. Static factories inflate that layout or attach to a view
 * already inflated from it, always through ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_scale_setting. The concrete subclass supplies the views through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent(); the
 * deprecated ones take an explicit component.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityScaleSettingBinding extends ViewDataBinding {
  /**
   * Binding of the included head layout, not a plain view; the subclass links it as a contained
   * binding and forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final Spinner selectBaud;

  @NonNull
  public final Spinner selectPort;

  /**
   * A framework Switch, not the appcompat SwitchCompat.
   */
  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvWeighTest;

  @NonNull
  public final Spinner weightTypeSelect;

  @NonNull
  public final RelativeLayout zhongqiSetting;

  /**
   * Stores each view as given; the order must match the subclass's super call, because the three
   * Spinner arguments would still compile if swapped.
   */
  protected ActivityScaleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, LinearLayout llContainer1, Spinner selectBaud, Spinner selectPort,
      Switch switchBtn, TextView tvPort, TextView tvWeighTest, Spinner weightTypeSelect,
      RelativeLayout zhongqiSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.llContainer1 = llContainer1;
    this.selectBaud = selectBaud;
    this.selectPort = selectPort;
    this.switchBtn = switchBtn;
    this.tvPort = tvPort;
    this.tvWeighTest = tvWeighTest;
    this.weightTypeSelect = weightTypeSelect;
    this.zhongqiSetting = zhongqiSetting;
  }

  @NonNull
  public static ActivityScaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScaleSettingBinding>inflateInternal(inflater, R.layout.activity_scale_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScaleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, like the four-argument form with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScaleSettingBinding>inflateInternal(inflater, R.layout.activity_scale_setting, null, false, component);
  }

  public static ActivityScaleSettingBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_scale_setting; view is expected to be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScaleSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding that the superclass returns for this layout id.
    return (ActivityScaleSettingBinding)bind(component, view, R.layout.activity_scale_setting);
  }
}
