/*
 * Holds final, typed references to the four id-bearing views of layout fragment_register_second: a
 * button, two text fields and a MaterialSpinner. Static factories either inflate that layout or
 * attach to a root of it that is already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or the static bind with this layout id, and the subclass that
 * comes back fills the fields through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_register_second, with 4 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentRegisterSecondBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned; the layout must hold a
   * view with the matching id for the non-null contract to hold.
   */
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etShopkeeper;

  @NonNull
  public final MaterialSpinner msDate;

  /**
   * The views arrive already cast by the subclass. _localFieldCount sizes the observed-field table
   * in ViewDataBinding, and every subclass here passes zero.
   */
  protected FragmentRegisterSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, EditText etShopName, EditText etShopkeeper, MaterialSpinner msDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etShopName = etShopName;
    this.etShopkeeper = etShopkeeper;
    this.msDate = msDate;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentRegisterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout to inflate and the binding class to build for it.
    return ViewDataBinding.<FragmentRegisterSecondBinding>inflateInternal(inflater, R.layout.fragment_register_second, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root gets no container layout parameters until it is added.
   */
  @NonNull
  public static FragmentRegisterSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterSecondBinding>inflateInternal(inflater, R.layout.fragment_register_second, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout, using the default component.
   */
  public static FragmentRegisterSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_register_second layout, or the cast fails.
   */
  @Deprecated
  public static FragmentRegisterSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for the view.
    return (FragmentRegisterSecondBinding)bind(component, view, R.layout.fragment_register_second);
  }
}
