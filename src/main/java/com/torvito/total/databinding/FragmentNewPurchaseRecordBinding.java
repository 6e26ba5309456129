/*
 * Gives typed access to the views of the fragment_new_purchase_record layout. Each of the fifteen
 * public final fields holds one view, set once through the protected constructor and never
 * reassigned. Callers get an instance from the static inflate overloads, which build the view tree
 * from the layout, or from bind, which wraps a tree inflated elsewhere. Both paths go through the
 * androidx ViewDataBinding base class, which picks the concrete subclass. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward it, so each shape has
 * exactly one method that does the work.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;

public abstract class FragmentNewPurchaseRecordBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final LinearLayout llSelectSupplier;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llTopGoodDetail;

  @NonNull
  public final LinearLayout llZhanwei;

  @NonNull
  public final RecyclerView rvPurchaseDetail;

  @NonNull
  public final RecyclerView rvSellTotalInfo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as ImageView despite its prefix, so image calls apply to it and setText does not.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreCount;

  @NonNull
  public final TextView tvTotalSell;

  @NonNull
  public final TextView tvTotalSellCount;

  /**
   * Arguments are positional and must arrive in this order. Several share a type, so swapping two
   * LinearLayout or TextView arguments would still compile and attach the wrong view to a field.
   * _localFieldCount is passed up to size the base class's table of observed fields.
   */
  protected FragmentNewPurchaseRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editSearch, LinearLayout llSelectSupplier,
      LinearLayout llSelectTime, LinearLayout llTopGoodDetail, LinearLayout llZhanwei,
      RecyclerView rvPurchaseDetail, RecyclerView rvSellTotalInfo,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvSearch, ImageView tvSearchResult,
      TextView tvShowTime, TextView tvStore, TextView tvStoreCount, TextView tvTotalSell,
      TextView tvTotalSellCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.llSelectSupplier = llSelectSupplier;
    this.llSelectTime = llSelectTime;
    this.llTopGoodDetail = llTopGoodDetail;
    this.llZhanwei = llZhanwei;
    this.rvPurchaseDetail = rvPurchaseDetail;
    this.rvSellTotalInfo = rvSellTotalInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvShowTime = tvShowTime;
    this.tvStore = tvStore;
    this.tvStoreCount = tvStoreCount;
    this.tvTotalSell = tvTotalSell;
    this.tvTotalSellCount = tvTotalSellCount;
  }

  @NonNull
  public static FragmentNewPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params to the new tree. When attachToRoot is true, root also receives
    // the tree as a child, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding class the base class creates and
    // returns.
    return ViewDataBinding.<FragmentNewPurchaseRecordBinding>inflateInternal(inflater, R.layout.fragment_new_purchase_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout params and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentNewPurchaseRecordBinding>inflateInternal(inflater, R.layout.fragment_new_purchase_record, null, false, component);
  }

  public static FragmentNewPurchaseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPurchaseRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_new_purchase_record tree; the cast relies on the base
    // bind returning the binding class for that layout id.
    return (FragmentNewPurchaseRecordBinding)bind(component, view, R.layout.fragment_new_purchase_record);
  }
}
