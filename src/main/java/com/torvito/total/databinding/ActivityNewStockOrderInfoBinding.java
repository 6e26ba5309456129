/*
 * Exposes the views of the activity_new_stock_order_info layout as final public fields, and offers
 * static factories that either inflate that layout or bind a view already inflated from it. The
 * subclass constructor fills each field once from the views the library located. The header
 * arrives as a nested ActivityHeadAccentBinding rather than a plain view. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * Those twins pass R.layout.activity_new_stock_order_info to ViewDataBinding, so the library
 * decides which concrete class to build.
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

public abstract class ActivityNewStockOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsKinds;

  /**
   * Nested binding for the included header layout, not a View; the header's own views are reached
   * through it.
   */
  @NonNull
  public final ActivityHeadAccentBinding head;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llScreenPic;

  /**
   * Root of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvShare;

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

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks; the subclass passes 1, for head. Every other argument is stored unchanged into the
   * field of the same name, so the subclass must supply the views in exactly this order.
   */
  protected ActivityNewStockOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsKinds, ActivityHeadAccentBinding head, LinearLayout llBottomLayout,
      LinearLayout llScreenPic, CoordinatorLayout rootView, RecyclerView rvStockList,
      TextView tvRemark, TextView tvSavePic, TextView tvShare, TextView tvStockAddress,
      TextView tvStockNo, TextView tvStockNum, TextView tvStockStatus, TextView tvStockTime,
      TextView tvSupplier, TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsKinds = goodsKinds;
    this.head = head;
    this.llBottomLayout = llBottomLayout;
    this.llScreenPic = llScreenPic;
    this.rootView = rootView;
    this.rvStockList = rvStockList;
    this.tvRemark = tvRemark;
    this.tvSavePic = tvSavePic;
    this.tvShare = tvShare;
    this.tvStockAddress = tvStockAddress;
    this.tvStockNo = tvStockNo;
    this.tvStockNum = tvStockNum;
    this.tvStockStatus = tvStockStatus;
    this.tvStockTime = tvStockTime;
    this.tvSupplier = tvSupplier;
    this.tvText1 = tvText1;
  }

  @NonNull
  public static ActivityNewStockOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated views; when attachToRoot is true, the
    // inflated hierarchy is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewStockOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is what ties this class to its layout; inflating another layout
    // through this call would not yield this binding type.
    return ViewDataBinding.<ActivityNewStockOrderInfoBinding>inflateInternal(inflater, R.layout.activity_new_stock_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewStockOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewStockOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewStockOrderInfoBinding>inflateInternal(inflater, R.layout.activity_new_stock_order_info, null, false, component);
  }

  public static ActivityNewStockOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewStockOrderInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a hierarchy inflated from activity_new_stock_order_info;
    // the library's result is cast to this type.
    return (ActivityNewStockOrderInfoBinding)bind(component, view, R.layout.activity_new_stock_order_info);
  }
}
