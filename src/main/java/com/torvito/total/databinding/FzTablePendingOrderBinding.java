/*
 * Gives typed access to the four views of the fz_table_pending_order layout: a RecyclerView, a
 * SwipeRefreshLayout, an ImageView and a TextView. The inflate overloads build the view tree and
 * its binding in one step, while bind wraps a tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated twins. The
 * subclass FzTablePendingOrderBindingImpl finds the views and hands them to the protected
 * constructor, which stores them in final fields.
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
 * Binding for R.layout.fz_table_pending_order, with 4 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class FzTablePendingOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView txtBack;

  /**
   * Only subclasses call this, once per binding; the fields are final and set nowhere else, so
   * each argument must already be the view found for its id.
   */
  protected FzTablePendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ImageView tvSearchResult,
      TextView txtBack) {
    // The local field count goes to the library unchanged; the Impl subclass passes 0, as it
    // observes no objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
    this.txtBack = txtBack;
  }

  @NonNull
  public static FzTablePendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FzTablePendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<FzTablePendingOrderBinding>inflateInternal(inflater, R.layout.fz_table_pending_order, root, attachToRoot, component);
  }

  @NonNull
  public static FzTablePendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FzTablePendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is built detached and without parent layout
    // parameters.
    return ViewDataBinding.<FzTablePendingOrderBinding>inflateInternal(inflater, R.layout.fz_table_pending_order, null, false, component);
  }

  public static FzTablePendingOrderBinding bind(@NonNull View view) {
    // Builds a binding for a view tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fz_table_pending_order layout, or the cast fails.
   */
  @Deprecated
  public static FzTablePendingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FzTablePendingOrderBinding)bind(component, view, R.layout.fz_table_pending_order);
  }
}
