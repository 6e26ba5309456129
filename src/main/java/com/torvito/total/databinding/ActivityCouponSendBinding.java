/*
 * Declares typed view fields for the coupon send layout, together with static factories that
 * inflate that layout or bind an existing view to it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_coupon_send. The overloads without a
 * component pass DataBindingUtil's default component. The constructor only stores the views a
 * subclass hands it, after ViewDataBinding records the root and the local field count.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_coupon_send, with 2 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityCouponSendBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 1, for head.
   */
  protected ActivityCouponSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, RecyclerView rvCoupon, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.rvCoupon = rvCoupon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityCouponSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; root is still used for layout
    // params when attachToRoot is false.
    return ViewDataBinding.<ActivityCouponSendBinding>inflateInternal(inflater, R.layout.activity_coupon_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree whose root layout params are not
    // taken from any parent.
    return ViewDataBinding.<ActivityCouponSendBinding>inflateInternal(inflater, R.layout.activity_coupon_send, null, false, component);
  }

  public static ActivityCouponSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_coupon_send layout, or the cast fails.
   */
  @Deprecated
  public static ActivityCouponSendBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding, that binding is returned instead of a new one being
    // built.
    return (ActivityCouponSendBinding)bind(component, view, R.layout.activity_coupon_send);
  }
}
