/*
 * Exposes the views and four String variables of the activity_down_order_dine layout as one
 * binding object. Callers get an instance from inflate or bind, which go through the data binding
 * runtime to the concrete subclass. They then read the public view fields directly and push values
 * through the abstract setters. Each getter returns the protected field that the subclass setter
 * assigns, so it reflects the last value set, or null before any set.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.google.android.material.appbar.AppBarLayout;
import com.robinhood.ticker.TickerView;

public abstract class ActivityDownOrderDineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btDownOrder;

  @NonNull
  public final LinearLayout llyChange;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDengjiao;

  @NonNull
  public final TickerView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTablePeople;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMenu;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mOrderNum;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * fields the subclass tracks and is handed to ViewDataBinding unchanged.
   */
  protected ActivityDownOrderDineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btDownOrder, LinearLayout llyChange,
      RecyclerView recyclerView, Toolbar toolbar, TextView tvDengjiao, TickerView tvPrice,
      TextView tvRemark, TextView tvTablePeople, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btDownOrder = btDownOrder;
    this.llyChange = llyChange;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDengjiao = tvDengjiao;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvTablePeople = tvTablePeople;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the subclass decides whether setting a value also marks views dirty and schedules
   * a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMenu(@Nullable String menu);

  @Nullable
  public String getMenu() {
    return mMenu;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setOrderNum(@Nullable String orderNum);

  @Nullable
  public String getOrderNum() {
    return mOrderNum;
  }

  /**
   * Takes the default DataBindingComponent from DataBindingUtil and delegates to the four-argument
   * form; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static ActivityDownOrderDineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownOrderDineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownOrderDineBinding>inflateInternal(inflater, R.layout.activity_down_order_dine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityDownOrderDineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownOrderDineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownOrderDineBinding>inflateInternal(inflater, R.layout.activity_down_order_dine, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout instead of inflating a new one; the
   * cast relies on the runtime returning the binding registered for
   * R.layout.activity_down_order_dine.
   */
  public static ActivityDownOrderDineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownOrderDineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownOrderDineBinding)bind(component, view, R.layout.activity_down_order_dine);
  }
}
