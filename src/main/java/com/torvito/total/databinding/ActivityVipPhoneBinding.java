/*
 * Defines the binding type for the activity_vip_phone layout, which exposes no views or variables,
 * and supplies static ways to get one. The inflate overloads without a component pass
 * DataBindingUtil's default component on to deprecated overloads, which inflate through
 * ViewDataBinding.inflateInternal. bind looks up or creates the binding for an existing view.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_vip_phone, with 0 view fields. Field names follow the view ids; the
 * Impl class passes the views in field-name order.
 */
public abstract class ActivityVipPhoneBinding extends ViewDataBinding {
  protected ActivityVipPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVipPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new views are added to root.
    return ViewDataBinding.<ActivityVipPhoneBinding>inflateInternal(inflater, R.layout.activity_vip_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityVipPhoneBinding>inflateInternal(inflater, R.layout.activity_vip_phone, null, false, component);
  }

  public static ActivityVipPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_vip_phone layout, or the cast fails.
   */
  @Deprecated
  public static ActivityVipPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipPhoneBinding)bind(component, view, R.layout.activity_vip_phone);
  }
}
