/*
 * Declares typed fields for the views of R.layout.activity_supplier_settle_land and the factories
 * that create them. inflate and bind without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which call inflateInternal
 * or bind with the layout id. A subclass supplies the views through the protected constructor.
 * That constructor only copies each argument to its final field, so the views must arrive in
 * exactly the parameter order.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class ActivitySupplierSettleLandBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final CoordinatorLayout inventoryRecordList;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llHeadLayout;

  @NonNull
  public final RecyclerView rvSupplierList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPayableArrears;

  /**
   * Declared as a Button rather than a TextView despite its prefix.
   */
  @NonNull
  public final Button tvRepayment;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView tvSvDiscount;

  @NonNull
  public final TextView tvSvInitialArrears;

  @NonNull
  public final TextView tvSvSulinkmnm;

  @NonNull
  public final TextView tvSvSumoble;

  @NonNull
  public final TextView tvSvSuname;

  protected ActivitySupplierSettleLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editSearch, ImageView imgScan,
      CoordinatorLayout inventoryRecordList, ImageView ivNoData, LinearLayout llHeadLayout,
      RecyclerView rvSupplierList, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvPayableArrears, Button tvRepayment, TextView tvSearch, TextView tvShaixuan,
      TextView tvSvDiscount, TextView tvSvInitialArrears, TextView tvSvSulinkmnm,
      TextView tvSvSumoble, TextView tvSvSuname) {
    // _localFieldCount goes to ViewDataBinding and sets how many observable fields it can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgScan = imgScan;
    this.inventoryRecordList = inventoryRecordList;
    this.ivNoData = ivNoData;
    this.llHeadLayout = llHeadLayout;
    this.rvSupplierList = rvSupplierList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvPayableArrears = tvPayableArrears;
    this.tvRepayment = tvRepayment;
    this.tvSearch = tvSearch;
    this.tvShaixuan = tvShaixuan;
    this.tvSvDiscount = tvSvDiscount;
    this.tvSvInitialArrears = tvSvInitialArrears;
    this.tvSvSulinkmnm = tvSvSulinkmnm;
    this.tvSvSumoble = tvSvSumoble;
    this.tvSvSuname = tvSvSuname;
  }

  @NonNull
  public static ActivitySupplierSettleLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This path behaves the same as passing DataBindingUtil.getDefaultComponent() directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierSettleLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the inflated tree is also added
    // to root.
    return ViewDataBinding.<ActivitySupplierSettleLandBinding>inflateInternal(inflater, R.layout.activity_supplier_settle_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplierSettleLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierSettleLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and stays detached.
    return ViewDataBinding.<ActivitySupplierSettleLandBinding>inflateInternal(inflater, R.layout.activity_supplier_settle_land, null, false, component);
  }

  @NonNull
  public static ActivitySupplierSettleLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierSettleLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, with the cast relying on the library
    // returning this binding type.
    return (ActivitySupplierSettleLandBinding)bind(component, view, R.layout.activity_supplier_settle_land);
  }
}
