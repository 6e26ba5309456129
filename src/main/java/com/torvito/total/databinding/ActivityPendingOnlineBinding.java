/*
 * Declares typed references to the views of R.layout.activity_pending_online and the static
 * factories for it. The inflate overloads build a new tree via ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing tree. The overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated overloads.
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

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_pending_online, with 6 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityPendingOnlineBinding extends ViewDataBinding {
  /**
   * Included activity_head as its own binding; its views are reached through this field.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvReject;

  /**
   * An ImageView; slot 6 in the subclass is cast to match this type.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Stores each view as passed; _localFieldCount is handed to ViewDataBinding so it can observe
   * that many fields, one here for the head.
   */
  protected ActivityPendingOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, RecyclerView recyclerView, TextView tvNotification,
      TextView tvOrders, TextView tvReject, ImageView tvSearchResult, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.recyclerView = recyclerView;
    this.tvNotification = tvNotification;
    this.tvOrders = tvOrders;
    this.tvReject = tvReject;
    this.tvSearchResult = tvSearchResult;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityPendingOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingOnlineBinding>inflateInternal(inflater, R.layout.activity_pending_online, root, attachToRoot, component);
  }

  /**
   * No parent is passed and nothing is attached, so the root element gets no parent LayoutParams.
   */
  @NonNull
  public static ActivityPendingOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingOnlineBinding>inflateInternal(inflater, R.layout.activity_pending_online, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated, using the default component.
   */
  public static ActivityPendingOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_pending_online layout, or the cast fails.
   */
  @Deprecated
  public static ActivityPendingOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this tree.
    return (ActivityPendingOnlineBinding)bind(component, view, R.layout.activity_pending_online);
  }
}
