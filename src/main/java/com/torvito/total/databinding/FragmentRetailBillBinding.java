/*
 * Declares a typed handle on the bill list layout. Each public final field holds one view of that
 * layout and is set once by the protected constructor. The static inflate and bind methods produce
 * a binding for R.layout.fragment_retail_bill. The overloads without a component pass the default
 * DataBindingComponent to the deprecated ones, which do the work through ViewDataBinding. Because
 * the fields are marked non-null, callers can read them right after inflate or bind without
 * checking.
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

public abstract class FragmentRetailBillBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final LinearLayout llBillListTitle;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llyProductCountBak;

  @NonNull
  public final LinearLayout llyTotalAmount;

  @NonNull
  public final LinearLayout llyTotalAmountBak;

  @NonNull
  public final LinearLayout llyTotareturnMoney;

  @NonNull
  public final MaterialSpinner msDate;

  @NonNull
  public final MaterialSpinner msPayType;

  @NonNull
  public final MaterialSpinner msSearchType;

  @NonNull
  public final MaterialSpinner msShop;

  @NonNull
  public final RecyclerView rvBillList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TickerView tvProductCountBak;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView tvSearchResult;

  @NonNull
  public final TickerView tvTotalAmount;

  @NonNull
  public final TickerView tvTotalAmountBak;

  @NonNull
  public final TickerView tvTotareturnMoney;

  /**
   * Subclasses must pass views in exactly this parameter order, since each argument goes straight
   * to the field of the same name. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected FragmentRetailBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, LinearLayout llBillListTitle, LinearLayout llNodata,
      LinearLayout llyProductCountBak, LinearLayout llyTotalAmount, LinearLayout llyTotalAmountBak,
      LinearLayout llyTotareturnMoney, MaterialSpinner msDate, MaterialSpinner msPayType,
      MaterialSpinner msSearchType, MaterialSpinner msShop, RecyclerView rvBillList,
      SwipeRefreshLayout swipeRefreshLayout, TickerView tvProductCountBak, TextView tvSearch,
      ImageView tvSearchResult, TickerView tvTotalAmount, TickerView tvTotalAmountBak,
      TickerView tvTotareturnMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.llBillListTitle = llBillListTitle;
    this.llNodata = llNodata;
    this.llyProductCountBak = llyProductCountBak;
    this.llyTotalAmount = llyTotalAmount;
    this.llyTotalAmountBak = llyTotalAmountBak;
    this.llyTotareturnMoney = llyTotareturnMoney;
    this.msDate = msDate;
    this.msPayType = msPayType;
    this.msSearchType = msSearchType;
    this.msShop = msShop;
    this.rvBillList = rvBillList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvProductCountBak = tvProductCountBak;
    this.tvSearch = tvSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountBak = tvTotalAmountBak;
    this.tvTotareturnMoney = tvTotareturnMoney;
  }

  /**
   * Inflates into root. attachToRoot decides whether the new view is added to root; either way,
   * root supplies the layout params.
   */
  @NonNull
  public static FragmentRetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_retail_bill, builds the binding with the given
    // component and returns it typed by the explicit type argument.
    return ViewDataBinding.<FragmentRetailBillBinding>inflateInternal(inflater, R.layout.fragment_retail_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetailBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload below, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view that has no layout params from
    // any parent. The caller must attach it.
    return ViewDataBinding.<FragmentRetailBillBinding>inflateInternal(inflater, R.layout.fragment_retail_bill, null, false, component);
  }

  public static FragmentRetailBillBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetailBillBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of R.layout.fragment_retail_bill. The result is cast to this
    // type, so a binding built for another layout would not fit.
    return (FragmentRetailBillBinding)bind(component, view, R.layout.fragment_retail_bill);
  }
}
