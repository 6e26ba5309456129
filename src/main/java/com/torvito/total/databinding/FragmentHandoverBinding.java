/*
 * Holds typed references to the views with ids in the fragment_handover layout, and offers static
 * factories that either inflate that layout or attach to a copy that is already inflated. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_handover. The data binding mapper then returns the concrete subclass, which
 * finds the views and passes them to the protected constructor. The overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so the layout id
 * is named only in those.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.duma.ld.mylibrary.SwitchView;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_handover, with 17 view fields. Field names follow the view ids; the
 * Impl class passes the views in field-name order.
 */
public abstract class FragmentHandoverBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHandoverToExit;

  @NonNull
  public final Button btnToShowProductList;

  @NonNull
  public final RecyclerView rvShowItem;

  @NonNull
  public final SwitchView swHandoverPrint;

  @NonNull
  public final SwitchView swHandoverPrintProduct;

  @NonNull
  public final TextView tvAliHuizong;

  @NonNull
  public final TextView tvBackMoney;

  @NonNull
  public final TextView tvBankCardHuizong;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvCashHuizong;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHandoverPrintProduct;

  @NonNull
  public final TextView tvKedanNum;

  @NonNull
  public final TextView tvShouyinyuan;

  @NonNull
  public final TextView tvTimeFrom;

  @NonNull
  public final TextView tvWechatHuizong;

  @NonNull
  public final TextView tvZongheHuizong;

  /**
   * Only subclasses build this object, and only after they have found the views; from then on each
   * reference is final for the life of the binding. Arguments of the same type are told apart only
   * by their position, so swapping two TextView arguments would still compile but would fill the
   * wrong fields.
   */
  protected FragmentHandoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHandoverToExit, Button btnToShowProductList, RecyclerView rvShowItem,
      SwitchView swHandoverPrint, SwitchView swHandoverPrintProduct, TextView tvAliHuizong,
      TextView tvBackMoney, TextView tvBankCardHuizong, TextView tvBeginTime,
      TextView tvCashHuizong, TextView tvEndTime, TextView tvHandoverPrintProduct,
      TextView tvKedanNum, TextView tvShouyinyuan, TextView tvTimeFrom, TextView tvWechatHuizong,
      TextView tvZongheHuizong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHandoverToExit = btnHandoverToExit;
    this.btnToShowProductList = btnToShowProductList;
    this.rvShowItem = rvShowItem;
    this.swHandoverPrint = swHandoverPrint;
    this.swHandoverPrintProduct = swHandoverPrintProduct;
    this.tvAliHuizong = tvAliHuizong;
    this.tvBackMoney = tvBackMoney;
    this.tvBankCardHuizong = tvBankCardHuizong;
    this.tvBeginTime = tvBeginTime;
    this.tvCashHuizong = tvCashHuizong;
    this.tvEndTime = tvEndTime;
    this.tvHandoverPrintProduct = tvHandoverPrintProduct;
    this.tvKedanNum = tvKedanNum;
    this.tvShouyinyuan = tvShouyinyuan;
    this.tvTimeFrom = tvTimeFrom;
    this.tvWechatHuizong = tvWechatHuizong;
    this.tvZongheHuizong = tvZongheHuizong;
  }

  /**
   * Inflates fragment_handover with root as parent. With attachToRoot false, root still supplies
   * layout parameters for the inflated top view, but the view is not added to it.
   */
  @NonNull
  public static FragmentHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app registers one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHandoverBinding>inflateInternal(inflater, R.layout.fragment_handover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the layout_ attributes of the top view are not turned into
    // layout parameters, so a caller that attaches the result later must supply them.
    return ViewDataBinding.<FragmentHandoverBinding>inflateInternal(inflater, R.layout.fragment_handover, null, false, component);
  }

  public static FragmentHandoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_handover layout, or the cast fails.
   */
  @Deprecated
  public static FragmentHandoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHandoverBinding)bind(component, view, R.layout.fragment_handover);
  }
}
