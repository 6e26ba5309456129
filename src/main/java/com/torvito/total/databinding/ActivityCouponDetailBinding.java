/*
 * Exposes the fifteen id-bearing views of activity_coupon_detail plus head, the
 * ActivityHeadBinding of the included activity_head layout. Header views are therefore reached
 * through head rather than through plain View fields. The static inflate and bind overloads
 * resolve the default component when none is given and then delegate to ViewDataBinding with
 * R.layout.activity_coupon_detail. The protected constructor only stores what the mapping subclass
 * supplies, so every field is set once and stays fixed for the binding's lifetime.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_coupon_detail, with 15 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponView2;

  /**
   * Nested binding of the included header. The subclass forwards invalidation, pending checks, the
   * lifecycle owner and execution to it, so header views are updated through this object.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivHexiao;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llHexiao;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponCost;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCouponValidity;

  @NonNull
  public final TextView tvHasGet;

  @NonNull
  public final TextView tvHasSend;

  @NonNull
  public final TextView tvHexiao;

  @NonNull
  public final TextView tvSurplusCount;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Parameter position and slot number differ: head is the second parameter but is read from slot
   * 1 in the Impl, while couponView2 comes from slot 2. When editing, match each argument to its
   * parameter by name.
   */
  protected ActivityCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponView2, ActivityHeadBinding head, ImageView ivHexiao, ImageView ivNodata,
      LinearLayout llHexiao, RecyclerView rvCoupon, TextView tvCouponCondition,
      TextView tvCouponCost, TextView tvCouponMoney, TextView tvCouponType,
      TextView tvCouponValidity, TextView tvHasGet, TextView tvHasSend, TextView tvHexiao,
      TextView tvSurplusCount, TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponView2 = couponView2;
    this.head = head;
    this.ivHexiao = ivHexiao;
    this.ivNodata = ivNodata;
    this.llHexiao = llHexiao;
    this.rvCoupon = rvCoupon;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponCost = tvCouponCost;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponType = tvCouponType;
    this.tvCouponValidity = tvCouponValidity;
    this.tvHasGet = tvHasGet;
    this.tvHasSend = tvHasSend;
    this.tvHexiao = tvHexiao;
    this.tvSurplusCount = tvSurplusCount;
    this.tvTotalCount = tvTotalCount;
  }

  /**
   * The default component is used here. With attachToRoot true, the returned tree is already a
   * child of root.
   */
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the deprecated overload passes a null root and false.
   */
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_coupon_detail, using the default component.
   */
  public static ActivityCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_coupon_detail layout, or the cast fails.
   */
  @Deprecated
  public static ActivityCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponDetailBinding)bind(component, view, R.layout.activity_coupon_detail);
  }
}
