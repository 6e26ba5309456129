/*
 * Declares typed handles for the sixteen non-null views of the order fragment layout, among them
 * an AppBarLayout, an ExpandLayout, a day TabLayout, a SwipeRefreshLayout and a RecyclerView.
 * Callers get an instance only through the static inflate or bind factories. These resolve
 * R.layout.fragment_order and return the generated subclass, which fills every final field once in
 * the constructor. Overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ExpandLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablBar;

  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final ImageView ivScanBarCode;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBilling;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tlDay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final TextView tvOrderSearch;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSaleTotal;

  @NonNull
  public final TextView tvSaleTotalAmount;

  /**
   * The view arguments arrive in field order, each already cast by the subclass from its mapped
   * array. _localFieldCount is passed straight to ViewDataBinding as the number of observed
   * fields.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablBar, ExpandLayout expandLayout, ImageView ivScanBarCode, ImageView ivSign,
      LinearLayout llData, RecyclerView recyclerView, RelativeLayout rlBilling,
      RelativeLayout rlDate, SwipeRefreshLayout swipeRefreshLayout, TabLayout tlDay, TextView tvDate,
      TextView tvFiltrate, TextView tvOrderSearch, TextView tvSaleCount, TextView tvSaleTotal,
      TextView tvSaleTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablBar = ablBar;
    this.expandLayout = expandLayout;
    this.ivScanBarCode = ivScanBarCode;
    this.ivSign = ivSign;
    this.llData = llData;
    this.recyclerView = recyclerView;
    this.rlBilling = rlBilling;
    this.rlDate = rlDate;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tlDay = tlDay;
    this.tvDate = tvDate;
    this.tvFiltrate = tvFiltrate;
    this.tvOrderSearch = tvOrderSearch;
    this.tvSaleCount = tvSaleCount;
    this.tvSaleTotal = tvSaleTotal;
    this.tvSaleTotalAmount = tvSaleTotalAmount;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root. When it
   * is false, root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload without a parent, and both go through
   * inflateInternal with R.layout.fragment_order.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_order instead of inflating a new one.
   */
  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is returned, and for this id that is this
    // type, so the cast holds.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
