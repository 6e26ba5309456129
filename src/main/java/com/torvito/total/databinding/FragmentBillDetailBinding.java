/*
 * Holds public references to fourteen identified views of the fragment_bill_detail layout. It also
 * offers factories that inflate the layout or bind an existing root view to it. Overloads without
 * a component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call inflateInternal or bind with R.layout.fragment_bill_detail. Three of the fields,
 * tvShishou, tvYingshou and tvYouhui, are TickerView instances rather than TextView.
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
import com.robinhood.ticker.TickerView;

public abstract class FragmentBillDetailBinding extends ViewDataBinding {
  /**
   * A TextView despite the btn prefix, as is btnPrint.
   */
  @NonNull
  public final TextView btnAntiCheckout;

  @NonNull
  public final TextView btnPrint;

  @NonNull
  public final ImageView ivShowReturn;

  @NonNull
  public final LinearLayout llyChange;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDanhao;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKehu;

  @NonNull
  public final TextView tvLiushui;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TickerView tvShishou;

  @NonNull
  public final TickerView tvYingshou;

  @NonNull
  public final TickerView tvYouhui;

  /**
   * The layout has no included bindings, so the subclass passes 0 as _localFieldCount. It then
   * passes the views in this parameter order, and each is stored without a null check.
   */
  protected FragmentBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAntiCheckout, TextView btnPrint, ImageView ivShowReturn, LinearLayout llyChange,
      RecyclerView recyclerView, TextView tvDanhao, TextView tvDate, TextView tvKehu,
      TextView tvLiushui, TextView tvPayType, TextView tvRemark, TickerView tvShishou,
      TickerView tvYingshou, TickerView tvYouhui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAntiCheckout = btnAntiCheckout;
    this.btnPrint = btnPrint;
    this.ivShowReturn = ivShowReturn;
    this.llyChange = llyChange;
    this.recyclerView = recyclerView;
    this.tvDanhao = tvDanhao;
    this.tvDate = tvDate;
    this.tvKehu = tvKehu;
    this.tvLiushui = tvLiushui;
    this.tvPayType = tvPayType;
    this.tvRemark = tvRemark;
    this.tvShishou = tvShishou;
    this.tvYingshou = tvYingshou;
    this.tvYouhui = tvYouhui;
  }

  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillDetailBinding>inflateInternal(inflater, R.layout.fragment_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillDetailBinding>inflateInternal(inflater, R.layout.fragment_bill_detail, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated fragment_bill_detail layout, and uses the default
   * component.
   */
  public static FragmentBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBillDetailBinding)bind(component, view, R.layout.fragment_bill_detail);
  }
}
