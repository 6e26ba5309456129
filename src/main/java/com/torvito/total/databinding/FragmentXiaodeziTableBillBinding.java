/*
 * Exposes public handles to the views of layout fragment_xiaodezi_table_bill and the static ways
 * to obtain them. The two-argument inflate and one-argument bind fill in DataBindingUtil's default
 * component. They then forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal or to the library's bind. The constructor stores the 14 views it
 * receives, so the subclass that calls it must match each view to its field.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.robinhood.ticker.TickerView;

/**
 * Abstract, so instances come only from the inflate and bind methods below.
 */
public abstract class FragmentXiaodeziTableBillBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout billDetail;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final MaterialSpinner msDate;

  @NonNull
  public final MaterialSpinner msPayType;

  @NonNull
  public final MaterialSpinner msSearchType;

  @NonNull
  public final RelativeLayout rlSalesSearch;

  @NonNull
  public final RecyclerView rvBillList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tvSaleCount, tvSaleTotal and tvSaleTotalAmount are TickerView instances, not TextView, so text
   * must be set through the TickerView API.
   */
  @NonNull
  public final TickerView tvSaleCount;

  @NonNull
  public final TickerView tvSaleTotal;

  @NonNull
  public final TickerView tvSaleTotalAmount;

  @NonNull
  public final TextView tvSearch;

  /**
   * Despite the tv prefix, this handle is typed ImageView, and code using it must treat it as one.
   */
  @NonNull
  public final ImageView tvSearchResult;

  protected FragmentXiaodeziTableBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout billDetail, EditText etSearch, ImageView ivSearchClear,
      MaterialSpinner msDate, MaterialSpinner msPayType, MaterialSpinner msSearchType,
      RelativeLayout rlSalesSearch, RecyclerView rvBillList, SwipeRefreshLayout swipeRefreshLayout,
      TickerView tvSaleCount, TickerView tvSaleTotal, TickerView tvSaleTotalAmount, TextView tvSearch,
      ImageView tvSearchResult) {
    // _localFieldCount tells the parent how many observable fields are tracked;
    // FragmentXiaodeziTableBillBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters follow alphabetical field order from billDetail to tvSearchResult, and each is
    // assigned once to its matching final field.
    this.billDetail = billDetail;
    this.etSearch = etSearch;
    this.ivSearchClear = ivSearchClear;
    this.msDate = msDate;
    this.msPayType = msPayType;
    this.msSearchType = msSearchType;
    this.rlSalesSearch = rlSalesSearch;
    this.rvBillList = rvBillList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSaleCount = tvSaleCount;
    this.tvSaleTotal = tvSaleTotal;
    this.tvSaleTotalAmount = tvSaleTotalAmount;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static FragmentXiaodeziTableBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiaodeziTableBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach inflateInternal with R.layout.fragment_xiaodezi_table_bill, which
    // decides the binding type returned.
    return ViewDataBinding.<FragmentXiaodeziTableBillBinding>inflateInternal(inflater, R.layout.fragment_xiaodezi_table_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXiaodeziTableBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes yield no layout params
    // until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXiaodeziTableBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentXiaodeziTableBillBinding>inflateInternal(inflater, R.layout.fragment_xiaodezi_table_bill, null, false, component);
  }

  public static FragmentXiaodeziTableBillBinding bind(@NonNull View view) {
    // view should already be the root of a fragment_xiaodezi_table_bill layout, since the binding
    // is looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXiaodeziTableBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (FragmentXiaodeziTableBillBinding)bind(component, view, R.layout.fragment_xiaodezi_table_bill);
  }
}
