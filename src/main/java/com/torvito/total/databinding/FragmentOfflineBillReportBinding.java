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
 * Binding for the fragment_offline_bill_report layout. Several amount fields are TickerView, and
 * tvSearchResult is an ImageView despite its prefix.
 */
public abstract class FragmentOfflineBillReportBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow alphabetical field order, not the layout slot order. The Impl maps each one
   * to its slot explicitly.
   */
  protected FragmentOfflineBillReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editSearch, LinearLayout llBillListTitle,
      LinearLayout llNodata, LinearLayout llyProductCountBak, LinearLayout llyTotalAmount,
      LinearLayout llyTotalAmountBak, LinearLayout llyTotareturnMoney, MaterialSpinner msDate,
      RecyclerView rvBillList, SwipeRefreshLayout swipeRefreshLayout,
      TickerView tvProductCountBak, TextView tvSearch, ImageView tvSearchResult,
      TickerView tvTotalAmount, TickerView tvTotalAmountBak, TickerView tvTotareturnMoney,
      TextView tvType) {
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
    this.tvType = tvType;
  }

  /**
   * Uses the default binding component. Pass attachToRoot as false when a fragment's container
   * will attach the view itself.
   */
  @NonNull
  public static FragmentOfflineBillReportBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentOfflineBillReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineBillReportBinding>inflateInternal(inflater, R.layout.fragment_offline_bill_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentOfflineBillReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent as type Object. Do not use.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static FragmentOfflineBillReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineBillReportBinding>inflateInternal(inflater, R.layout.fragment_offline_bill_report, null, false, component);
  }

  /**
   * The given view must have been inflated from fragment_offline_bill_report.
   */
  public static FragmentOfflineBillReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent as type Object. Do not use.
   * @param view The view.
   * @param bindingComponent The DataBindingComponent or null.
   */
  @Deprecated
  public static FragmentOfflineBillReportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentOfflineBillReportBinding)bind(bindingComponent, view, R.layout.fragment_offline_bill_report);
  }
}
