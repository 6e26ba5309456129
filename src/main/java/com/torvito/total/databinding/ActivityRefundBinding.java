/*
 * Declares the typed view of the refund screen: one final field per view with an id, plus the
 * included head binding, each filled once by a subclass constructor. The static inflate and bind
 * methods are the ways to get an instance. Each resolves to inflateInternal or bind with layout
 * activity_refund, and the overloads without a component pass the default one.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_refund, with 6 view fields and the included activity_head. Field
 * names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRefundAmount;

  /**
   * A binding for the included head layout, not a view; its views are reached through it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivClearAmount;

  @NonNull
  public final ImageView ivPasswordStatus;

  @NonNull
  public final TextView tvForgetRefundPassword;

  @NonNull
  public final TextView tvRefund;

  /**
   * Parameters come in field-name order, not slot order. For example, the Impl passes slot 2 for
   * etPassword and 3 for etRefundAmount, then slot 1 for head.
   */
  protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etRefundAmount, ActivityHeadBinding head,
      ImageView ivClearAmount, ImageView ivPasswordStatus, TextView tvForgetRefundPassword,
      TextView tvRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etRefundAmount = etRefundAmount;
    this.head = head;
    this.ivClearAmount = ivClearAmount;
    this.ivPasswordStatus = ivPasswordStatus;
    this.tvForgetRefundPassword = tvForgetRefundPassword;
    this.tvRefund = tvRefund;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default through DataBindingUtil, then defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, null, false, component);
  }

  public static ActivityRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_refund layout, or the cast fails.
   */
  @Deprecated
  public static ActivityRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRefundBinding)bind(component, view, R.layout.activity_refund);
  }
}
