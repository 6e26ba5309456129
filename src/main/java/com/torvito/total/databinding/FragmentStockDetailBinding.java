/*
 * Gives typed access to the eleven views of the fragment_stock_detail layout: four buttons, two
 * totals text views, the goods RecyclerView, and the containers for content, the empty state and a
 * delete area. The static inflate and bind methods are the entry points. They resolve a binding
 * component (the app default unless one is passed) and hand the layout id to the library, which
 * builds the concrete subclass. That subclass then calls the protected constructor with the views
 * it has found.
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

public abstract class FragmentStockDetailBinding extends ViewDataBinding {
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
   * The concrete class fills this from slot 0, so it is the layout's root view, not a child.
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
   * Arguments arrive in declaration order, not in the order of the slots; for example, btPrint is
   * the seventh argument but comes from slot 9.
   */
  protected FragmentStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddGoods, Button btCompleteStock, Button btPrint, Button btPrintLabel,
      LinearLayout llContent, LinearLayout llNoDataShow, CoordinatorLayout llyAd,
      RelativeLayout rlDeleteStock, RecyclerView rvGoodsList, TextView tvTotalNum,
      TextView tvTotalPrice) {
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
   * Passes the default component and otherwise behaves like the four-argument overload;
   * attachToRoot true also adds the new view to root.
   */
  @NonNull
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; that view must be the root of fragment_stock_detail, or
   * the cast on the result fails.
   */
  public static FragmentStockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStockDetailBinding)bind(component, view, R.layout.fragment_stock_detail);
  }
}
