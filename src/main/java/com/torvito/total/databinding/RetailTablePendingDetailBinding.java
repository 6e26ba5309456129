/*
 * Gives typed access to the views of the retail_table_pending_detail layout. The static inflate
 * and bind methods build an instance through the data binding library, which picks the concrete
 * subclass for this layout. That subclass finds each view and passes it to the constructor, which
 * stores it in a public final field. Callers then reach the views through these fields instead of
 * findViewById, and only after inflate or bind has returned.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class RetailTablePendingDetailBinding extends ViewDataBinding {
  /**
   * carMainfl and rootView are both CoordinatorLayouts but hold different views: the subclass
   * fills rootView with the layout's root (binding slot 0) and carMainfl with an inner view (slot
   * 4).
   */
  public final CoordinatorLayout carMainfl;

  public final RelativeLayout carRl;

  public final ImageView ivShopCar;

  public final TextView llShopOk;

  public final View loading;

  public final RecyclerView recyclerView;

  public final CoordinatorLayout rootView;

  public final TextView tvAddProduct;

  public final TextView tvDelete;

  public final TextView tvShopItemCount;

  public final TextView tvTotalPrice;

  /**
   * Takes every view already found and cast by the subclass and assigns each to its field exactly
   * once. _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  protected RetailTablePendingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout carMainfl, RelativeLayout carRl, ImageView ivShopCar, TextView llShopOk,
      View loading, RecyclerView recyclerView, CoordinatorLayout rootView, TextView tvAddProduct,
      TextView tvDelete, TextView tvShopItemCount, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carMainfl = carMainfl;
    this.carRl = carRl;
    this.ivShopCar = ivShopCar;
    this.llShopOk = llShopOk;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvAddProduct = tvAddProduct;
    this.tvDelete = tvDelete;
    this.tvShopItemCount = tvShopItemCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated views are added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static RetailTablePendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes a caller's component; inflateInternal passes it, with the
   * layout resource, to the data binding library.
   */
  @Deprecated
  @NonNull
  public static RetailTablePendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RetailTablePendingDetailBinding>inflateInternal(inflater, R.layout.retail_table_pending_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until a container adds it.
   */
  @NonNull
  public static RetailTablePendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RetailTablePendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RetailTablePendingDetailBinding>inflateInternal(inflater, R.layout.retail_table_pending_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast in the
   * overload below relies on the view coming from retail_table_pending_detail.
   */
  public static RetailTablePendingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetailTablePendingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RetailTablePendingDetailBinding)bind(component, view, R.layout.retail_table_pending_detail);
  }
}
