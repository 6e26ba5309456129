/*
 * Gives typed access to the twelve views of the activity_new_stock_rukued_info_land layout: a
 * Button, an ImageView, a RecyclerView, an appcompat Toolbar and eight TextViews. Callers get it
 * by inflating the layout or by binding a view already inflated from it. Each inflate and bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated version, which names R.layout.activity_new_stock_rukued_info_land. The fields are
 * final and filled once, in the order the subclass's constructor call gives them.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_new_stock_rukued_info_land, with 12 view fields. Field names follow
 * the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityNewStockRukuedInfoLandBinding extends ViewDataBinding {
  @NonNull
  public final Button btPrint;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoodsKinds;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStockAddress;

  @NonNull
  public final TextView tvStockNo;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvText1;

  /**
   * The eight TextView parameters, from tvGoodsKinds to tvText1, share a type. A subclass that
   * passes them in the wrong order still compiles, but the fields would then point at the wrong
   * views. Field names match the parameter names, so tvStockNo receives the argument in that same
   * position.
   */
  protected ActivityNewStockRukuedInfoLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPrint, ImageView ivState, RecyclerView rvStockList, Toolbar toolbar,
      TextView tvGoodsKinds, TextView tvRemark, TextView tvStockAddress, TextView tvStockNo,
      TextView tvStockStatus, TextView tvStockTime, TextView tvSupplier, TextView tvText1) {
    // The superclass receives the count of observed local fields. This class does not store that
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrint = btPrint;
    this.ivState = ivState;
    this.rvStockList = rvStockList;
    this.toolbar = toolbar;
    this.tvGoodsKinds = tvGoodsKinds;
    this.tvRemark = tvRemark;
    this.tvStockAddress = tvStockAddress;
    this.tvStockNo = tvStockNo;
    this.tvStockStatus = tvStockStatus;
    this.tvStockTime = tvStockTime;
    this.tvSupplier = tvSupplier;
    this.tvText1 = tvText1;
  }

  @NonNull
  public static ActivityNewStockRukuedInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewStockRukuedInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id through the library and casts the returned binding to this
    // type.
    return ViewDataBinding.<ActivityNewStockRukuedInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_stock_rukued_info_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewStockRukuedInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewStockRukuedInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is a detached root view.
    return ViewDataBinding.<ActivityNewStockRukuedInfoLandBinding>inflateInternal(inflater, R.layout.activity_new_stock_rukued_info_land, null, false, component);
  }

  public static ActivityNewStockRukuedInfoLandBinding bind(@NonNull View view) {
    // Binds an existing view through the deprecated overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_new_stock_rukued_info_land layout, or the cast fails.
   */
  @Deprecated
  public static ActivityNewStockRukuedInfoLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewStockRukuedInfoLandBinding)bind(component, view, R.layout.activity_new_stock_rukued_info_land);
  }
}
