/*
 * Declares typed handles for the activity_member_coupon layout and the static ways to obtain them.
 * The inflate overloads build a new view tree from the layout, while bind wraps an existing one.
 * Every path ends in ViewDataBinding with this layout id, and a subclass fills the four final
 * fields through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_member_coupon, with 3 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityMemberCouponBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount sizes the base's table of observed fields; the coupon Impl passes 1, for
   * head.
   */
  protected ActivityMemberCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, ImageView ivNodata, RecyclerView rvCoupon,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivNodata = ivNodata;
    this.rvCoupon = rvCoupon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityMemberCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new layout's root.
    return ViewDataBinding.<ActivityMemberCouponBinding>inflateInternal(inflater, R.layout.activity_member_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the new tree stays detached until the caller adds getRoot() to
    // a parent.
    return ViewDataBinding.<ActivityMemberCouponBinding>inflateInternal(inflater, R.layout.activity_member_coupon, null, false, component);
  }

  public static ActivityMemberCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_member_coupon layout, or the cast fails.
   */
  @Deprecated
  public static ActivityMemberCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding class to build for view.
    return (ActivityMemberCouponBinding)bind(component, view, R.layout.activity_member_coupon);
  }
}
