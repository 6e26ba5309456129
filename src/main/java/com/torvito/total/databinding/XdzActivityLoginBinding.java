/*
 * Exposes eleven final view references for the xdz_activity_login layout and the static factories
 * that produce an instance. A factory either inflates the layout through
 * ViewDataBinding.inflateInternal or wraps an existing view through bind. Overloads without a
 * component argument use DataBindingUtil's default component and forward to the overload that
 * takes one, so all paths resolve the same layout id. The concrete subclass supplies the views to
 * the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class XdzActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final AppCompatCheckBox ckRememberPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout llRegister;

  /**
   * Typed only as View and filled with the layout root, slot 0, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final View llyAd;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final ClearEditText txtAccount;

  @NonNull
  public final EditText txtPassword;

  /**
   * Parameters follow alphabetical field order, not layout order, so callers must cast each mapped
   * slot to the matching position. Swapping two views of the same type, such as tvForget and
   * tvRegister, would still compile and bind the wrong view.
   */
  protected XdzActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, AppCompatCheckBox ckRememberPassword, ImageView ivLogo,
      LinearLayout llContainer, RelativeLayout llRegister, View llyAd,
      TextInputLayout textInputLayout, TextView tvForget, TextView tvRegister,
      ClearEditText txtAccount, EditText txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ckRememberPassword = ckRememberPassword;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.llRegister = llRegister;
    this.llyAd = llyAd;
    this.textInputLayout = textInputLayout;
    this.tvForget = tvForget;
    this.tvRegister = tvRegister;
    this.txtAccount = txtAccount;
    this.txtPassword = txtPassword;
  }

  @NonNull
  public static XdzActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through; with attachToRoot false, root only
    // supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.xdz_activity_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static XdzActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XdzActivityLoginBinding>inflateInternal(inflater, R.layout.xdz_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static XdzActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the returned view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.xdz_activity_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static XdzActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XdzActivityLoginBinding>inflateInternal(inflater, R.layout.xdz_activity_login, null, false, component);
  }

  public static XdzActivityLoginBinding bind(@NonNull View view) {
    // Binds a view already inflated from xdz_activity_login rather than inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static XdzActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared ViewDataBinding.bind looks up the binding for this layout id, and the cast
    // narrows its ViewDataBinding result to this type.
    return (XdzActivityLoginBinding)bind(component, view, R.layout.xdz_activity_login);
  }
}
