/*
 * Exposes twenty-one views of the fragment_stock_detail_new_land layout as typed final fields:
 * four action buttons, one RecyclerView, containers for content, the empty state and a screen
 * area, and many text views for stock and money values. Callers get an instance through the static
 * inflate or bind methods. Each of these resolves a binding component, using the app default if
 * none is given, and passes this layout's id to the library. The library creates a concrete
 * subclass, which hands over the found views through the protected constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class FragmentStockDetailNewLandBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddGoods;

  @NonNull
  public final Button btCompleteStock;

  @NonNull
  public final Button btPrint;

  @NonNull
  public final Button btPrintLabel;

  @NonNull
  public final TextView goodsKinds;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoDataShow;

  @NonNull
  public final LinearLayout llScreenPic;

  @NonNull
  public final CoordinatorLayout llyAd;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final TextView tvActulMoney;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStockAddress;

  @NonNull
  public final TextView tvStockNo;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Subclasses must pass the views in this exact parameter order; a swap between two views of the
   * same type, such as tvStockNo and tvStockNum, would compile but wire each field to the wrong
   * view.
   */
  protected FragmentStockDetailNewLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAddGoods, Button btCompleteStock, Button btPrint,
      Button btPrintLabel, TextView goodsKinds, LinearLayout llContent,
      LinearLayout llNoDataShow, LinearLayout llScreenPic, CoordinatorLayout llyAd,
      RecyclerView rvStockList, TextView tvActulMoney, TextView tvOtherFee, TextView tvRemark,
      TextView tvStockAddress, TextView tvStockNo, TextView tvStockNum, TextView tvStockStatus,
      TextView tvStockTime, TextView tvSupplier, TextView tvText1, TextView tvTotalMoney) {
    // _localFieldCount is passed up as-is and sets how many observable fields the base class
    // tracks for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddGoods = btAddGoods;
    this.btCompleteStock = btCompleteStock;
    this.btPrint = btPrint;
    this.btPrintLabel = btPrintLabel;
    this.goodsKinds = goodsKinds;
    this.llContent = llContent;
    this.llNoDataShow = llNoDataShow;
    this.llScreenPic = llScreenPic;
    this.llyAd = llyAd;
    this.rvStockList = rvStockList;
    this.tvActulMoney = tvActulMoney;
    this.tvOtherFee = tvOtherFee;
    this.tvRemark = tvRemark;
    this.tvStockAddress = tvStockAddress;
    this.tvStockNo = tvStockNo;
    this.tvStockNum = tvStockNum;
    this.tvStockStatus = tvStockStatus;
    this.tvStockTime = tvStockTime;
    this.tvSupplier = tvSupplier;
    this.tvText1 = tvText1;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and otherwise defers to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentStockDetailNewLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockDetailNewLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is also added to root.
    return ViewDataBinding.<FragmentStockDetailNewLandBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_new_land, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root are left unresolved until the
   * view is placed.
   */
  @NonNull
  public static FragmentStockDetailNewLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockDetailNewLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockDetailNewLandBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_new_land, null, false, component);
  }

  /**
   * The view must be the root of fragment_stock_detail_new_land, because the result is cast to
   * this type.
   */
  public static FragmentStockDetailNewLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockDetailNewLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first, followed by the view and this layout's id.
    return (FragmentStockDetailNewLandBinding)bind(component, view, R.layout.fragment_stock_detail_new_land);
  }
}
