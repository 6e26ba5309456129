/*
 * Typed access to the nine views of the inventory_total layout, obtained by inflating it or by
 * binding a view already built from it. The component-free inflate and bind overloads take
 * DataBindingUtil's default component and delegate to the overloads that accept one. Those ask
 * ViewDataBinding to create the concrete binding for R.layout.inventory_total. That binding's
 * constructor calls the protected constructor here, which keeps every view in a final field for
 * callers to read directly.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.robinhood.ticker.TickerView;

public abstract class InventoryTotalBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llyTotal;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostUnit;

  @NonNull
  public final TickerView tvProfitAmount;

  @NonNull
  public final TickerView tvProfitCost;

  @NonNull
  public final TickerView tvProfitNum;

  @NonNull
  public final TextView tvProfitUnit;

  /**
   * Parameters come in the order the subclass resolves them from its binding array.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected InventoryTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llyTotal, TextView tvAmount, TextView tvAmountUnit, TextView tvCost,
      TextView tvCostUnit, TickerView tvProfitAmount, TickerView tvProfitCost,
      TickerView tvProfitNum, TextView tvProfitUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyTotal = llyTotal;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvCost = tvCost;
    this.tvCostUnit = tvCostUnit;
    this.tvProfitAmount = tvProfitAmount;
    this.tvProfitCost = tvProfitCost;
    this.tvProfitNum = tvProfitNum;
    this.tvProfitUnit = tvProfitUnit;
  }

  /**
   * attachToRoot controls whether the inflated view is added to root. When it is false, root only
   * provides layout parameters.
   */
  @NonNull
  public static InventoryTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InventoryTotalBinding>inflateInternal(inflater, R.layout.inventory_total, root, attachToRoot, component);
  }

  /**
   * No parent is used: the view is created detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static InventoryTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InventoryTotalBinding>inflateInternal(inflater, R.layout.inventory_total, null, false, component);
  }

  /**
   * Expects a view whose layout is inventory_total. The result is cast to this type.
   */
  public static InventoryTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryTotalBinding bind(@NonNull View view, @Nullable Object component) {
    return (InventoryTotalBinding)bind(component, view, R.layout.inventory_total);
  }
}
