/*
 * Holds typed references to the views of the pending order detail layout and offers two ways to
 * get them: inflate builds a new view tree from the layout and returns its binding, while bind
 * wraps a view tree that already exists. Every public field is final and is set once by the
 * protected constructor, which the concrete subclass calls with the views it found, so a binding's
 * references never change after creation. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts, and only those call into
 * ViewDataBinding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_pending_order_detail, with 7 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityPendingOrderDetailBinding extends ViewDataBinding {
  /**
   * The binding of the included head layout; the subclass registers it as a contained binding so
   * its bindings run along with this one.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivShopCar;

  @NonNull
  public final TextView llShopOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddProduct;

  @NonNull
  public final TextView tvShopItemCount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1 for the head include.
   */
  protected ActivityPendingOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, ImageView ivShopCar, TextView llShopOk, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvAddProduct, TextView tvShopItemCount,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivShopCar = ivShopCar;
    this.llShopOk = llShopOk;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddProduct = tvAddProduct;
    this.tvShopItemCount = tvShopItemCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityPendingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component; with attachToRoot true
    // the new tree is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingOrderDetailBinding>inflateInternal(inflater, R.layout.activity_pending_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPendingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the layout's root that need a parent are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingOrderDetailBinding>inflateInternal(inflater, R.layout.activity_pending_order_detail, null, false, component);
  }

  public static ActivityPendingOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_pending_order_detail layout, or the cast fails.
   */
  @Deprecated
  public static ActivityPendingOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPendingOrderDetailBinding)bind(component, view, R.layout.activity_pending_order_detail);
  }
}
