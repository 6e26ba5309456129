/*
 * Gives typed public access to the views of the table_food_pending_detail layout, with static
 * factories that inflate that layout or bind to an already inflated root. Every factory without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin. Inflating goes through ViewDataBinding.inflateInternal, and binding goes
 * through the base bind with the layout id. A subclass fills the fields once, in the protected
 * constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.table_food_pending_detail, with 9 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class TableFoodPendingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView llShopOk;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddProduct;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  protected TableFoodPendingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llShopOk, RelativeLayout loading, RecyclerView recyclerView, TextView tvAddProduct,
      TextView tvDelete, TextView tvNotification, TextView tvTip, TextView tvTitle,
      TextView tvTotalPrice) {
    // The fields are final and set only here; @NonNull holds only if the layout supplies every one
    // of these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.llShopOk = llShopOk;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.tvAddProduct = tvAddProduct;
    this.tvDelete = tvDelete;
    this.tvNotification = tvNotification;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static TableFoodPendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableFoodPendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With a null root, the root
    // element's layout_ attributes have no parent to apply to.
    return ViewDataBinding.<TableFoodPendingDetailBinding>inflateInternal(inflater, R.layout.table_food_pending_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TableFoodPendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableFoodPendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached and must be added to a
    // container by the caller.
    return ViewDataBinding.<TableFoodPendingDetailBinding>inflateInternal(inflater, R.layout.table_food_pending_detail, null, false, component);
  }

  public static TableFoodPendingDetailBinding bind(@NonNull View view) {
    // Uses the default component, the same one the no-component inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a table_food_pending_detail layout, or the cast fails.
   */
  @Deprecated
  public static TableFoodPendingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableFoodPendingDetailBinding)bind(component, view, R.layout.table_food_pending_detail);
  }
}
