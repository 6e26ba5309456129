/*
 * Gives typed access to the 13 id-carrying views of the activity_supplier_detail_info_land layout.
 * Every static inflate and bind method ends in ViewDataBinding, which inflates or walks the layout
 * and builds the concrete subclass. That subclass finds each view by id and passes it to the
 * protected constructor, which stores it in a final field. Callers obtain instances only through
 * these factories and then read the public fields; the class declares nothing to set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_supplier_detail_info_land, with 13 view fields. Field names follow
 * the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivitySupplierDetailInfoLandBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, so it refers to the same view
   * object for the whole life of the binding.
   */
  @NonNull
  public final Button btPrint;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvSupplierList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActulMoney;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStockAddress;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvStockTime;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The views must arrive in parameter order: swapping two TextView arguments would still
   * compile but point fields such as tvTotalMoney and tvSupplier at each other's views.
   */
  protected ActivitySupplierDetailInfoLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPrint, ImageView ivNoData, RecyclerView rvSupplierList,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvActulMoney,
      TextView tvOtherFee, TextView tvRemark, TextView tvStockAddress, TextView tvStockStatus,
      TextView tvStockTime, TextView tvSupplier, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrint = btPrint;
    this.ivNoData = ivNoData;
    this.rvSupplierList = rvSupplierList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvActulMoney = tvActulMoney;
    this.tvOtherFee = tvOtherFee;
    this.tvRemark = tvRemark;
    this.tvStockAddress = tvStockAddress;
    this.tvStockStatus = tvStockStatus;
    this.tvStockTime = tvStockTime;
    this.tvSupplier = tvSupplier;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was installed with
   * DataBindingUtil.setDefaultComponent. With attachToRoot false, root only lends layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static ActivitySupplierDetailInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierDetailInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierDetailInfoLandBinding>inflateInternal(inflater, R.layout.activity_supplier_detail_info_land, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root receives no parent-derived
   * layout parameters.
   */
  @NonNull
  public static ActivitySupplierDetailInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierDetailInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplierDetailInfoLandBinding>inflateInternal(inflater, R.layout.activity_supplier_detail_info_land, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of inflating new ones, using the default
   * component.
   */
  public static ActivitySupplierDetailInfoLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_supplier_detail_info_land layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySupplierDetailInfoLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupplierDetailInfoLandBinding)bind(component, view, R.layout.activity_supplier_detail_info_land);
  }
}
