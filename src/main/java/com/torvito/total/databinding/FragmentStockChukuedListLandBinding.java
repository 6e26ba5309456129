/*
 * Exposes the views of the fragment_stock_chukued_list_land layout as typed fields, and provides
 * static factories that either inflate that layout or wrap a view tree that is already inflated.
 * Every factory ends in the library's inflateInternal or bind with this layout's resource id. When
 * the caller gives no binding component, the default one is used. A concrete subclass fills the
 * four view fields through the protected constructor.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentStockChukuedListLandBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddRuku;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvStockRukuList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only subclasses call this, passing views already found in the tree; _localFieldCount tells the
   * base class how many observable fields to track, and the concrete class passes 0.
   */
  protected FragmentStockChukuedListLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddRuku, ImageView ivNoData,
      RecyclerView rvStockRukuList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddRuku = fabAddRuku;
    this.ivNoData = ivNoData;
    this.rvStockRukuList = rvStockRukuList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), which stays
   * null unless the app sets one.
   */
  @NonNull
  public static FragmentStockChukuedListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockChukuedListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockChukuedListLandBinding>inflateInternal(inflater, R.layout.fragment_stock_chukued_list_land, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have nothing to resolve against
   * until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentStockChukuedListLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockChukuedListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockChukuedListLandBinding>inflateInternal(inflater, R.layout.fragment_stock_chukued_list_land, null, false, component);
  }

  /**
   * The view must be the root of fragment_stock_chukued_list_land for the cast on the result to
   * hold.
   */
  public static FragmentStockChukuedListLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockChukuedListLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStockChukuedListLandBinding)bind(component, view, R.layout.fragment_stock_chukued_list_land);
  }
}
