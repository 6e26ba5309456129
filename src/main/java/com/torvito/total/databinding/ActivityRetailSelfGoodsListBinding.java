/*
 * Declares final typed references to the views of the activity_retail_self_goods_list layout, plus
 * the static inflate and bind entry points that return a binding for it. Each entry point ends in
 * ViewDataBinding with that layout id, which builds the concrete subclass. That subclass's
 * constructor passes the views in already cast, and this class stores them once. Callers reach
 * views through the fields instead of looking them up by id, and get the root view from getRoot.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

/**
 * Abstract, with a protected constructor, so only a subclass that knows where each view sits in
 * the mapped tree can create it, while using code depends only on this type.
 */
public abstract class ActivityRetailSelfGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView couponPriceTitle;

  @NonNull
  public final ImageView ivClearCoupon;

  @NonNull
  public final ImageView ivClearMember;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as the app's CircleImageView rather than ImageView, so callers get that class's API
   * without a cast.
   */
  @NonNull
  public final CircleImageView ivMember;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCalculate;

  /**
   * The implementation fills this one from slot 0, the only slot with no entry in its id table,
   * and clears its tag there.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCouponData;

  @NonNull
  public final LinearLayout llMemberInfo;

  @NonNull
  public final CoordinatorLayout retailContent;

  @NonNull
  public final RelativeLayout rlHeadContent;

  @NonNull
  public final RelativeLayout rlSelectCoupon;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvActualPriceTitle;

  @NonNull
  public final TextView tvCouponData;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMemberDiscount;

  @NonNull
  public final TextView tvMemberLogin;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Views arrive in field order and are stored unchanged. Several neighbours share a type, for
   * example couponPrice and couponPriceTitle are both TextView, so passing them in swapped
   * positions compiles but crosses the fields. _localFieldCount tells ViewDataBinding how many
   * observable fields to watch.
   */
  protected ActivityRetailSelfGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponPrice, TextView couponPriceTitle,
      ImageView ivClearCoupon, ImageView ivClearMember, ImageView ivLogo, CircleImageView ivMember,
      ImageView ivRight, LinearLayout llCalculate, LinearLayout llContent,
      LinearLayout llCouponData, LinearLayout llMemberInfo, CoordinatorLayout retailContent,
      RelativeLayout rlHeadContent, RelativeLayout rlSelectCoupon, RecyclerView rvGoodsList,
      TextView tvActualPrice, TextView tvActualPriceTitle, TextView tvCouponData,
      TextView tvCouponDiscount, TextView tvEmpty, TextView tvMemberDiscount,
      TextView tvMemberLogin, TextView tvMemberName, TextView tvMemberPhone, TextView tvNoData,
      TextView tvNumber, TextView tvNumberTitle, TextView tvToPay, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponPrice = couponPrice;
    this.couponPriceTitle = couponPriceTitle;
    this.ivClearCoupon = ivClearCoupon;
    this.ivClearMember = ivClearMember;
    this.ivLogo = ivLogo;
    this.ivMember = ivMember;
    this.ivRight = ivRight;
    this.llCalculate = llCalculate;
    this.llContent = llContent;
    this.llCouponData = llCouponData;
    this.llMemberInfo = llMemberInfo;
    this.retailContent = retailContent;
    this.rlHeadContent = rlHeadContent;
    this.rlSelectCoupon = rlSelectCoupon;
    this.rvGoodsList = rvGoodsList;
    this.tvActualPrice = tvActualPrice;
    this.tvActualPriceTitle = tvActualPriceTitle;
    this.tvCouponData = tvCouponData;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvEmpty = tvEmpty;
    this.tvMemberDiscount = tvMemberDiscount;
    this.tvMemberLogin = tvMemberLogin;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvNoData = tvNoData;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvToPay = tvToPay;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, which is null unless one was set, and
   * inflates with no parent.
   */
  @NonNull
  public static ActivityRetailSelfGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailSelfGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree that is not added to any ViewGroup and
    // gets no parent layout params, so the caller must attach getRoot() itself, for example
    // through setContentView.
    return ViewDataBinding.<ActivityRetailSelfGoodsListBinding>inflateInternal(inflater, R.layout.activity_retail_self_goods_list, null, false, component);
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params for the returned root view.
   */
  @NonNull
  public static ActivityRetailSelfGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetailSelfGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetailSelfGoodsListBinding>inflateInternal(inflater, R.layout.activity_retail_self_goods_list, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from this layout, using the default
   * component.
   */
  public static ActivityRetailSelfGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetailSelfGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding the library finds for this layout id is cast to this type.
    return (ActivityRetailSelfGoodsListBinding)bind(component, view, R.layout.activity_retail_self_goods_list);
  }
}
