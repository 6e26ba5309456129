/*
 * Gives typed access to the seven views of fragment_new_select_goods through public final fields,
 * each set once by the protected constructor. The inflate overloads build the tree from the layout
 * and bind wraps an existing one. Both defer to ViewDataBinding, and overloads without a component
 * pass DataBindingUtil's default. Unlike the record bindings, this one exposes the root view
 * itself, as rootView.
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
import com.torvito.total.view.widget.ClearEditText;

public abstract class FragmentNewSelectGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Filled from slot 0 of the subclass's bindings array, the slot that holds the layout root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Order is positional. The two ImageView arguments, imgScan and ivNoData, would compile if
   * swapped but land in each other's fields.
   */
  protected FragmentNewSelectGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editSearch, ImageView imgScan, ImageView ivNoData,
      CoordinatorLayout rootView, RecyclerView rvShopList, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgScan = imgScan;
    this.ivNoData = ivNoData;
    this.rootView = rootView;
    this.rvShopList = rvShopList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentNewSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, with attachToRoot true, becomes the parent of the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_new_select_goods layout id selects the concrete binding class the base class
    // builds.
    return ViewDataBinding.<FragmentNewSelectGoodsBinding>inflateInternal(inflater, R.layout.fragment_new_select_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to place getRoot().
    return ViewDataBinding.<FragmentNewSelectGoodsBinding>inflateInternal(inflater, R.layout.fragment_new_select_goods, null, false, component);
  }

  public static FragmentNewSelectGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewSelectGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_new_select_goods tree; the cast expects the binding
    // class tied to that layout id.
    return (FragmentNewSelectGoodsBinding)bind(component, view, R.layout.fragment_new_select_goods);
  }
}
