/*
 * Holds typed references to the thirteen views with ids in fragment_new_good_info_land and gives
 * static ways to inflate that layout or to wrap an already inflated tree. Inflation goes through
 * ViewDataBinding.inflateInternal and wrapping through ViewDataBinding.bind, each with this layout
 * id. The library then creates FragmentNewGoodInfoLandBindingImpl, whose constructor fills the
 * final fields once. Two of the fields are RecyclerViews and civProductImg is a plain ImageView.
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

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_new_good_info_land, with 13 view fields. Field names follow the
 * view ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentNewGoodInfoLandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civProductImg;

  @NonNull
  public final LinearLayout llMoreSpec;

  @NonNull
  public final RecyclerView rvGoodsInfos;

  @NonNull
  public final RecyclerView rvMoreSpecInfo;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreCount;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTotalMaoliPrice;

  @NonNull
  public final TextView tvTotalSellCount;

  @NonNull
  public final TextView tvTotalSellNum;

  @NonNull
  public final TextView tvTotalSellNum1;

  @NonNull
  public final TextView tvTotalSellPrice;

  /**
   * Arguments are stored exactly as received, in field order. FragmentNewGoodInfoLandBindingImpl
   * passes them in alphabetical id order with _localFieldCount set to 0.
   */
  protected FragmentNewGoodInfoLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civProductImg, LinearLayout llMoreSpec, RecyclerView rvGoodsInfos,
      RecyclerView rvMoreSpecInfo, TextView tvSpecs, TextView tvStore, TextView tvStoreCount,
      TextView tvTitle1, TextView tvTotalMaoliPrice, TextView tvTotalSellCount,
      TextView tvTotalSellNum, TextView tvTotalSellNum1, TextView tvTotalSellPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civProductImg = civProductImg;
    this.llMoreSpec = llMoreSpec;
    this.rvGoodsInfos = rvGoodsInfos;
    this.rvMoreSpecInfo = rvMoreSpecInfo;
    this.tvSpecs = tvSpecs;
    this.tvStore = tvStore;
    this.tvStoreCount = tvStoreCount;
    this.tvTitle1 = tvTitle1;
    this.tvTotalMaoliPrice = tvTotalMaoliPrice;
    this.tvTotalSellCount = tvTotalSellCount;
    this.tvTotalSellNum = tvTotalSellNum;
    this.tvTotalSellNum1 = tvTotalSellNum1;
    this.tvTotalSellPrice = tvTotalSellPrice;
  }

  /**
   * Forwards to the four-argument overload with the default component. root may be null, in which
   * case there is nothing to attach to.
   */
  @NonNull
  public static FragmentNewGoodInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGoodInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which concrete binding the library builds. The result is returned
    // already typed as this class.
    return ViewDataBinding.<FragmentNewGoodInfoLandBinding>inflateInternal(inflater, R.layout.fragment_new_good_info_land, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root view to a
   * container.
   */
  @NonNull
  public static FragmentNewGoodInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGoodInfoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentNewGoodInfoLandBinding>inflateInternal(inflater, R.layout.fragment_new_good_info_land, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere, using the default component.
   */
  public static FragmentNewGoodInfoLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_new_good_info_land layout, or the cast fails.
   */
  @Deprecated
  public static FragmentNewGoodInfoLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewGoodInfoLandBinding)bind(component, view, R.layout.fragment_new_good_info_land);
  }
}
