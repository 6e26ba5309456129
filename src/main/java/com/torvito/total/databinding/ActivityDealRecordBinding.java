/*
 * Declares the deal record layout's nine view fields and two bindable strings, menu and title,
 * together with factories that inflate that layout or bind a view to it. A subclass implements the
 * setters, which store the value and schedule a rebind. The getters return whatever value was last
 * stored, which is null until a setter runs. Each inflate overload passes
 * R.layout.activity_deal_record to ViewDataBinding.inflateInternal, using DataBindingUtil's
 * default component when none is given.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_deal_record, with 9 view fields and the bindable texts menu and
 * title. Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityDealRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvCostCount;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the menu text set through setMenu; the binding shows it in tvMenuName.
   */
  @Bindable
  protected String mMenu;

  /**
   * Holds the title text set through setTitle; the binding shows it in txtTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * The parameter order follows the field names, which is not the slot order; the subclass
   * reorders the slots to match.
   */
  protected ActivityDealRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNodata, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, TextView tvBuyCount, TextView tvCostCount, TextView tvMenuName,
      TextView tvTotalMoney, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvBuyCount = tvBuyCount;
    this.tvCostCount = tvCostCount;
    this.tvMenuName = tvMenuName;
    this.tvTotalMoney = tvTotalMoney;
    this.txtTitle = txtTitle;
  }

  public abstract void setMenu(@Nullable String menu);

  @Nullable
  public String getMenu() {
    // Returns the stored field as it is; it does not read the text view.
    return mMenu;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityDealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealRecordBinding>inflateInternal(inflater, R.layout.activity_deal_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not taken from any container.
    return ViewDataBinding.<ActivityDealRecordBinding>inflateInternal(inflater, R.layout.activity_deal_record, null, false, component);
  }

  public static ActivityDealRecordBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view if there is one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_deal_record layout, or the cast fails.
   */
  @Deprecated
  public static ActivityDealRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_deal_record layout, or the cast fails.
    return (ActivityDealRecordBinding)bind(component, view, R.layout.activity_deal_record);
  }
}
