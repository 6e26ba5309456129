/*
 * Exposes sixteen views of the fragment_retail_anti_bill layout as final fields: three
 * MaterialSpinner selectors, a search box with its trigger, three TickerView counters with their
 * containers, a swipe-refreshable RecyclerView, and rows for the list header and the no-data
 * state. The static inflate and bind overloads return a binding for that layout. Each overload
 * without a component forwards DataBindingUtil's default component to the matching deprecated
 * Object-typed overload. Subclasses fill the fields once through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;
import com.torvito.total.view.widget.ClearEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.robinhood.ticker.TickerView;

public abstract class FragmentRetailAntiBillBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final LinearLayout llBillListTitle;

  @NonNull
  public final LinearLayout llNodata;

  /**
   * llyProductCountBak, llyTotalAmountBak and llyTotalAmount are the LinearLayout containers whose
   * ids sit next to the tv_productCount_bak, tv_totalAmount_bak and tv_totalAmount TickerView ids
   * in the layout.
   */
  @NonNull
  public final LinearLayout llyProductCountBak;

  @NonNull
  public final LinearLayout llyTotalAmount;

  @NonNull
  public final LinearLayout llyTotalAmountBak;

  @NonNull
  public final MaterialSpinner msDate;

  @NonNull
  public final MaterialSpinner msPayType;

  @NonNull
  public final MaterialSpinner msSearchType;

  @NonNull
  public final RecyclerView rvBillList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * TickerView comes from the robinhood ticker library rather than being a plain TextView, so its
   * text is set through that library's API.
   */
  @NonNull
  public final TickerView tvProductCountBak;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as ImageView, not TextView, despite the tv prefix, so callers must handle it as an image
   * view.
   */
  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TickerView tvTotalAmount;

  @NonNull
  public final TickerView tvTotalAmountBak;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order. Several share a
   * type (five LinearLayout, three MaterialSpinner, three TickerView), so passing two views in
   * swapped positions would still compile but would bind the wrong views.
   */
  protected FragmentRetailAntiBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editSearch, LinearLayout llBillListTitle,
      LinearLayout llNodata, LinearLayout llyProductCountBak, LinearLayout llyTotalAmount,
      LinearLayout llyTotalAmountBak, MaterialSpinner msDate, MaterialSpinner msPayType,
      MaterialSpinner msSearchType, RecyclerView rvBillList,
      SwipeRefreshLayout swipeRefreshLayout, TickerView tvProductCountBak, TextView tvSearch,
      ImageView tvSearchResult, TickerView tvTotalAmount, TickerView tvTotalAmountBak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.llBillListTitle = llBillListTitle;
    this.llNodata = llNodata;
    this.llyProductCountBak = llyProductCountBak;
    this.llyTotalAmount = llyTotalAmount;
    this.llyTotalAmountBak = llyTotalAmountBak;
    this.msDate = msDate;
    this.msPayType = msPayType;
    this.msSearchType = msSearchType;
    this.rvBillList = rvBillList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvProductCountBak = tvProductCountBak;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountBak = tvTotalAmountBak;
  }

  @NonNull
  public static FragmentRetailAntiBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers who never registered one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRetailAntiBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_retail_anti_bill, so these factories always wrap that
    // layout.
    return ViewDataBinding.<FragmentRetailAntiBillBinding>inflateInternal(inflater, R.layout.fragment_retail_anti_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetailAntiBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRetailAntiBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root. The caller must attach it,
    // for example as a fragment's content view.
    return ViewDataBinding.<FragmentRetailAntiBillBinding>inflateInternal(inflater, R.layout.fragment_retail_anti_bill, null, false, component);
  }

  public static FragmentRetailAntiBillBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRetailAntiBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to fragment_retail_anti_bill, the layout id passed
    // to the library here.
    return (FragmentRetailAntiBillBinding)bind(component, view, R.layout.fragment_retail_anti_bill);
  }
}
