/*
 * Exposes the views of the activity_new_stock_info_land layout as typed final fields and offers
 * the same inflate and bind factories as ActivityNewStockInfoBinding, all tied to
 * R.layout.activity_new_stock_info_land. It has no included header: a Toolbar field takes that
 * place, the print and order actions are Buttons, and the bottom bar is a RelativeLayout. Code
 * that handles both bindings through shared field names such as llBottomLayout or llScreenPic must
 * not assume one type for them.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class ActivityNewStockInfoLandBinding extends ViewDataBinding {
  @NonNull
  public final Button btEleOrder;

  @NonNull
  public final Button btPrint;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout llBottomLayout;

  @NonNull
  public final LinearLayout llScreenPic;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvStockList;

  /**
   * A plain Toolbar view, so there is no nested binding to invalidate or to receive a lifecycle
   * owner.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActulMoney;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGoodsKinds;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvPaymethod;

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
   * Stores the views in parameter order; each argument must line up with the field it fills, since
   * most are TextViews and a swap would still compile.
   */
  protected ActivityNewStockInfoLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btEleOrder, Button btPrint, ImageView ivState,
      RelativeLayout llBottomLayout, LinearLayout llScreenPic, CoordinatorLayout rootView,
      RecyclerView rvStockList, Toolbar toolbar, TextView tvActulMoney, TextView tvGiftNum,
      TextView tvGoodsKinds, TextView tvOtherFee, TextView tvPaymethod, TextView tvRemark,
      TextView tvStockAddress, TextView tvStockNo, TextView tvStockNum, TextView tvStockStatus,
      TextView tvStockTime, TextView tvSupplier, TextView tvText1, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEleOrder = btEleOrder;
    this.btPrint = btPrint;
    this.ivState = ivState;
    this.llBottomLayout = llBottomLayout;
    this.llScreenPic = llScreenPic;
    this.rootView = rootView;
    this.rvStockList = rvStockList;
    this.toolbar = toolbar;
    this.tvActulMoney = tvActulMoney;
    this.tvGiftNum = tvGiftNum;
    this.tvGoodsKinds = tvGoodsKinds;
    this.tvOtherFee = tvOtherFee;
    this.tvPaymethod = tvPaymethod;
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
   * attachToRoot decides whether the inflated tree is added to root; a null root with false
   * returns a detached view with no container layout parameters.
   */
  @NonNull
  public static ActivityNewStockInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewStockInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStockInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_stock_info_land, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityNewStockInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewStockInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStockInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_stock_info_land, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout rather than inflating a new copy.
   */
  public static ActivityNewStockInfoLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewStockInfoLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for activity_new_stock_info_land produced a binding of this
    // type.
    return (ActivityNewStockInfoLandBinding)bind(component, view, R.layout.activity_new_stock_info_land);
  }
}
