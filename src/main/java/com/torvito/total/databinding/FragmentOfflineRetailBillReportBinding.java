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
 * Same fields as the bill report binding except tvType. This layout has no type column.
 */
public abstract class FragmentOfflineRetailBillReportBinding extends ViewDataBinding {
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
   * Parameter order matches the field order. There is no trailing tvType parameter here.
   */
  protected FragmentOfflineRetailBillReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editSearch, LinearLayout llBillListTitle,
      LinearLayout llNodata, LinearLayout llyProductCountBak, LinearLayout llyTotalAmount,
      LinearLayout llyTotalAmountBak, LinearLayout llyTotareturnMoney, MaterialSpinner msDate,
      RecyclerView rvBillList, SwipeRefreshLayout swipeRefreshLayout,
      TickerView tvProductCountBak, TextView tvSearch, ImageView tvSearchResult,
      TickerView tvTotalAmount, TickerView tvTotalAmountBak, TickerView tvTotareturnMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.llBillListTitle = llBillListTitle;
    this.llNodata = llNodata;
    this.llyProductCountBak = llyProductCountBak;
    this.llyTotalAmount = llyTotalAmount;
    this.llyTotalAmountBak = llyTotalAmountBak;
    this.llyTotareturnMoney = llyTotareturnMoney;
    this.msDate = msDate;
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
   * Inflates fragment_offline_retail_bill_report with the default binding component.
   */
  @NonNull
  public static FragmentOfflineRetailBillReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent as type Object. Do not use.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root ViewGroup to which the View is attached.
   * @param attachToRoot whether the View should be directly attached to the root.
   * @param component The DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static FragmentOfflineRetailBillReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineRetailBillReportBinding>inflateInternal(inflater, R.layout.fragment_offline_retail_bill_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view.
   */
  @NonNull
  public static FragmentOfflineRetailBillReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent as type Object. Do not use.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static FragmentOfflineRetailBillReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineRetailBillReportBinding>inflateInternal(inflater, R.layout.fragment_offline_retail_bill_report, null, false, component);
  }

  /**
   * The view must come from fragment_offline_retail_bill_report.
   */
  public static FragmentOfflineRetailBillReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent as type Object. Do not use.
   * @param view The view.
   * @param bindingComponent The DataBindingComponent or null.
   */
  @Deprecated
  public static FragmentOfflineRetailBillReportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentOfflineRetailBillReportBinding)bind(bindingComponent, view, R.layout.fragment_offline_retail_bill_report);
  }
}
