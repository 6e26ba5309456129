/*
 * Gives typed access to the views of the activity_new_yaohuo_info_land layout: a print button, a
 * toolbar, a list and a set of text fields. It has no included bindings. Instances come only from
 * the static inflate and bind methods, which pass R.layout.activity_new_yaohuo_info_land to
 * ViewDataBinding so it can build the concrete subclass and call the protected constructor. Every
 * field is final and assigned once.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ActivityNewYaohuoInfoLandBinding extends ViewDataBinding {
  /**
   * Declared as a Button, unlike the other actions in these layouts, which are TextViews.
   */
  @NonNull
  public final Button btPrint;

  /**
   * This layout's llBottomLayout is a RelativeLayout, while the detail layout's field of the same
   * name is a LinearLayout, so code shared between them cannot assume one type.
   */
  @NonNull
  public final RelativeLayout llBottomLayout;

  @NonNull
  public final LinearLayout llScreenPic;

  /**
   * A field view of the layout. Whether it is also the view returned by getRoot() depends on the
   * slot mapping in the implementing class.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActulMoney;

  @NonNull
  public final TextView tvGoodsKinds;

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
  public final TextView tvTotalMoney;

  /**
   * Only subclasses call this, passing the views in parameter order; _localFieldCount goes
   * straight to the base class.
   */
  protected ActivityNewYaohuoInfoLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btPrint, RelativeLayout llBottomLayout,
      LinearLayout llScreenPic, CoordinatorLayout rootView, RecyclerView rvStockList,
      Toolbar toolbar, TextView tvActulMoney, TextView tvGoodsKinds, TextView tvOtherFee,
      TextView tvRemark, TextView tvSourceName, TextView tvStockNo, TextView tvStockNum,
      TextView tvStockStatus, TextView tvStockTime, TextView tvTargetName, TextView tvText1,
      TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrint = btPrint;
    this.llBottomLayout = llBottomLayout;
    this.llScreenPic = llScreenPic;
    this.rootView = rootView;
    this.rvStockList = rvStockList;
    this.toolbar = toolbar;
    this.tvActulMoney = tvActulMoney;
    this.tvGoodsKinds = tvGoodsKinds;
    this.tvOtherFee = tvOtherFee;
    this.tvRemark = tvRemark;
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
  public static ActivityNewYaohuoInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot applies only with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewYaohuoInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant, always with the same layout
    // id.
    return ViewDataBinding.<ActivityNewYaohuoInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_yaohuo_info_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewYaohuoInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewYaohuoInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root and attachToRoot are fixed at null and false, so the view comes back detached and
    // without LayoutParams.
    return ViewDataBinding.<ActivityNewYaohuoInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_yaohuo_info_land, null, false, component);
  }

  public static ActivityNewYaohuoInfoLandBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewYaohuoInfoLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_new_yaohuo_info_land.
    return (ActivityNewYaohuoInfoLandBinding)bind(component, view, R.layout.activity_new_yaohuo_info_land);
  }
}
