/*
 * Offers inflate and bind factories for activity_new_zhidiao_order_info and holds its views,
 * mostly TextViews plus a LinearLayout, a RecyclerView and the included head binding. The two
 * public non-deprecated entry points fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or the base bind with the
 * layout id. The returned object is the Impl class, whose private constructor fills these fields
 * from its slot array.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_new_zhidiao_order_info, with 16 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityNewZhidiaoOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsKinds;

  /**
   * Binding of the included activity_head; the Impl forwards invalidation, lifecycle owner and
   * binding execution to it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llScreenPic;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final TextView tvActulMoney;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvShare;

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
  public final TextView tvTotalMoney;

  /**
   * Assigns each view in parameter order; the Impl passes bindings[2] as goodsKinds and
   * bindings[1] as head, so the parameter order and the slot table must agree.
   */
  protected ActivityNewZhidiaoOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsKinds, ActivityHeadBinding head, LinearLayout llScreenPic,
      RecyclerView rvStockList, TextView tvActulMoney, TextView tvOtherFee, TextView tvRemark,
      TextView tvSavePic, TextView tvShare, TextView tvSourceName, TextView tvStockNo,
      TextView tvStockNum, TextView tvStockStatus, TextView tvStockTime, TextView tvTargetName,
      TextView tvText1, TextView tvTotalMoney) {
    // _localFieldCount is the number of observed fields for ViewDataBinding; the Impl gives 1, for
    // head.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsKinds = goodsKinds;
    this.head = head;
    this.llScreenPic = llScreenPic;
    this.rvStockList = rvStockList;
    this.tvActulMoney = tvActulMoney;
    this.tvOtherFee = tvOtherFee;
    this.tvRemark = tvRemark;
    this.tvSavePic = tvSavePic;
    this.tvShare = tvShare;
    this.tvSourceName = tvSourceName;
    this.tvStockNo = tvStockNo;
    this.tvStockNum = tvStockNum;
    this.tvStockStatus = tvStockStatus;
    this.tvStockTime = tvStockTime;
    this.tvTargetName = tvTargetName;
    this.tvText1 = tvText1;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static ActivityNewZhidiaoOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root or
    // only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewZhidiaoOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewZhidiaoOrderInfoBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewZhidiaoOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewZhidiaoOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityNewZhidiaoOrderInfoBinding>inflateInternal(inflater, R.layout.activity_new_zhidiao_order_info, null, false, component);
  }

  public static ActivityNewZhidiaoOrderInfoBinding bind(@NonNull View view) {
    // The default component is passed on to the overload that casts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_new_zhidiao_order_info layout, or the cast fails.
   */
  @Deprecated
  public static ActivityNewZhidiaoOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewZhidiaoOrderInfoBinding)bind(component, view, R.layout.activity_new_zhidiao_order_info);
  }
}
