/*
 * Gives typed, final references to the views of the activity_new_ruku_info layout, plus a nested
 * ActivityHeadAccentBinding for the included header, and the static entry points that create such
 * a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_new_ruku_info, and the library's default component is filled in when the
 * caller gives none. bind instead attaches to a view that was already inflated, through
 * ViewDataBinding.bind. The protected constructor only stores the views a subclass passes in, so
 * the subclass decides which inflated view lands in which field.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityNewRukuInfoBinding extends ViewDataBinding {

  @NonNull public final TextView goodsKinds;

  /**
   * This is the binding of the included header layout rather than a plain view, so it carries its
   * own pending work that the subclass forwards to.
   */
  @NonNull public final ActivityHeadAccentBinding head;

  @NonNull public final LinearLayout llBottomLayout;

  @NonNull public final LinearLayout llScreenPic;

  /**
   * The layout's outermost view, a CoordinatorLayout.
   */
  @NonNull public final CoordinatorLayout rootView;

  @NonNull public final RecyclerView rvStockList;

  @NonNull public final TextView tvActulMoney;

  @NonNull public final TextView tvChukuNum;

  @NonNull public final TextView tvOrderNum;

  @NonNull public final TextView tvOtherFee;

  @NonNull public final TextView tvRemark;

  @NonNull public final TextView tvStockAddress;

  @NonNull public final TextView tvStockNo;

  @NonNull public final TextView tvStockNum;

  @NonNull public final TextView tvStockStatus;

  @NonNull public final TextView tvStockTime;

  @NonNull public final TextView tvSupplier;

  @NonNull public final TextView tvText1;

  @NonNull public final TextView tvToPrint;

  @NonNull public final TextView tvTotalMoney;

  /**
   * Parameters arrive in field name order, not layout order; _localFieldCount tells the parent how
   * many observed local fields to track, and the subclass passes 1 because head is watched.
   */
  protected ActivityNewRukuInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsKinds, ActivityHeadAccentBinding head, LinearLayout llBottomLayout,
      LinearLayout llScreenPic, CoordinatorLayout rootView, RecyclerView rvStockList,
      TextView tvActulMoney, TextView tvChukuNum, TextView tvOrderNum, TextView tvOtherFee,
      TextView tvRemark, TextView tvStockAddress, TextView tvStockNo, TextView tvStockNum,
      TextView tvStockStatus, TextView tvStockTime, TextView tvSupplier, TextView tvText1,
      TextView tvToPrint, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsKinds = goodsKinds;
    this.head = head;
    this.llBottomLayout = llBottomLayout;
    this.llScreenPic = llScreenPic;
    this.rootView = rootView;
    this.rvStockList = rvStockList;
    this.tvActulMoney = tvActulMoney;
    this.tvChukuNum = tvChukuNum;
    this.tvOrderNum = tvOrderNum;
    this.tvOtherFee = tvOtherFee;
    this.tvRemark = tvRemark;
    this.tvStockAddress = tvStockAddress;
    this.tvStockNo = tvStockNo;
    this.tvStockNum = tvStockNum;
    this.tvStockStatus = tvStockStatus;
    this.tvStockTime = tvStockTime;
    this.tvSupplier = tvSupplier;
    this.tvText1 = tvText1;
    this.tvToPrint = tvToPrint;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses DataBindingUtil's
   * default component.
   */
  @NonNull
  public static ActivityNewRukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewRukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two deprecated overloads are where every inflate call ends, naming the layout resource
    // explicitly.
    return ViewDataBinding.<ActivityNewRukuInfoBinding>inflateInternal(inflater, R.layout.activity_new_ruku_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRukuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewRukuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy whose root layout params
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityNewRukuInfoBinding>inflateInternal(inflater, R.layout.activity_new_ruku_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_new_ruku_info; the deprecated overload
   * casts the library's result to this type.
   */
  public static ActivityNewRukuInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewRukuInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewRukuInfoBinding)bind(component, view, R.layout.activity_new_ruku_info);
  }
}
