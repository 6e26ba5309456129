/*
 * Exposes the views of R.layout.table_inventory_orders and the bindings of its two included
 * layouts as public fields, with static ways to inflate the layout or attach to an inflated view
 * of it. The include bindings let callers reach the child layouts' views through viewCar and
 * viewInventoryPopHead. Every inflate and bind path reaches ViewDataBinding with this layout id,
 * which creates the subclass that maps the views and calls the protected constructor. Overloads
 * without a component use the default one.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.table_inventory_orders; sixteen public views and two
 * included bindings, each final and set once.
 */
public abstract class TableInventoryOrdersBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout carRl;

  @NonNull
  public final ImageView imgNull;

  /**
   * Root of the layout, taken from slot 0 of the mapped views rather than by id.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCost;

  /**
   * Typed LinearLayout, unlike the TextView fields around it.
   */
  @NonNull
  public final LinearLayout tvCostStorage;

  @NonNull
  public final TextView tvDeficit;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvInventoryOk;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Binding of the included view_car_inventory layout, not a plain view; its own fields give its
   * views.
   */
  @NonNull
  public final ViewCarInventoryBinding viewCar;

  /**
   * Binding of the included view_inventory_pop_head layout; the subclass keeps it in step with
   * this binding.
   */
  @NonNull
  public final ViewInventoryPopHeadBinding viewInventoryPopHead;

  /**
   * _localFieldCount is the number of watched local fields; the subclass passes 2, one per
   * include.
   */
  protected TableInventoryOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout carRl, ImageView imgNull, CoordinatorLayout rootView, RecyclerView rvShopList,
      TextView tvAmount, TextView tvBalance, TextView tvCost, LinearLayout tvCostStorage,
      TextView tvDeficit, TextView tvEmpty, TextView tvInventoryOk, TextView tvProfit,
      TextView tvSaveDraft, TextView tvTitle1, TextView tvTotal, TextView tvTotalPrice,
      ViewCarInventoryBinding viewCar, ViewInventoryPopHeadBinding viewInventoryPopHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carRl = carRl;
    this.imgNull = imgNull;
    this.rootView = rootView;
    this.rvShopList = rvShopList;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvCost = tvCost;
    this.tvCostStorage = tvCostStorage;
    this.tvDeficit = tvDeficit;
    this.tvEmpty = tvEmpty;
    this.tvInventoryOk = tvInventoryOk;
    this.tvProfit = tvProfit;
    this.tvSaveDraft = tvSaveDraft;
    this.tvTitle1 = tvTitle1;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.viewCar = viewCar;
    this.viewInventoryPopHead = viewInventoryPopHead;
  }

  @NonNull
  public static TableInventoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and, with attachToRoot true, becomes the parent of the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.table_inventory_orders, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TableInventoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding, which inflates the XML and builds the matching
    // binding with its includes.
    return ViewDataBinding.<TableInventoryOrdersBinding>inflateInternal(inflater, R.layout.table_inventory_orders, root, attachToRoot, component);
  }

  @NonNull
  public static TableInventoryOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ params on the XML root are ignored until it is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.table_inventory_orders, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TableInventoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableInventoryOrdersBinding>inflateInternal(inflater, R.layout.table_inventory_orders, null, false, component);
  }

  /**
   * view should be the root of an inflated table_inventory_orders; the default component is used.
   */
  public static TableInventoryOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TableInventoryOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding keyed by R.layout.table_inventory_orders and narrows it to this type.
    return (TableInventoryOrdersBinding)bind(component, view, R.layout.table_inventory_orders);
  }
}
