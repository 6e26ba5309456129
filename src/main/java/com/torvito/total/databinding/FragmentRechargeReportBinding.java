/*
 * Gives typed access to the eight views of the recharge report layout, among them a
 * MaterialSpinner, a list, a swipe-to-refresh container and four text views. The inflate overloads
 * create the layout from R.layout.fragment_recharge_report, and the bind overloads wrap a view
 * already inflated from it. Both produce the Impl, which passes the views to the protected
 * constructor in field order.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaredrummler.materialspinner.MaterialSpinner;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_recharge_report, with 8 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentRechargeReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodata;

  /**
   * Typed as MaterialSpinner from an outside library, so the view at this id must be of that class
   * for the Impl's cast to succeed.
   */
  @NonNull
  public final MaterialSpinner msDate;

  @NonNull
  public final RecyclerView rvBillList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCancelTotal;

  @NonNull
  public final TextView tvCostTotal;

  @NonNull
  public final TextView tvPresentTotal;

  @NonNull
  public final TextView tvRechargeTotal;

  /**
   * Each argument lands in the field of the same name; the Impl supplies them from slots 1 to 8 in
   * this order.
   */
  protected FragmentRechargeReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNodata, MaterialSpinner msDate, RecyclerView rvBillList,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvCancelTotal, TextView tvCostTotal,
      TextView tvPresentTotal, TextView tvRechargeTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.msDate = msDate;
    this.rvBillList = rvBillList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancelTotal = tvCancelTotal;
    this.tvCostTotal = tvCostTotal;
    this.tvPresentTotal = tvPresentTotal;
    this.tvRechargeTotal = tvRechargeTotal;
  }

  @NonNull
  public static FragmentRechargeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<FragmentRechargeReportBinding>inflateInternal(inflater, R.layout.fragment_recharge_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<FragmentRechargeReportBinding>inflateInternal(inflater, R.layout.fragment_recharge_report, null, false, component);
  }

  public static FragmentRechargeReportBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_recharge_report layout, or the cast fails.
   */
  @Deprecated
  public static FragmentRechargeReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRechargeReportBinding)bind(component, view, R.layout.fragment_recharge_report);
  }
}
