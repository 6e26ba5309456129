/*
 * Offers inflate and bind factories for activity_new_zhidiao_rukued_info and exposes its views,
 * chiefly TextViews plus a RecyclerView and the included head binding. Calls without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which reach
 * ViewDataBinding.inflateInternal or the base bind with this layout id. The object returned is
 * built by the Impl class, which supplies every field through this constructor.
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
 * Binding for R.layout.activity_new_zhidiao_rukued_info, with 17 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityNewZhidiaoRukuedInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsKinds;

  /**
   * Binding of the included activity_head; the Impl registers it as contained and forwards
   * invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final TextView tvActulMoney;

  @NonNull
  public final TextView tvChukuNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvStockNo;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvToPrint;

  @NonNull
  public final TextView tvToStop;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Parameters arrive in field-name order; the Impl passes bindings[1] as head and bindings[18] as
   * tvTotalMoney, so reordering parameters needs the same change there.
   */
  protected ActivityNewZhidiaoRukuedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsKinds, ActivityHeadBinding head, RecyclerView rvStockList,
      TextView tvActulMoney, TextView tvChukuNum, TextView tvOrderNum, TextView tvOtherFee,
      TextView tvRemark, TextView tvSourceName, TextView tvStockNo, TextView tvStockNum,
      TextView tvStockStatus, TextView tvStockTime, TextView tvTargetName, TextView tvText1,
      TextView tvToPrint, TextView tvToStop, TextView tvTotalMoney) {
    // _localFieldCount tells ViewDataBinding how many fields are observed; the Impl passes 1, for
    // head.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsKinds = goodsKinds;
    this.head = head;
    this.rvStockList = rvStockList;
    this.tvActulMoney = tvActulMoney;
    this.tvChukuNum = tvChukuNum;
    this.tvOrderNum = tvOrderNum;
    this.tvOtherFee = tvOtherFee;
    this.tvRemark = tvRemark;
    this.tvSourceName = tvSourceName;
    this.tvStockNo = tvStockNo;
    this.tvStockNum = tvStockNum;
    this.tvStockStatus = tvStockStatus;
    this.tvStockTime = tvStockTime;
    this.tvTargetName = tvTargetName;
    this.tvText1 = tvText1;
    this.tvToPrint = tvToPrint;
    this.tvToStop = tvToStop;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static ActivityNewZhidiaoRukuedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; attachToRoot decides whether the view joins root or only
    // borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewZhidiaoRukuedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewZhidiaoRukuedInfoBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_rukued_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewZhidiaoRukuedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewZhidiaoRukuedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root takes no layout parameters from a container.
    return ViewDataBinding.<ActivityNewZhidiaoRukuedInfoBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_rukued_info, null, false, component);
  }

  public static ActivityNewZhidiaoRukuedInfoBinding bind(@NonNull View view) {
    // Passes the default component to the overload that does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_new_zhidiao_rukued_info layout, or the cast fails.
   */
  @Deprecated
  public static ActivityNewZhidiaoRukuedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewZhidiaoRukuedInfoBinding)bind(component, view, R.layout.activity_new_zhidiao_rukued_info);
  }
}
