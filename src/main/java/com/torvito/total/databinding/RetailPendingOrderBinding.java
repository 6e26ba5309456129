/*
 * Holds non-null, typed references to the views of the retail_pending_order layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which do the real work against
 * R.layout.retail_pending_order. The fields are final and set only in the protected constructor,
 * so a concrete subclass must supply each view in the listed parameter order.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class RetailPendingOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner msType;

  @NonNull
  public final CoordinatorLayout pendingOrderContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to the base class as the number of observable local fields; the
   * seven views follow in alphabetical field order, not in the order they appear in the layout.
   */
  protected RetailPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner msType, CoordinatorLayout pendingOrderContent, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, ImageView tvSearchResult,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msType = msType;
    this.pendingOrderContent = pendingOrderContent;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvSearchResult = tvSearchResult;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RetailPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null parent the inflater can take layout params from it, and the root view is
    // added to that parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetailPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RetailPendingOrderBinding>inflateInternal(inflater, R.layout.retail_pending_order, root, attachToRoot, component);
  }

  @NonNull
  public static RetailPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetailPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back detached and without layout params derived
    // from a parent.
    return ViewDataBinding.<RetailPendingOrderBinding>inflateInternal(inflater, R.layout.retail_pending_order, null, false, component);
  }

  public static RetailPendingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetailPendingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base lookup for this layout id is cast to the abstract type, so callers
    // get the same fields whichever subclass was built.
    return (RetailPendingOrderBinding)bind(component, view, R.layout.retail_pending_order);
  }
}
