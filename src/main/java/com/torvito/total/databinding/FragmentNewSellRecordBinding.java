/*
 * Gives typed access to the thirteen views of fragment_new_sell_record, each held in a public
 * final field set once by the protected constructor. Unlike the purchase record bindings, it has
 * no search box, swipe-refresh layout or purchase list, and it adds TextView fields such as
 * tvTotalMaoli and tvTotalSellPrice. Instances come from the static inflate overloads, which build
 * the tree from the layout, or from bind, which wraps a tree already inflated. Both paths go
 * through ViewDataBinding, and overloads without a component pass DataBindingUtil's default.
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

public abstract class FragmentNewSellRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llTopGoodDetail;

  @NonNull
  public final RecyclerView rvSellTotalInfo;

  @NonNull
  public final TextView tvNeedStock;

  /**
   * Typed as ImageView despite its prefix, so it takes images rather than text.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTotalMaoli;

  @NonNull
  public final TextView tvTotalSell;

  @NonNull
  public final TextView tvTotalSellNum;

  @NonNull
  public final TextView tvTotalSellPrice;

  @NonNull
  public final TextView tvZhanwei;

  /**
   * Nine TextView parameters sit in this list, so their order must match the caller's exactly; a
   * swap compiles and leaves text views in the wrong fields.
   */
  protected FragmentNewSellRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSelectTime, LinearLayout llTopGoodDetail,
      RecyclerView rvSellTotalInfo, TextView tvNeedStock, ImageView tvSearchResult,
      TextView tvSelectTime, TextView tvSellCount, TextView tvStore, TextView tvTotalMaoli,
      TextView tvTotalSell, TextView tvTotalSellNum, TextView tvTotalSellPrice,
      TextView tvZhanwei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectTime = llSelectTime;
    this.llTopGoodDetail = llTopGoodDetail;
    this.rvSellTotalInfo = rvSellTotalInfo;
    this.tvNeedStock = tvNeedStock;
    this.tvSearchResult = tvSearchResult;
    this.tvSelectTime = tvSelectTime;
    this.tvSellCount = tvSellCount;
    this.tvStore = tvStore;
    this.tvTotalMaoli = tvTotalMaoli;
    this.tvTotalSell = tvTotalSell;
    this.tvTotalSellNum = tvTotalSellNum;
    this.tvTotalSellPrice = tvTotalSellPrice;
    this.tvZhanwei = tvZhanwei;
  }

  @NonNull
  public static FragmentNewSellRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewSellRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params and, if attachToRoot is true, receives the tree; the layout id
    // picks the concrete binding class.
    return ViewDataBinding.<FragmentNewSellRecordBinding>inflateInternal(inflater, R.layout.fragment_new_sell_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSellRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewSellRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it.
    return ViewDataBinding.<FragmentNewSellRecordBinding>inflateInternal(inflater, R.layout.fragment_new_sell_record, null, false, component);
  }

  public static FragmentNewSellRecordBinding bind(@NonNull View view) {
    // Delegates with the default component; view must already be a fragment_new_sell_record root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewSellRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning the binding class registered for
    // fragment_new_sell_record.
    return (FragmentNewSellRecordBinding)bind(component, view, R.layout.fragment_new_sell_record);
  }
}
