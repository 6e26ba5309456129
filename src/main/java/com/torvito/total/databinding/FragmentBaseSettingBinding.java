/*
 * Declares the typed view references for the fragment_base_setting layout, including a confirm
 * button, two text inputs, two radio buttons and six switches. Each public field is final and set
 * once by the protected constructor in the parameter order shown. The static inflate overloads
 * create a new tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree
 * already inflated from that layout. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Abstract, so instances come from the static factories, which return a concrete subclass.
 */
public abstract class FragmentBaseSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText etMemberMoney;

  @NonNull
  public final EditText etMemberTimes;

  @NonNull
  public final LinearLayout llFoodBrand;

  @NonNull
  public final LinearLayout llHandBrand;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMainHostOpen;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSelectMode;

  /**
   * Field names are kept as they stand because they must match the subclass that passes these
   * views.
   */
  @NonNull
  public final RadioButton rbHorizotal;

  @NonNull
  public final RadioButton rbVertival;

  /**
   * The six SwitchCompat fields share one type, so their relative order in the constructor is what
   * keeps each switch on the right field.
   */
  @NonNull
  public final SwitchCompat swAutoOpen;

  @NonNull
  public final SwitchCompat swFoodBrand;

  @NonNull
  public final SwitchCompat swHandBrand;

  @NonNull
  public final SwitchCompat swMainHostOpen;

  @NonNull
  public final SwitchCompat swModelOpen;

  @NonNull
  public final SwitchCompat swOffline;

  @NonNull
  public final TextView tvFoodBrand;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each view as given. Many parameters share a type, such as six LinearLayouts and six
   * SwitchCompats, so a subclass passing them out of order would compile but bind the wrong views.
   */
  protected FragmentBaseSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, EditText etMemberMoney, EditText etMemberTimes, LinearLayout llFoodBrand,
      LinearLayout llHandBrand, LinearLayout llLeft, LinearLayout llMainHostOpen,
      LinearLayout llRight, LinearLayout llSelectMode, RadioButton rbHorizotal,
      RadioButton rbVertival, SwitchCompat swAutoOpen, SwitchCompat swFoodBrand,
      SwitchCompat swHandBrand, SwitchCompat swMainHostOpen, SwitchCompat swModelOpen,
      SwitchCompat swOffline, TextView tvFoodBrand, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.etMemberMoney = etMemberMoney;
    this.etMemberTimes = etMemberTimes;
    this.llFoodBrand = llFoodBrand;
    this.llHandBrand = llHandBrand;
    this.llLeft = llLeft;
    this.llMainHostOpen = llMainHostOpen;
    this.llRight = llRight;
    this.llSelectMode = llSelectMode;
    this.rbHorizotal = rbHorizotal;
    this.rbVertival = rbVertival;
    this.swAutoOpen = swAutoOpen;
    this.swFoodBrand = swFoodBrand;
    this.swHandBrand = swHandBrand;
    this.swMainHostOpen = swMainHostOpen;
    this.swModelOpen = swModelOpen;
    this.swOffline = swOffline;
    this.tvFoodBrand = tvFoodBrand;
    this.txtTitle = txtTitle;
  }

  /**
   * When attachToRoot is true the new tree is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentBaseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseSettingBinding>inflateInternal(inflater, R.layout.fragment_base_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root stands alone until added to a
   * container.
   */
  @NonNull
  public static FragmentBaseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseSettingBinding>inflateInternal(inflater, R.layout.fragment_base_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_base_setting, which is expected to be that
   * layout's root.
   */
  public static FragmentBaseSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the library to this type.
    return (FragmentBaseSettingBinding)bind(component, view, R.layout.fragment_base_setting);
  }
}
