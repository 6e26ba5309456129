/*
 * Gives typed references to the views of the fragment_fuzzhuang_bill layout: the search box, four
 * MaterialSpinner selectors, the ticker amount views, the refresh wrapper and the bill list. The
 * inflate factories create the view tree from R.layout.fragment_fuzhuang_bill, and the bind
 * factories wrap a tree that already exists. A concrete subclass sets every field once in the
 * protected constructor.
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

/**
 * Abstract because it holds only the view references and factories; a subclass maps the layout's
 * views into them and supplies the rebinding steps.
 */
public abstract class FragmentFuzhuangBillBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null: it is set once in the constructor and refers to one view
   * inside the inflated layout.
   */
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

  /**
   * The four MaterialSpinner fields share one type, so only the constructor's argument order
   * decides which spinner lands in which field.
   */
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

  /**
   * The four TickerView fields are also interchangeable by type and depend on the same strict
   * argument order.
   */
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
   * A subclass must pass the views in exactly this parameter order; a swap between arguments of
   * the same type still compiles but wires the wrong view.
   */
  protected FragmentFuzhuangBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, LinearLayout llBillListTitle, LinearLayout llNodata,
      LinearLayout llyProductCountBak, LinearLayout llyTotalAmount, LinearLayout llyTotalAmountBak,
      LinearLayout llyTotareturnMoney, MaterialSpinner msDate, MaterialSpinner msPayType,
      MaterialSpinner msSearchType, MaterialSpinner msShop, RecyclerView rvBillList,
      SwipeRefreshLayout swipeRefreshLayout, TickerView tvProductCountBak, TextView tvSearch,
      ImageView tvSearchResult, TickerView tvTotalAmount, TickerView tvTotalAmountBak,
      TickerView tvTotareturnMoney) {
    // The super call runs first and gives ViewDataBinding the component, root view and number of
    // observed fields.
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
   * Uses the default component; attachToRoot decides whether the new layout is added to root or
   * root only lends it layout parameters.
   */
  @NonNull
  public static FragmentFuzhuangBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFuzhuangBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout resource, so the binding returned always matches fragment_fuzhuang_bill.
    return ViewDataBinding.<FragmentFuzhuangBillBinding>inflateInternal(inflater, R.layout.fragment_fuzhuang_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller is responsible for placing the root
   * view.
   */
  @NonNull
  public static FragmentFuzhuangBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFuzhuangBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, which matches the parentless overload above.
    return ViewDataBinding.<FragmentFuzhuangBillBinding>inflateInternal(inflater, R.layout.fragment_fuzhuang_bill, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_fuzhuang_bill view instead of creating a new one.
   */
  public static FragmentFuzhuangBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFuzhuangBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind, which picks the
    // binding class by layout id.
    return (FragmentFuzhuangBillBinding)bind(component, view, R.layout.fragment_fuzhuang_bill);
  }
}
