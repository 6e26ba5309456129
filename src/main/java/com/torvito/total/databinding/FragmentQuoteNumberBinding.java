/*
 * Gives typed access to the three views of the quote number layout: a list, a swipe-to-refresh
 * container and an image. The inflate overloads create the layout and the bind overloads wrap one
 * that is already inflated. Both end in the Impl, which fills the final fields through the
 * protected constructor.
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
 * Binding for R.layout.fragment_quote_number, with 3 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class FragmentQuoteNumberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as an ImageView; the Impl casts slot 3 to that type, so the layout must place an
   * ImageView at this id.
   */
  @NonNull
  public final ImageView tvSearchResult;

  protected FragmentQuoteNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShopList, SwipeRefreshLayout swipeRefreshLayout, ImageView tvSearchResult) {
    // The Impl passes 0 observed local fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShopList = rvShopList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static FragmentQuoteNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<FragmentQuoteNumberBinding>inflateInternal(inflater, R.layout.fragment_quote_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuoteNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root has no parent layout parameters.
    return ViewDataBinding.<FragmentQuoteNumberBinding>inflateInternal(inflater, R.layout.fragment_quote_number, null, false, component);
  }

  public static FragmentQuoteNumberBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_quote_number layout, or the cast fails.
   */
  @Deprecated
  public static FragmentQuoteNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuoteNumberBinding)bind(component, view, R.layout.fragment_quote_number);
  }
}
