/*
 * Gives typed access to the fragment_shangpin_setting layout: three RadioButtons and the
 * RadioGroup rgShangpinShow, each set once by a subclass through the constructor. Static inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and bind overloads reach
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_shangpin_setting, with 4 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentShangpinSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rgBiaozhun;

  @NonNull
  public final RadioButton rgDatu;

  @NonNull
  public final RadioGroup rgShangpinShow;

  @NonNull
  public final RadioButton rgWutu;

  /**
   * The three RadioButton parameters share one type. If a subclass mixes up their order, the code
   * still compiles but binds rgBiaozhun, rgDatu and rgWutu to the wrong views.
   */
  protected FragmentShangpinSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rgBiaozhun, RadioButton rgDatu, RadioGroup rgShangpinShow, RadioButton rgWutu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgBiaozhun = rgBiaozhun;
    this.rgDatu = rgDatu;
    this.rgShangpinShow = rgShangpinShow;
    this.rgWutu = rgWutu;
  }

  @NonNull
  public static FragmentShangpinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the view is not added to root, but it still
    // receives layout params built from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShangpinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShangpinSettingBinding>inflateInternal(inflater, R.layout.fragment_shangpin_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShangpinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShangpinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShangpinSettingBinding>inflateInternal(inflater, R.layout.fragment_shangpin_setting, null, false, component);
  }

  public static FragmentShangpinSettingBinding bind(@NonNull View view) {
    // Uses the default component, so whatever DataBindingUtil.setDefaultComponent installed also
    // applies when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_shangpin_setting layout, or the cast fails.
   */
  @Deprecated
  public static FragmentShangpinSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShangpinSettingBinding)bind(component, view, R.layout.fragment_shangpin_setting);
  }
}
