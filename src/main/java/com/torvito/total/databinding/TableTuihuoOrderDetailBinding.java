/*
 * Gives typed access to the seven views of the table_tuihuo_order_detail layout: a RecyclerView, a
 * SwitchCompat, a LinearLayout and four TextViews. Its static methods either inflate that layout
 * or bind to a root already inflated from it. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.table_tuihuo_order_detail. Both bind overloads end
 * in the base class bind with the same id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them to the
 * protected constructor, which only stores them.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.table_tuihuo_order_detail, with 7 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class TableTuihuoOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final LinearLayout llyChange;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat swTuihuoPrint;

  @NonNull
  public final TextView tvNumberCount;

  @NonNull
  public final TextView tvPrintLabel;

  @NonNull
  public final TextView tvTotalPrice;

  protected TableTuihuoOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNextStep, LinearLayout llyChange, RecyclerView recyclerView,
      SwitchCompat swTuihuoPrint, TextView tvNumberCount, TextView tvPrintLabel,
      TextView tvTotalPrice) {
    // _localFieldCount sizes the base class's table of observed fields. The seven views are stored
    // as given, with no null check behind the @NonNull marks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.llyChange = llyChange;
    this.recyclerView = recyclerView;
    this.swTuihuoPrint = swTuihuoPrint;
    this.tvNumberCount = tvNumberCount;
    this.tvPrintLabel = tvPrintLabel;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static TableTuihuoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableTuihuoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the returned binding's
    // root view stays detached.
    return ViewDataBinding.<TableTuihuoOrderDetailBinding>inflateInternal(inflater, R.layout.table_tuihuo_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TableTuihuoOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableTuihuoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<TableTuihuoOrderDetailBinding>inflateInternal(inflater, R.layout.table_tuihuo_order_detail, null, false, component);
  }

  public static TableTuihuoOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a table_tuihuo_order_detail layout, or the cast fails.
   */
  @Deprecated
  public static TableTuihuoOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableTuihuoOrderDetailBinding)bind(component, view, R.layout.table_tuihuo_order_detail);
  }
}
