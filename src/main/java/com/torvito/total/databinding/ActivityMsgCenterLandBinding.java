/*
 * Gives typed access to the activity_msg_center_land layout, which has no view fields, through
 * static inflate and bind methods. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to deprecated overloads that pass this layout's
 * id to ViewDataBinding.inflateInternal. bind uses the default component the same way and casts
 * the result of the superclass bind to this type.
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
 * Binding for R.layout.activity_msg_center_land, with 0 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityMsgCenterLandBinding extends ViewDataBinding {
  /**
   * No views to store, so construction only hands the component, the root and the local field
   * count to ViewDataBinding.
   */
  protected ActivityMsgCenterLandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMsgCenterLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgCenterLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters and the inflated view
    // stays detached.
    return ViewDataBinding.<ActivityMsgCenterLandBinding>inflateInternal(inflater, R.layout.activity_msg_center_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgCenterLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgCenterLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from one.
    return ViewDataBinding.<ActivityMsgCenterLandBinding>inflateInternal(inflater, R.layout.activity_msg_center_land, null, false, component);
  }

  public static ActivityMsgCenterLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_msg_center_land layout, or the cast fails.
   */
  @Deprecated
  public static ActivityMsgCenterLandBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException when the view is the root of a different layout.
    return (ActivityMsgCenterLandBinding)bind(component, view, R.layout.activity_msg_center_land);
  }
}
