/*
 * Holds typed references to the eight views of the fragment_service_goods layout and offers static
 * factories to obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload ends in ViewDataBinding.bind. Either way the result is a
 * subclass instance whose constructor fills the final view fields once. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_service_goods, with 8 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class FragmentServiceGoodsBinding extends ViewDataBinding {
  /**
   * The view fields are final and marked non-null, so they are set only in the constructor, and a
   * subclass must pass every one of them.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FloatingActionButton fabAddPro;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final RecyclerView lvCategoryList;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView tvSearchResult;

  /**
   * Arguments are stored in the order received. A subclass that swaps two arguments of the same
   * type, such as the two RecyclerViews or the two ImageViews, still compiles but wires the wrong
   * views.
   */
  protected FragmentServiceGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, FloatingActionButton fabAddPro, ImageView imgScan,
      RecyclerView lvCategoryList, RecyclerView rvShopList, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvSearch, ImageView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fabAddPro = fabAddPro;
    this.imgScan = imgScan;
    this.lvCategoryList = lvCategoryList;
    this.rvShopList = rvShopList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static FragmentServiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. A null root
    // means nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceGoodsBinding>inflateInternal(inflater, R.layout.fragment_service_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceGoodsBinding>inflateInternal(inflater, R.layout.fragment_service_goods, null, false, component);
  }

  public static FragmentServiceGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_service_goods layout, or the cast fails.
   */
  @Deprecated
  public static FragmentServiceGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceGoodsBinding)bind(component, view, R.layout.fragment_service_goods);
  }
}
