/*
 * Declares the typed view fields for the fragment_daily_account layout: thirty-five views, each a
 * final field set once by the protected constructor. They include two PieChart views from the
 * charting library, a Material TabLayout, four RecyclerViews and a SwipeRefreshLayout. A concrete
 * subclass finds the views and passes them in. The inflate overloads all call
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to a view of this layout
 * that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDailyAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ImageView ivNoPieata;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivNodata2;

  @NonNull
  public final ImageView ivNodata3;

  @NonNull
  public final ImageView ivNodata4;

  @NonNull
  public final ImageView ivNodata5;

  @NonNull
  public final LinearLayout llCika;

  @NonNull
  public final LinearLayout llHandoverMain;

  @NonNull
  public final LinearLayout llMemberValue;

  @NonNull
  public final LinearLayout llNewaddMember;

  @NonNull
  public final LinearLayout llReturn;

  /**
   * The PieChart type comes from the charting library, so the layout's view must be that class or
   * the subclass cast fails.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final PieChart pieChart2;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RecyclerView rvChongciMoney;

  @NonNull
  public final RecyclerView rvCika;

  @NonNull
  public final RecyclerView rvMemberValue;

  @NonNull
  public final RecyclerView rvRefund;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A Material TabLayout rather than a platform widget, so the Material components library must be
   * on the classpath.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddMemberCount;

  @NonNull
  public final TextView tvCashSurplus;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvFreeMoney;

  @NonNull
  public final TextView tvHandoverCount;

  @NonNull
  public final TextView tvHandoverTime;

  @NonNull
  public final TextView tvJiciCount;

  @NonNull
  public final TextView tvPrintOrder;

  @NonNull
  public final TextView tvRechargeTotal;

  @NonNull
  public final TextView tvRefundTotal;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvSalesCardCount;

  @NonNull
  public final TextView tvSalesCardTotal;

  @NonNull
  public final TextView tvTurnover;

  /**
   * The view parameters follow the order of the fields above, which is not the order of the layout
   * slots. For example, btnPrint comes first yet the concrete class reads it from slot 35. Adding
   * a view means changing this signature and the subclass call together.
   */
  protected FragmentDailyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrint, ImageView ivNoPieata, ImageView ivNodata, ImageView ivNodata2,
      ImageView ivNodata3, ImageView ivNodata4, ImageView ivNodata5, LinearLayout llCika,
      LinearLayout llHandoverMain, LinearLayout llMemberValue, LinearLayout llNewaddMember,
      LinearLayout llReturn, PieChart pieChart, PieChart pieChart2, RelativeLayout rlDate,
      RecyclerView rvChongciMoney, RecyclerView rvCika, RecyclerView rvMemberValue,
      RecyclerView rvRefund, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout,
      TextView tvAddMemberCount, TextView tvCashSurplus, TextView tvDiscountMoney,
      TextView tvFreeMoney, TextView tvHandoverCount, TextView tvHandoverTime,
      TextView tvJiciCount, TextView tvPrintOrder, TextView tvRechargeTotal,
      TextView tvRefundTotal, TextView tvReturnMoney, TextView tvSalesCardCount,
      TextView tvSalesCardTotal, TextView tvTurnover) {
    // The base class is set up first; each view is then stored as given, with no null check, even
    // though the fields are marked NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrint = btnPrint;
    this.ivNoPieata = ivNoPieata;
    this.ivNodata = ivNodata;
    this.ivNodata2 = ivNodata2;
    this.ivNodata3 = ivNodata3;
    this.ivNodata4 = ivNodata4;
    this.ivNodata5 = ivNodata5;
    this.llCika = llCika;
    this.llHandoverMain = llHandoverMain;
    this.llMemberValue = llMemberValue;
    this.llNewaddMember = llNewaddMember;
    this.llReturn = llReturn;
    this.pieChart = pieChart;
    this.pieChart2 = pieChart2;
    this.rlDate = rlDate;
    this.rvChongciMoney = rvChongciMoney;
    this.rvCika = rvCika;
    this.rvMemberValue = rvMemberValue;
    this.rvRefund = rvRefund;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvAddMemberCount = tvAddMemberCount;
    this.tvCashSurplus = tvCashSurplus;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvFreeMoney = tvFreeMoney;
    this.tvHandoverCount = tvHandoverCount;
    this.tvHandoverTime = tvHandoverTime;
    this.tvJiciCount = tvJiciCount;
    this.tvPrintOrder = tvPrintOrder;
    this.tvRechargeTotal = tvRechargeTotal;
    this.tvRefundTotal = tvRefundTotal;
    this.tvReturnMoney = tvReturnMoney;
    this.tvSalesCardCount = tvSalesCardCount;
    this.tvSalesCardTotal = tvSalesCardTotal;
    this.tvTurnover = tvTurnover;
  }

  @NonNull
  public static FragmentDailyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root; with attachToRoot false the view is not
    // added to root, but root still supplies the layout parameters.
    return ViewDataBinding.<FragmentDailyAccountBinding>inflateInternal(inflater, R.layout.fragment_daily_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a view without a parent, so the layout parameters on the
    // layout's root element are not applied.
    return ViewDataBinding.<FragmentDailyAccountBinding>inflateInternal(inflater, R.layout.fragment_daily_account, null, false, component);
  }

  public static FragmentDailyAccountBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, which is cast to this
    // type here.
    return (FragmentDailyAccountBinding)bind(component, view, R.layout.fragment_daily_account);
  }
}
