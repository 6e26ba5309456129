/*
 * Exposes nineteen id-bearing views of table_dinner_detail as final public fields. By type, these
 * are one LinearLayout, one RecyclerView, five RelativeLayouts, one SwipeRefreshLayout, ten
 * TextViews and one ImageView. Callers get an instance in one of two ways: inflating the layout
 * through one of the four inflate overloads, which end in ViewDataBinding.inflateInternal, or
 * wrapping an already inflated root through bind, which ends in ViewDataBinding.bind and a cast.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent(). The
 * protected constructor is the only writer of the fields, so a subclass must locate every view
 * before calling it.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.table_dinner_detail, with 19 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class TableDinnerDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llyStatus;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rllDaijiedan through rllShiyongzhong are five RelativeLayouts, filled from the consecutive
   * slots 3 to 7 of the subclass's mapped array.
   */
  @NonNull
  public final RelativeLayout rllDaijiedan;

  @NonNull
  public final RelativeLayout rllDaiqingzhuo;

  @NonNull
  public final RelativeLayout rllKoutai;

  @NonNull
  public final RelativeLayout rllQuanbu;

  @NonNull
  public final RelativeLayout rllShiyongzhong;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The five Number TextViews and the five tvTable TextViews all share one type. Their position in
   * the constructor call is therefore the only thing that pairs each one with its layout id.
   */
  @NonNull
  public final TextView tvDaijiedanNumber;

  @NonNull
  public final TextView tvDaiqingzhuoNumber;

  @NonNull
  public final TextView tvKongtaiNumber;

  @NonNull
  public final TextView tvQuanbuNumber;

  /**
   * Declared as ImageView. It arrives from slot 13, between tvQuanbuNumber and
   * tvShiyongzhongNumber, because the parameters follow field-name order.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TextView tvShiyongzhongNumber;

  @NonNull
  public final TextView tvTableDaijiedan;

  @NonNull
  public final TextView tvTableDaiqingzhuo;

  @NonNull
  public final TextView tvTableKoutai;

  @NonNull
  public final TextView tvTableQuanbu;

  @NonNull
  public final TextView tvTableShiyongzhong;

  /**
   * Takes nineteen view parameters in field-name order. The subclass passes 0 for
   * _localFieldCount, so ViewDataBinding sets up no observer slots.
   */
  protected TableDinnerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llyStatus, RecyclerView recyclerView, RelativeLayout rllDaijiedan,
      RelativeLayout rllDaiqingzhuo, RelativeLayout rllKoutai, RelativeLayout rllQuanbu,
      RelativeLayout rllShiyongzhong, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvDaijiedanNumber, TextView tvDaiqingzhuoNumber, TextView tvKongtaiNumber,
      TextView tvQuanbuNumber, ImageView tvSearchResult, TextView tvShiyongzhongNumber,
      TextView tvTableDaijiedan, TextView tvTableDaiqingzhuo, TextView tvTableKoutai,
      TextView tvTableQuanbu, TextView tvTableShiyongzhong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyStatus = llyStatus;
    this.recyclerView = recyclerView;
    this.rllDaijiedan = rllDaijiedan;
    this.rllDaiqingzhuo = rllDaiqingzhuo;
    this.rllKoutai = rllKoutai;
    this.rllQuanbu = rllQuanbu;
    this.rllShiyongzhong = rllShiyongzhong;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDaijiedanNumber = tvDaijiedanNumber;
    this.tvDaiqingzhuoNumber = tvDaiqingzhuoNumber;
    this.tvKongtaiNumber = tvKongtaiNumber;
    this.tvQuanbuNumber = tvQuanbuNumber;
    this.tvSearchResult = tvSearchResult;
    this.tvShiyongzhongNumber = tvShiyongzhongNumber;
    this.tvTableDaijiedan = tvTableDaijiedan;
    this.tvTableDaiqingzhuo = tvTableDaiqingzhuo;
    this.tvTableKoutai = tvTableKoutai;
    this.tvTableQuanbu = tvTableQuanbu;
    this.tvTableShiyongzhong = tvTableShiyongzhong;
  }

  @NonNull
  public static TableDinnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so any change
    // there also reaches this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableDinnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableDinnerDetailBinding>inflateInternal(inflater, R.layout.table_dinner_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TableDinnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableDinnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<TableDinnerDetailBinding>inflateInternal(inflater, R.layout.table_dinner_detail, null, false, component);
  }

  public static TableDinnerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a table_dinner_detail layout, or the cast fails.
   */
  @Deprecated
  public static TableDinnerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableDinnerDetailBinding)bind(component, view, R.layout.table_dinner_detail);
  }
}
