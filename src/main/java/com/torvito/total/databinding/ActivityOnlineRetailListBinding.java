/*
 * Gives typed, final references to the views of the activity_online_retail_list layout: a
 * RecyclerView, a SwipeRefreshLayout, an ImageView and the binding of the included activity_head
 * header. The static inflate and bind methods pass this layout id to ViewDataBinding and get back
 * an object built by a concrete subclass that supplies the views. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_online_retail_list, with 3 view fields and the included
 * activity_head. Field names follow the view ids; the Impl class passes the views in field-name
 * order.
 */
public abstract class ActivityOnlineRetailListBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Despite the tv prefix of its id, the view is an ImageView, so code that casts it to a text
   * view will fail.
   */
  @NonNull
  public final ImageView tvSearchResult;

  /**
   * _localFieldCount goes to the base class unchanged; each view is stored as given and the fields
   * never change afterwards.
   */
  protected ActivityOnlineRetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityHeadBinding head, RecyclerView rvShopList, SwipeRefreshLayout swipeRefreshLayout,
      ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.rvShopList = rvShopList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static ActivityOnlineRetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineRetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's parent for layout parameters, and adds the inflated root to it when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityOnlineRetailListBinding>inflateInternal(inflater, R.layout.activity_online_retail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineRetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result carries no parent layout parameters until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineRetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineRetailListBinding>inflateInternal(inflater, R.layout.activity_online_retail_list, null, false, component);
  }

  public static ActivityOnlineRetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_online_retail_list layout, or the cast fails.
   */
  @Deprecated
  public static ActivityOnlineRetailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnlineRetailListBinding)bind(component, view, R.layout.activity_online_retail_list);
  }
}
