/*
 * Exposes the seven views of the table_yaohuo_order_detail layout as public final fields and
 * offers factory methods that create or attach a binding for it. Short inflate and bind overloads
 * fill in the default component and call the deprecated forms. Those forms pass this layout's id
 * to inflateInternal or bind. A subclass hands the views it has already found to the protected
 * constructor, which stores each one once.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TableYaohuoOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView btnNextStep;
  @NonNull
  public final android.widget.LinearLayout llyChange;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swYaohuoPrint;
  @NonNull
  public final android.widget.TextView tvNumberCount;
  @NonNull
  public final android.widget.TextView tvPrintLabel;
  @NonNull
  public final android.widget.TextView tvTotalPrice;

  protected TableYaohuoOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView btnNextStep,
      android.widget.LinearLayout llyChange, androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.SwitchCompat swYaohuoPrint, android.widget.TextView tvNumberCount,
      android.widget.TextView tvPrintLabel, android.widget.TextView tvTotalPrice) {
    // Views must arrive in this parameter order; four of them are TextViews, so swapping two would
    // still compile but wire the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.llyChange = llyChange;
    this.recyclerView = recyclerView;
    this.swYaohuoPrint = swYaohuoPrint;
    this.tvNumberCount = tvNumberCount;
    this.tvPrintLabel = tvPrintLabel;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static TableYaohuoOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableYaohuoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent means the root's layout params from the layout file are not applied.
    return ((TableYaohuoOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, com.torvito.total.R.layout.table_yaohuo_order_detail, null, false, bindingComponent));
  }

  @NonNull
  public static TableYaohuoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableYaohuoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast is valid because the binding built for this layout id extends this class.
    return ((TableYaohuoOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, com.torvito.total.R.layout.table_yaohuo_order_detail, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static TableYaohuoOrderDetailBinding bind(@NonNull View view) {
    // For a view already inflated from table_yaohuo_order_detail, this creates its binding with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableYaohuoOrderDetailBinding bind(@NonNull View view, Object bindingComponent) {
    // Passes this layout's id so the binder picks the binding class that matches the view.
    return (TableYaohuoOrderDetailBinding)bind(bindingComponent, view, com.torvito.total.R.layout.table_yaohuo_order_detail);
  }
}
