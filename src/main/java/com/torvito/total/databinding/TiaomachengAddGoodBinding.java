/*
 * Holds the seventeen views of the tiaomacheng_add_good layout as public final fields and provides
 * the factory methods that create or attach a binding for it. The inflate overloads without a
 * component add the default one and call their deprecated twins. Those twins pass this layout's id
 * to inflateInternal, and bind does the same for an existing view. A subclass supplies every view
 * through the protected constructor, which assigns each field exactly once. Callers then use the
 * fields directly instead of looking views up by id.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TiaomachengAddGoodBinding extends ViewDataBinding {

  @NonNull
  public final com.torvito.total.view.widget.ClearEditText editSearch;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab2;
  @NonNull
  public final android.widget.ImageView imgScan;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lvCategoryList;
  /**
   * This is the layout's root itself, the same view that getRoot returns.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPrintingList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShopList;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final com.torvito.total.view.widget.TextRoundProgress trpProcess;
  @NonNull
  public final android.widget.TextView tvConnectStatus;
  @NonNull
  public final android.widget.TextView tvProcess;
  @NonNull
  public final android.widget.TextView tvSearch;
  /**
   * Typed as ImageView, so only ImageView methods are available without a cast.
   */
  @NonNull
  public final android.widget.ImageView tvSearchResult;
  @NonNull
  public final android.widget.TextView tvSelect;
  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass its slots in that same
   * order; several share a type, such as the three RecyclerViews, so a mix-up would still compile.
   */
  protected TiaomachengAddGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torvito.total.view.widget.ClearEditText editSearch,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab2,
      android.widget.ImageView imgScan, androidx.recyclerview.widget.RecyclerView lvCategoryList,
      androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      androidx.recyclerview.widget.RecyclerView rvPrintingList,
      androidx.recyclerview.widget.RecyclerView rvShopList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      com.torvito.total.view.widget.TextRoundProgress trpProcess,
      android.widget.TextView tvConnectStatus, android.widget.TextView tvProcess,
      android.widget.TextView tvSearch, android.widget.ImageView tvSearchResult,
      android.widget.TextView tvSelect, android.widget.TextView txtTitle) {
    // The local field count passes through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.fab = fab;
    this.fab2 = fab2;
    this.imgScan = imgScan;
    this.lvCategoryList = lvCategoryList;
    this.rootView = rootView;
    this.rvPrintingList = rvPrintingList;
    this.rvShopList = rvShopList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.trpProcess = trpProcess;
    this.tvConnectStatus = tvConnectStatus;
    this.tvProcess = tvProcess;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSelect = tvSelect;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static TiaomachengAddGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TiaomachengAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the root's layout params from the layout file are not applied to any
    // container.
    return ((TiaomachengAddGoodBinding)ViewDataBinding.inflateInternal(inflater, com.torvito.total.R.layout.tiaomacheng_add_good, null, false, bindingComponent));
  }

  @NonNull
  public static TiaomachengAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true only with a non-null root that should receive the inflated view as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TiaomachengAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds because the binding created for this layout id extends this class.
    return ((TiaomachengAddGoodBinding)ViewDataBinding.inflateInternal(inflater, com.torvito.total.R.layout.tiaomacheng_add_good, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static TiaomachengAddGoodBinding bind(@NonNull View view) {
    // Use this for a view tree that was already inflated from tiaomacheng_add_good.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TiaomachengAddGoodBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id selects which binding class the binder creates for the view.
    return (TiaomachengAddGoodBinding)bind(bindingComponent, view, com.torvito.total.R.layout.tiaomacheng_add_good);
  }
}
