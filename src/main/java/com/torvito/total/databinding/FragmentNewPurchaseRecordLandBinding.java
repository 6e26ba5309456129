/*
 * Gives typed access to the views of fragment_new_purchase_record_land. It has the same fifteen
 * fields, names, types and constructor order as FragmentNewPurchaseRecordBinding, so code written
 * against either uses identical field names. The two classes share no type but ViewDataBinding, so
 * an instance of one cannot be assigned to a variable of the other. Each field is set once by the
 * protected constructor. The inflate overloads build the tree from the layout and bind wraps an
 * existing one, both through the base class.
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

public abstract class FragmentNewPurchaseRecordLandBinding extends ViewDataBinding {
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
   * Receives views already cast by the subclass, in this exact order. Arguments of the same type,
   * if swapped, would compile yet put views in the wrong fields.
   */
  protected FragmentNewPurchaseRecordLandBinding(Object _bindingComponent, View _root,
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
  public static FragmentNewPurchaseRecordLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPurchaseRecordLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The _land layout id decides which concrete binding the base class creates; a different id
    // here would produce a different binding class than this one declares.
    return ViewDataBinding.<FragmentNewPurchaseRecordLandBinding>inflateInternal(inflater, R.layout.fragment_new_purchase_record_land, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPurchaseRecordLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPurchaseRecordLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false, so the caller places the root itself.
    return ViewDataBinding.<FragmentNewPurchaseRecordLandBinding>inflateInternal(inflater, R.layout.fragment_new_purchase_record_land, null, false, component);
  }

  /**
   * view must be the root of a fragment_new_purchase_record_land tree, not of the portrait layout,
   * because the layout id passed below selects the subclass.
   */
  public static FragmentNewPurchaseRecordLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPurchaseRecordLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNewPurchaseRecordLandBinding)bind(component, view, R.layout.fragment_new_purchase_record_land);
  }
}
