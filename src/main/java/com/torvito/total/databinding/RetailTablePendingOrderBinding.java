/*
 * Gives typed access to the views of the retail_table_pending_order layout. Static inflate and
 * bind methods obtain an instance from the data binding library, and the subclass it selects
 * passes the located views into the constructor. Each view is then kept in a final public field
 * for the screen's code to use directly.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

public abstract class RetailTablePendingOrderBinding extends ViewDataBinding {
  /**
   * pendingDetailContent and pendingOrderContent are different CoordinatorLayouts: the subclass
   * sets pendingOrderContent to the layout root and pendingDetailContent to an inner view with its
   * own id.
   */
  public final CoordinatorLayout pendingDetailContent;

  public final CoordinatorLayout pendingOrderContent;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Declared as an ImageView despite the tv prefix, so TextView methods are not available on it.
   */
  public final ImageView tvSearchResult;

  public final TextView txtBack;

  /**
   * Stores the six views handed in by the subclass; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected RetailTablePendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout pendingDetailContent, CoordinatorLayout pendingOrderContent,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ImageView tvSearchResult,
      TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pendingDetailContent = pendingDetailContent;
    this.pendingOrderContent = pendingOrderContent;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
    this.txtBack = txtBack;
  }

  /**
   * Inflates using the default component. root gives layout parameters, and the views are added to
   * it only when attachToRoot is true.
   */
  @NonNull
  public static RetailTablePendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component, forwarded with
   * R.layout.retail_table_pending_order to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static RetailTablePendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RetailTablePendingOrderBinding>inflateInternal(inflater, R.layout.retail_table_pending_order, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so layout parameters come later from whatever
   * container adds the root.
   */
  @NonNull
  public static RetailTablePendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RetailTablePendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RetailTablePendingOrderBinding>inflateInternal(inflater, R.layout.retail_table_pending_order, null, false, component);
  }

  /**
   * Binds a view already inflated from retail_table_pending_order; the overload below casts the
   * library's result to this type.
   */
  public static RetailTablePendingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetailTablePendingOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RetailTablePendingOrderBinding)bind(component, view, R.layout.retail_table_pending_order);
  }
}
