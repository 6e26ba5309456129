/*
 * Exposes public handles to the views of layout fragment_yaohuo_detail and the static factories
 * that create or attach them. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or to the library's bind. The protected constructor stores the
 * 11 views it is given in final fields, in alphabetical parameter order.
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

/**
 * Abstract, so an instance is obtained only through the static inflate and bind methods.
 */
public abstract class FragmentYaohuoDetailBinding extends ViewDataBinding {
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
   * llyAd is typed CoordinatorLayout, not LinearLayout, despite its prefix.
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

  protected FragmentYaohuoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddGoods, Button btCompleteStock, Button btPrint, Button btPrintLabel,
      LinearLayout llContent, LinearLayout llNoDataShow, CoordinatorLayout llyAd,
      RelativeLayout rlDeleteStock, RecyclerView rvGoodsList, TextView tvTotalNum,
      TextView tvTotalPrice) {
    // _localFieldCount is passed straight to the parent, which tracks that many observable fields
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once in a final field and never reassigned, so the handles stay fixed
    // for the binding's life.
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

  @NonNull
  public static FragmentYaohuoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root is still used for layout
    // params when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYaohuoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_yaohuo_detail selects the layout to inflate and the binding type returned.
    return ViewDataBinding.<FragmentYaohuoDetailBinding>inflateInternal(inflater, R.layout.fragment_yaohuo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYaohuoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root element's layout attributes are not applied until the
    // view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYaohuoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYaohuoDetailBinding>inflateInternal(inflater, R.layout.fragment_yaohuo_detail, null, false, component);
  }

  public static FragmentYaohuoDetailBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_yaohuo_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYaohuoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning this binding type for the layout id.
    return (FragmentYaohuoDetailBinding)bind(component, view, R.layout.fragment_yaohuo_detail);
  }
}
