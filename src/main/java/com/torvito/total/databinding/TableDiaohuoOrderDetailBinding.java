/*
 * Gives typed access to five views of table_diaohuo_order_detail: three TextViews (btnNextStep,
 * tvNumberCount, tvTotalPrice), a RecyclerView and a SwitchCompat. The static inflate overloads
 * build a fresh view tree through ViewDataBinding.inflateInternal. bind instead wraps a tree
 * already inflated from that layout, through ViewDataBinding.bind. The default-component overloads
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), and the fields are
 * fixed once the protected constructor returns.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.table_diaohuo_order_detail, with 5 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class TableDiaohuoOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat swDiaohuoPrint;

  @NonNull
  public final TextView tvNumberCount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Subclasses supply the views in the order btnNextStep, recyclerView, swDiaohuoPrint,
   * tvNumberCount, tvTotalPrice, matching slots 1 to 5 of their mapped array. tvNumberCount and
   * tvTotalPrice share a type, so swapping them would not be caught by a cast.
   */
  protected TableDiaohuoOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNextStep, RecyclerView recyclerView, SwitchCompat swDiaohuoPrint,
      TextView tvNumberCount, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.recyclerView = recyclerView;
    this.swDiaohuoPrint = swDiaohuoPrint;
    this.tvNumberCount = tvNumberCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static TableDiaohuoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableDiaohuoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // getRoot() on the result is the freshly inflated root; whether it is added to root depends
    // only on attachToRoot.
    return ViewDataBinding.<TableDiaohuoOrderDetailBinding>inflateInternal(inflater, R.layout.table_diaohuo_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TableDiaohuoOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableDiaohuoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableDiaohuoOrderDetailBinding>inflateInternal(inflater, R.layout.table_diaohuo_order_detail, null, false, component);
  }

  public static TableDiaohuoOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a table_diaohuo_order_detail layout, or the cast fails.
   */
  @Deprecated
  public static TableDiaohuoOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableDiaohuoOrderDetailBinding)bind(component, view, R.layout.table_diaohuo_order_detail);
  }
}
