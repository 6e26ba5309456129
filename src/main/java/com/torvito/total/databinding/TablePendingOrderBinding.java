/*
 * Presents the table_pending_order layout's spinner, list, refresh container, image and text views
 * as final typed fields, with static factories that inflate the layout or bind its existing root.
 * Component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those use ViewDataBinding.inflateInternal, or the base bind with R.layout.table_pending_order. A
 * subclass sets the fields once through the protected constructor.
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

import com.jaredrummler.materialspinner.MaterialSpinner;

import com.torvito.total.R;

/**
 * Binding for R.layout.table_pending_order, with 5 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class TablePendingOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner msType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView txtBack;

  protected TablePendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner msType, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      ImageView tvSearchResult, TextView txtBack) {
    // Fields keep the views exactly as passed; @NonNull holds only when the layout contains all
    // five ids.
    super(_bindingComponent, _root, _localFieldCount);
    this.msType = msType;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
    this.txtBack = txtBack;
  }

  @NonNull
  public static TablePendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablePendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view becomes a child of root; a null root leaves the root
    // element's layout_ attributes without a parent to resolve against.
    return ViewDataBinding.<TablePendingOrderBinding>inflateInternal(inflater, R.layout.table_pending_order, root, attachToRoot, component);
  }

  @NonNull
  public static TablePendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablePendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<TablePendingOrderBinding>inflateInternal(inflater, R.layout.table_pending_order, null, false, component);
  }

  public static TablePendingOrderBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a table_pending_order layout, or the cast fails.
   */
  @Deprecated
  public static TablePendingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TablePendingOrderBinding)bind(component, view, R.layout.table_pending_order);
  }
}
