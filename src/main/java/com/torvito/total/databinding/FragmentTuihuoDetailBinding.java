/*
 * Gives typed, final references to the nine views of the fragment_tuihuo_detail layout: three
 * Buttons, two LinearLayouts, a RelativeLayout, a RecyclerView and two TextViews. Instances come
 * from the static inflate or bind methods, which delegate to the data binding library. The library
 * creates the concrete subclass, which passes the views to the protected constructor in one call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.fragment_tuihuo_detail, with 9 view fields. Field names follow the view ids;
 * the Impl class passes the views in field-name order.
 */
public abstract class FragmentTuihuoDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddGoods;

  @NonNull
  public final Button btCompleteStock;

  @NonNull
  public final Button btPrint;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoDataShow;

  @NonNull
  public final RelativeLayout rlDeleteStock;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Arguments are bound by position only; swapping the three Buttons or the two TextViews would
   * compile and silently misassign fields.
   */
  protected FragmentTuihuoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddGoods, Button btCompleteStock, Button btPrint, LinearLayout llContent,
      LinearLayout llNoDataShow, RelativeLayout rlDeleteStock, RecyclerView rvGoodsList,
      TextView tvTotalNum, TextView tvTotalPrice) {
    // ViewDataBinding keeps the root for getRoot() and the count of observable fields the binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddGoods = btAddGoods;
    this.btCompleteStock = btCompleteStock;
    this.btPrint = btPrint;
    this.llContent = llContent;
    this.llNoDataShow = llNoDataShow;
    this.rlDeleteStock = rlDeleteStock;
    this.rvGoodsList = rvGoodsList;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * With a non-null root the inflated layout gets that parent's layout params; it is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTuihuoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTuihuoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the result already typed, so no cast is needed here.
    return ViewDataBinding.<FragmentTuihuoDetailBinding>inflateInternal(inflater, R.layout.fragment_tuihuo_detail, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTuihuoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTuihuoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTuihuoDetailBinding>inflateInternal(inflater, R.layout.fragment_tuihuo_detail, null, false, component);
  }

  /**
   * Maps a view tree already inflated from fragment_tuihuo_detail, using the default component,
   * which is null unless one was set on DataBindingUtil.
   */
  public static FragmentTuihuoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_tuihuo_detail layout, or the cast fails.
   */
  @Deprecated
  public static FragmentTuihuoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTuihuoDetailBinding)bind(component, view, R.layout.fragment_tuihuo_detail);
  }
}
