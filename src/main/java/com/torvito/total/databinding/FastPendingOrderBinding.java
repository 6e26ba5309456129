/*
 * Gives typed, non-null references to the views of the fast_pending_order layout: a toolbar with a
 * title text, a MaterialSpinner, a swipe-refresh container holding a recycler list, an image, and
 * the root coordinator. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in the inherited bind. DataBindingUtil's default
 * component is filled in when none is passed. A concrete subclass supplies the views through the
 * protected constructor.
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

public abstract class FastPendingOrderBinding extends ViewDataBinding {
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
   * The views arrive in field-name order, not layout order. Each one is assigned once, which keeps
   * the fields final.
   */
  protected FastPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FastPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fast_pending_order under root. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FastPendingOrderBinding>inflateInternal(inflater, R.layout.fast_pending_order, root, attachToRoot, component);
  }

  @NonNull
  public static FastPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the view detached, so the caller must place getRoot() into a
    // hierarchy.
    return ViewDataBinding.<FastPendingOrderBinding>inflateInternal(inflater, R.layout.fast_pending_order, null, false, component);
  }

  public static FastPendingOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastPendingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fast_pending_order.
    return (FastPendingOrderBinding)bind(component, view, R.layout.fast_pending_order);
  }
}
