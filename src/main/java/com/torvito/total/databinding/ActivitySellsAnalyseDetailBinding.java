/*
 * Exposes the views of activity_sells_analyse_detail, and the binding of its included
 * activity_head_debt layout, as public final fields. It also provides static factories that
 * inflate the layout or attach to an already inflated root. The include is held as an
 * ActivityHeadDebtBinding rather than a View, so callers reach its views through head. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_sells_analyse_detail, and each bind overload ends in ViewDataBinding.bind; the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_sells_analyse_detail, with 5 view fields and the included
 * activity_head_debt. Field names follow the view ids; the Impl class passes the views in field-
 * name order.
 */
public abstract class ActivitySellsAnalyseDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included header; ActivitySellsAnalyseDetailBindingImpl forwards invalidation,
   * pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final ActivityHeadDebtBinding head;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderReceivable;

  @NonNull
  public final TextView tvStrokeCount;

  /**
   * Only stores what it is given, and head arrives as an already created binding for the include,
   * not as a view; the subclass must pass the slots in this parameter order.
   */
  protected ActivitySellsAnalyseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadDebtBinding head, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvOrderNumber, TextView tvOrderReceivable,
      TextView tvStrokeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderReceivable = tvOrderReceivable;
    this.tvStrokeCount = tvStrokeCount;
  }

  @NonNull
  public static ActivitySellsAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellsAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the whole tree, including the header, and returns the binding tied to this layout
    // id, cast to this type.
    return ViewDataBinding.<ActivitySellsAnalyseDetailBinding>inflateInternal(inflater, R.layout.activity_sells_analyse_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellsAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellsAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<ActivitySellsAnalyseDetailBinding>inflateInternal(inflater, R.layout.activity_sells_analyse_detail, null, false, component);
  }

  public static ActivitySellsAnalyseDetailBinding bind(@NonNull View view) {
    // Attaches to a root already inflated from activity_sells_analyse_detail, such as one set as
    // content by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_sells_analyse_detail layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySellsAnalyseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySellsAnalyseDetailBinding)bind(component, view, R.layout.activity_sells_analyse_detail);
  }
}
