/*
 * Holds typed references to the views in dialog_auto_retail_select_coupon_hor: two ImageViews, a
 * KeyboardView, two LinearLayouts, a RecyclerView and a TextView, plus the binding of an included
 * loading layout. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.dialog_auto_retail_select_coupon_hor.
 * The constructor is protected, so a subclass must supply every reference already located.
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
import com.torvito.total.utils.keyboard.KeyboardView;

public abstract class DialogAutoRetailSelectCouponHorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClear;

  /**
   * This is a nested binding for an included layout, not a View. The views inside that include are
   * reached through its own fields, and its getRoot() returns the included root.
   */
  @NonNull
  public final ViewLoadingLayoutBinding includLoading;

  @NonNull
  public final ImageView ivClearCouponNum;

  @NonNull
  public final KeyboardView kbKeyboard;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final TextView tvCouponNo;

  /**
   * Expects the subclass to pass the views and the nested binding in this order. The two ImageView
   * parameters can be swapped without a compile error, which would bind each field to the other
   * view.
   */
  protected DialogAutoRetailSelectCouponHorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClear, ViewLoadingLayoutBinding includLoading,
      ImageView ivClearCouponNum, KeyboardView kbKeyboard, LinearLayout llNodata,
      LinearLayout llyDiscount, RecyclerView rvCouponList, TextView tvCouponNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClear = imgClear;
    this.includLoading = includLoading;
    this.ivClearCouponNum = ivClearCouponNum;
    this.kbKeyboard = kbKeyboard;
    this.llNodata = llNodata;
    this.llyDiscount = llyDiscount;
    this.rvCouponList = rvCouponList;
    this.tvCouponNo = tvCouponNo;
  }

  /**
   * Inflates with parent supplying layout parameters. When attachToParent is false, the returned
   * root is not added to parent.
   */
  @NonNull
  public static DialogAutoRetailSelectCouponHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoRetailSelectCouponHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogAutoRetailSelectCouponHorBinding>inflateInternal(inflater, R.layout.dialog_auto_retail_select_coupon_hor, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, through the default component.
   */
  @NonNull
  public static DialogAutoRetailSelectCouponHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoRetailSelectCouponHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogAutoRetailSelectCouponHorBinding>inflateInternal(inflater, R.layout.dialog_auto_retail_select_coupon_hor, null, false, bindingComponent);
  }

  /**
   * Builds a binding over a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogAutoRetailSelectCouponHorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutoRetailSelectCouponHorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogAutoRetailSelectCouponHorBinding)bind(bindingComponent, view, R.layout.dialog_auto_retail_select_coupon_hor);
  }
}
