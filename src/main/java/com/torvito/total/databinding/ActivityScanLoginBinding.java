/*
 * Holds typed references to the views of the activity_scan_login layout and creates instances by
 * inflating that layout or binding an existing root view. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and delegates to its deprecated
 * counterpart. That counterpart passes this layout id to the ViewDataBinding helpers, which return
 * the concrete subclass. The constructor only stores references, and the subclass decides which
 * mapped view goes into which field.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public abstract class ActivityScanLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivComputer;

  @NonNull
  public final TextView tvContent;

  protected ActivityScanLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, Button btnOk, ActivityHeadBinding head, ImageView ivComputer,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnOk = btnOk;
    this.head = head;
    this.ivComputer = ivComputer;
    this.tvContent = tvContent;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
   * supplies layout parameters for the new root view.
   */
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanLoginBinding>inflateInternal(inflater, R.layout.activity_scan_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is left detached and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<ActivityScanLoginBinding>inflateInternal(inflater, R.layout.activity_scan_login, null, false, component);
  }

  public static ActivityScanLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout id, so the cast holds only when view is the root of an
    // inflated activity_scan_login tree.
    return (ActivityScanLoginBinding)bind(component, view, R.layout.activity_scan_login);
  }
}
