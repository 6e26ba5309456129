/*
 * Exposes the five views of the fragment_reset_second layout (a confirm button, a
 * VerificationCodeView and three ClearEditText inputs) as final fields, and offers static
 * factories that return a binding for that layout. The inflate overloads build the view tree
 * fresh, while bind wraps a view tree that already exists. Each overload without a component
 * argument passes DataBindingUtil's default component on to the matching deprecated Object-typed
 * overload. Subclasses fill the fields once through the protected constructor and keep their own
 * rebind state.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.torvito.total.view.widget.VerificationCodeView;

public abstract class FragmentResetSecondBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final ClearEditText etConfirmPsw;

  @NonNull
  public final ClearEditText etResetPsw;

  @NonNull
  public final ClearEditText etVerifyCode;

  /**
   * Only subclasses call this, after they have located every view. Because the fields are final,
   * the view references stay the same for the life of the binding.
   */
  protected FragmentResetSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, VerificationCodeView codeView, ClearEditText etConfirmPsw,
      ClearEditText etResetPsw, ClearEditText etVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.codeView = codeView;
    this.etConfirmPsw = etConfirmPsw;
    this.etResetPsw = etResetPsw;
    this.etVerifyCode = etVerifyCode;
  }

  @NonNull
  public static FragmentResetSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so that callers who never registered one need no
    // extra argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentResetSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding returned by these factories wraps
    // fragment_reset_second.
    return ViewDataBinding.<FragmentResetSecondBinding>inflateInternal(inflater, R.layout.fragment_reset_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentResetSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The returned root view is therefore detached,
    // and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentResetSecondBinding>inflateInternal(inflater, R.layout.fragment_reset_second, null, false, component);
  }

  public static FragmentResetSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentResetSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to fragment_reset_second, which is the layout id
    // handed to the library on this line.
    return (FragmentResetSecondBinding)bind(component, view, R.layout.fragment_reset_second);
  }
}
