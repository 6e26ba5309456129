/*
 * Exposes the eleven views of fragment_stock_detail_land under the same names and types that the
 * portrait detail binding uses, so code can handle either layout through matching fields. The
 * static methods choose a binding component, using the app default when none is passed. They then
 * ask the library to inflate or bind with this layout id. The concrete subclass supplies the found
 * views through the protected constructor, and the final fields are fixed after that.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public abstract class FragmentStockDetailLandBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddGoods;

  @NonNull
  public final Button btCompleteStock;

  @NonNull
  public final Button btPrint;

  @NonNull
  public final Button btPrintLabel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoDataShow;

  /**
   * The concrete class passes the view from slot 0 here, so this field is the root of the layout.
   */
  @NonNull
  public final CoordinatorLayout llyAd;

  @NonNull
  public final RelativeLayout rlDeleteStock;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Subclasses pass the views after casting them to these types; btPrint and btPrintLabel come
   * from slots 9 and 8, in that order.
   */
  protected FragmentStockDetailLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAddGoods, Button btCompleteStock, Button btPrint,
      Button btPrintLabel, LinearLayout llContent, LinearLayout llNoDataShow,
      CoordinatorLayout llyAd, RelativeLayout rlDeleteStock, RecyclerView rvGoodsList,
      TextView tvTotalNum, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddGoods = btAddGoods;
    this.btCompleteStock = btCompleteStock;
    this.btPrint = btPrint;
    this.btPrintLabel = btPrintLabel;
    this.llContent = llContent;
    this.llNoDataShow = llNoDataShow;
    this.llyAd = llyAd;
    this.rlDeleteStock = rlDeleteStock;
    this.rvGoodsList = rvGoodsList;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Forwards to the four-argument overload with the default binding component.
   */
  @NonNull
  public static FragmentStockDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass that the library creates for fragment_stock_detail_land.
    return ViewDataBinding.<FragmentStockDetailLandBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_land, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is not yet in any hierarchy.
   */
  @NonNull
  public static FragmentStockDetailLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockDetailLandBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_land, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of fragment_stock_detail_land for
   * the cast to succeed.
   */
  public static FragmentStockDetailLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockDetailLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStockDetailLandBinding)bind(component, view, R.layout.fragment_stock_detail_land);
  }
}
