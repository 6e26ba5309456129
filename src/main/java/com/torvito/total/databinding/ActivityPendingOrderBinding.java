/*
 * Declares typed references to the views of R.layout.activity_pending_order, a list screen with a
 * RecyclerView inside a SwipeRefreshLayout, and the static inflate and bind entry points. inflate
 * creates a new tree through ViewDataBinding.inflateInternal, and bind wraps one that exists. The
 * overloads without a component pass DataBindingUtil's default to the deprecated ones.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_pending_order, with 3 view fields and the included activity_head.
 * Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityPendingOrderBinding extends ViewDataBinding {
  /**
   * Included activity_head binding; its views are reached through it.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * An ImageView; the subclass casts slot 4 to ImageView to match.
   */
  @NonNull
  public final ImageView tvSearchResult;

  /**
   * Keeps each view as given by the subclass; _localFieldCount sets how many fields
   * ViewDataBinding observes, one for the head.
   */
  protected ActivityPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingOrderBinding>inflateInternal(inflater, R.layout.activity_pending_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root element gets no parent
   * LayoutParams.
   */
  @NonNull
  public static ActivityPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingOrderBinding>inflateInternal(inflater, R.layout.activity_pending_order, null, false, component);
  }

  /**
   * Wraps an already inflated tree with the default component.
   */
  public static ActivityPendingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_pending_order layout, or the cast fails.
   */
  @Deprecated
  public static ActivityPendingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding select the matching binding class.
    return (ActivityPendingOrderBinding)bind(component, view, R.layout.activity_pending_order);
  }
}
