/*
 * Declares the binding for the activity_waiting_order layout. It holds ten final view fields set
 * once by the constructor, and two bindable string properties, price and title, read through
 * getters and written through setters that a subclass implements. Static factories are included as
 * well. The inflate and bind methods lead to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_waiting_order, and pass DataBindingUtil's default component when none is
 * given.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_waiting_order, with 10 view fields and the bindable texts price and
 * title. Field names follow the view ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityWaitingOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * In ActivityWaitingOrderBindingImpl the price property is written into btDownOrder's text and
   * title into txtTitle; the other views are only held here.
   */
  @NonNull
  public final TextView btDownOrder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJiacai;

  @NonNull
  public final TextView tvJudan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTablePeople;

  @NonNull
  public final TextView txtTitle;

  /**
   * Backing field for the price property; the setter implementation stores it, marks it dirty and
   * requests a rebind.
   */
  @Bindable
  protected String mPrice;

  @Bindable
  protected String mTitle;

  /**
   * Arguments follow field-name order; the subclass takes each view from its mapped slot, so its
   * argument order must match this list.
   */
  protected ActivityWaitingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btDownOrder, RecyclerView recyclerView, Toolbar toolbar,
      TextView tvJiacai, TextView tvJudan, TextView tvPrice, TextView tvRemark,
      TextView tvTablePeople, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btDownOrder = btDownOrder;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvJiacai = tvJiacai;
    this.tvJudan = tvJudan;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvTablePeople = tvTablePeople;
    this.txtTitle = txtTitle;
  }

  /**
   * Implemented to store the value, notify observers of BR.price and schedule a rebind; the view
   * updates later, not during the call.
   */
  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityWaitingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_waiting_order through inflateInternal, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityWaitingOrderBinding>inflateInternal(inflater, R.layout.activity_waiting_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitingOrderBinding>inflateInternal(inflater, R.layout.activity_waiting_order, null, false, component);
  }

  public static ActivityWaitingOrderBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload casts the result of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_waiting_order layout, or the cast fails.
   */
  @Deprecated
  public static ActivityWaitingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWaitingOrderBinding)bind(component, view, R.layout.activity_waiting_order);
  }
}
