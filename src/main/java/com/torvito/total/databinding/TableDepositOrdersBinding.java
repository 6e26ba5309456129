/*
 * Holds final references to four views of the table_deposit_orders layout, one RecyclerView and
 * three TextViews. Static factories either inflate that layout or wrap a tree already inflated
 * from it. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.table_deposit_orders, and wrapping goes through ViewDataBinding.bind and a cast. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(), and the protected
 * constructor is the only place the fields are assigned.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.table_deposit_orders, with 4 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class TableDepositOrdersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotal;

  /**
   * The views must arrive in the order rvShopList, tvOk, tvTip, tvTotal; the subclass fills them
   * from slots 1 to 4 of its mapped array. The three TextViews share a type, so a wrong order
   * would not be caught by any cast.
   */
  protected TableDepositOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShopList, TextView tvOk, TextView tvTip, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShopList = rvShopList;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static TableDepositOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableDepositOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a fresh view tree. With attachToRoot true the inflated view is added to
    // root; with false, root is used only for layout parameters.
    return ViewDataBinding.<TableDepositOrdersBinding>inflateInternal(inflater, R.layout.table_deposit_orders, root, attachToRoot, component);
  }

  @NonNull
  public static TableDepositOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableDepositOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableDepositOrdersBinding>inflateInternal(inflater, R.layout.table_deposit_orders, null, false, component);
  }

  public static TableDepositOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a table_deposit_orders layout, or the cast fails.
   */
  @Deprecated
  public static TableDepositOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableDepositOrdersBinding)bind(component, view, R.layout.table_deposit_orders);
  }
}
