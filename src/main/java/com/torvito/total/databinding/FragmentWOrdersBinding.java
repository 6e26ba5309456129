/*
 * Gives typed, final references to six views of the fragment_w_orders layout: a RecyclerView, a
 * CoordinatorLayout, a SwipeRefreshLayout, two TextViews and an ImageView. The static inflate and
 * bind methods delegate to the data binding library, which creates the concrete subclass and
 * passes the views to the protected constructor.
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

/**
 * Binding for R.layout.fragment_w_orders, with 6 view fields. Field names follow the view ids; the
 * Impl class passes the views in field-name order.
 */
public abstract class FragmentWOrdersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A field for the view with the id rootView, read like any other field; the layout root itself
   * comes from getRoot().
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvPeisong;

  /**
   * Declared as ImageView despite its tv prefix; code that casts it to a TextView throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView txtBack;

  /**
   * The two TextViews are told apart by position alone, so swapping tvPeisong and txtBack here
   * would compile and misassign them.
   */
  protected FragmentWOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CoordinatorLayout rootView, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvPeisong, ImageView tvSearchResult, TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPeisong = tvPeisong;
    this.tvSearchResult = tvSearchResult;
    this.txtBack = txtBack;
  }

  @NonNull
  public static FragmentWOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the layout takes that parent's layout params, and it is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWOrdersBinding>inflateInternal(inflater, R.layout.fragment_w_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWOrdersBinding>inflateInternal(inflater, R.layout.fragment_w_orders, null, false, component);
  }

  public static FragmentWOrdersBinding bind(@NonNull View view) {
    // Maps an already inflated fragment_w_orders tree with the default component, which is null
    // unless set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_w_orders layout, or the cast fails.
   */
  @Deprecated
  public static FragmentWOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWOrdersBinding)bind(component, view, R.layout.fragment_w_orders);
  }
}
