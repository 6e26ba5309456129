/*
 * Exposes final fields for the nine id-bearing views of fragment_new_sell_record_land, plus static
 * factories that inflate that layout or bind to a root already inflated from it. The four inflate
 * overloads reduce to two calls of ViewDataBinding.inflateInternal, one with a caller-supplied
 * parent and one with none. Both bind overloads reduce to ViewDataBinding.bind with the layout id.
 * FragmentNewSellRecordLandBindingImpl resolves the views and feeds them to the protected
 * constructor in parameter order.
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
 * Binding for R.layout.fragment_new_sell_record_land, with 9 view fields. Field names follow the
 * view ids; the Impl class passes the views in field-name order.
 */
public abstract class FragmentNewSellRecordLandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final RecyclerView rvSellTotalInfo;

  /**
   * Declared as ImageView, matching the cast that FragmentNewSellRecordLandBindingImpl applies to
   * slot 3.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvTotalMaoli;

  @NonNull
  public final TextView tvTotalSellNum;

  @NonNull
  public final TextView tvTotalSellPrice;

  @NonNull
  public final TextView tvZhanwei;

  /**
   * FragmentNewSellRecordLandBindingImpl passes slots 1 to 9 here by position. Any of the six
   * TextView parameters would accept one another's views, so reordering them breaks the mapping
   * without a compile error.
   */
  protected FragmentNewSellRecordLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSelectTime, RecyclerView rvSellTotalInfo, ImageView tvSearchResult,
      TextView tvSelectTime, TextView tvSellCount, TextView tvTotalMaoli, TextView tvTotalSellNum,
      TextView tvTotalSellPrice, TextView tvZhanwei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectTime = llSelectTime;
    this.rvSellTotalInfo = rvSellTotalInfo;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectTime = tvSelectTime;
    this.tvSellCount = tvSellCount;
    this.tvTotalMaoli = tvTotalMaoli;
    this.tvTotalSellNum = tvTotalSellNum;
    this.tvTotalSellPrice = tvTotalSellPrice;
    this.tvZhanwei = tvZhanwei;
  }

  @NonNull
  public static FragmentNewSellRecordLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSellRecordLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated three-argument form calls this overload with the default component; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentNewSellRecordLandBinding>inflateInternal(inflater, R.layout.fragment_new_sell_record_land, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSellRecordLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSellRecordLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<FragmentNewSellRecordLandBinding>inflateInternal(inflater, R.layout.fragment_new_sell_record_land, null, false, component);
  }

  public static FragmentNewSellRecordLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_new_sell_record_land layout, or the cast fails.
   */
  @Deprecated
  public static FragmentNewSellRecordLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewSellRecordLandBinding)bind(component, view, R.layout.fragment_new_sell_record_land);
  }
}
