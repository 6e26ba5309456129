/*
 * Gives typed access to the nine views of the inventory_table_total layout, either by inflating
 * that layout or by attaching to a view already inflated from it. The overloads without a
 * component fetch the default component from DataBindingUtil and hand it to the overloads that
 * take one. Those overloads pass the layout id to ViewDataBinding, which builds the concrete
 * binding. That binding calls the protected constructor, which stores each view in a final field.
 * Three of the fields are TickerView widgets; the others are plain TextViews and the root
 * LinearLayout.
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

public abstract class InventoryTableTotalBinding extends ViewDataBinding {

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
   * The views arrive already resolved by the subclass, in this parameter order. _localFieldCount
   * goes straight to ViewDataBinding as the number of observable fields this binding can watch.
   */
  protected InventoryTableTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * If attachToRoot is false, root only supplies layout parameters for the new view. If it is
   * true, the inflated view is also added to root.
   */
  @NonNull
  public static InventoryTableTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryTableTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InventoryTableTotalBinding>inflateInternal(inflater, R.layout.inventory_table_total, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view takes no layout parameters from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static InventoryTableTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryTableTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InventoryTableTotalBinding>inflateInternal(inflater, R.layout.inventory_table_total, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from inventory_table_total. The cast depends on
   * that layout id yielding a binding of this type.
   */
  public static InventoryTableTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryTableTotalBinding bind(@NonNull View view, @Nullable Object component) {
    return (InventoryTableTotalBinding)bind(component, view, R.layout.inventory_table_total);
  }
}
