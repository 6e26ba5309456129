/*
 * Holds final, typed references to the nine id-bearing views of layout fragment_register_first. It
 * also offers static factories that produce a binding either by inflating that layout or by
 * attaching to a root that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the static
 * bind with the same id. The concrete subclass that comes back fills the fields through the
 * protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.VerificationCodeView;

/**
 * Binding for R.layout.fragment_register_first, with 9 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentRegisterFirstBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is assigned once in the constructor from the mapped view
   * array and never reassigned. The layout must contain a view with this id for the non-null
   * contract to hold.
   */
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final EditText etPhoneVerifyCode;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final EditText etRegisterPsw;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSendVerifycode;

  /**
   * Subclasses pass the views already cast to their types. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields; each subclass in this
   * package passes zero.
   */
  protected FragmentRegisterFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, CheckBox cbAgreement, VerificationCodeView codeView,
      EditText etPhoneVerifyCode, EditText etRegisterPhone, EditText etRegisterPsw,
      EditText etVerifyCode, TextView tvAgreement, TextView tvSendVerifycode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbAgreement = cbAgreement;
    this.codeView = codeView;
    this.etPhoneVerifyCode = etPhoneVerifyCode;
    this.etRegisterPhone = etRegisterPhone;
    this.etRegisterPsw = etRegisterPsw;
    this.etVerifyCode = etVerifyCode;
    this.tvAgreement = tvAgreement;
    this.tvSendVerifycode = tvSendVerifycode;
  }

  /**
   * Fills in the default component. With attachToRoot false, root only supplies layout parameters,
   * and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentRegisterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which layout to inflate and which binding class
    // to build for its root.
    return ViewDataBinding.<FragmentRegisterFirstBinding>inflateInternal(inflater, R.layout.fragment_register_first, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated root gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentRegisterFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterFirstBinding>inflateInternal(inflater, R.layout.fragment_register_first, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout, using the default component.
   */
  public static FragmentRegisterFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_register_first layout, or the cast fails.
   */
  @Deprecated
  public static FragmentRegisterFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for this view.
    return (FragmentRegisterFirstBinding)bind(component, view, R.layout.fragment_register_first);
  }
}
