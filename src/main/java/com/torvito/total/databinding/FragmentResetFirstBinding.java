/*
 * Holds final, typed references to the four id-bearing views of layout fragment_reset_first: a
 * button, two text fields and a text view. Static factories either inflate that layout or attach
 * to an existing root of it. Every factory ends in ViewDataBinding.inflateInternal or the static
 * bind with this layout id, and the subclass that comes back sets the fields through the protected
 * constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_reset_first, with 4 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class FragmentResetFirstBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changed; the layout must contain
   * the matching id for the non-null contract to hold.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etPhoneVerifyCode;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final TextView tvSendVerifycode;

  /**
   * The subclass passes the views already cast. _localFieldCount sizes the observed-field table in
   * ViewDataBinding, and each subclass here passes zero.
   */
  protected FragmentResetFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etPhoneVerifyCode, EditText etRegisterPhone,
      TextView tvSendVerifycode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPhoneVerifyCode = etPhoneVerifyCode;
    this.etRegisterPhone = etRegisterPhone;
    this.tvSendVerifycode = tvSendVerifycode;
  }

  /**
   * Uses the default component. With attachToRoot false, root is used only for layout parameters.
   */
  @NonNull
  public static FragmentResetFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both what is inflated and which binding class is built for it.
    return ViewDataBinding.<FragmentResetFirstBinding>inflateInternal(inflater, R.layout.fragment_reset_first, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root has no container layout parameters until it is added.
   */
  @NonNull
  public static FragmentResetFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetFirstBinding>inflateInternal(inflater, R.layout.fragment_reset_first, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout, using the default component.
   */
  public static FragmentResetFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_reset_first layout, or the cast fails.
   */
  @Deprecated
  public static FragmentResetFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for this view.
    return (FragmentResetFirstBinding)bind(component, view, R.layout.fragment_reset_first);
  }
}
