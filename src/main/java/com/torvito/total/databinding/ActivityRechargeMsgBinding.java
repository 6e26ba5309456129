/*
 * Holds typed references for the recharge message layout, namely its included head, a list and a
 * text view, created by inflating the layout or by binding an existing root. The protected
 * constructor sets each final field once, for the subclass that locates the views. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * forms, which call ViewDataBinding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_recharge_msg, with 2 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityRechargeMsgBinding extends ViewDataBinding {
  /**
   * Is a binding rather than a view; the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RecyclerView rvMessge;

  @NonNull
  public final TextView tvRechargeMoney;

  protected ActivityRechargeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, RecyclerView rvMessge, TextView tvRechargeMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.rvMessge = rvMessge;
    this.tvRechargeMoney = tvRechargeMoney;
  }

  @NonNull
  public static ActivityRechargeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, with attachToRoot true, also receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeMsgBinding>inflateInternal(inflater, R.layout.activity_recharge_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the result.
    return ViewDataBinding.<ActivityRechargeMsgBinding>inflateInternal(inflater, R.layout.activity_recharge_msg, null, false, component);
  }

  public static ActivityRechargeMsgBinding bind(@NonNull View view) {
    // Binds with the default component via the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_recharge_msg layout, or the cast fails.
   */
  @Deprecated
  public static ActivityRechargeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeMsgBinding)bind(component, view, R.layout.activity_recharge_msg);
  }
}
