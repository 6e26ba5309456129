/*
 * Holds typed references to the five views of the portfolio payment layout, including its toolbar
 * and list, and creates them either by inflating the layout anew or by wrapping an existing tree
 * with bind. The fields are final and set once by the protected constructor, which the concrete
 * subclass calls after finding the views, so the references stay fixed for the binding's lifetime.
 * Overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated variants that reach ViewDataBinding.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

/**
 * Binding for R.layout.activity_portfolio_payment, with 5 view fields. Field names follow the view
 * ids; the Impl class passes the views in field-name order.
 */
public abstract class ActivityPortfolioPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCommitOrder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvTry;

  /**
   * Unlike the layouts with an include, the subclass passes a local field count of 0 here, and its
   * onFieldChange has nothing to observe.
   */
  protected ActivityPortfolioPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCommitOrder, RecyclerView recyclerView, Toolbar toolbar, TextView tvOrderAmount,
      TextView tvTry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommitOrder = btCommitOrder;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvOrderAmount = tvOrderAmount;
    this.tvTry = tvTry;
  }

  @NonNull
  public static ActivityPortfolioPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortfolioPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPortfolioPaymentBinding>inflateInternal(inflater, R.layout.activity_portfolio_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPortfolioPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortfolioPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPortfolioPaymentBinding>inflateInternal(inflater, R.layout.activity_portfolio_payment, null, false, component);
  }

  public static ActivityPortfolioPaymentBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the actual bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_portfolio_payment layout, or the cast fails.
   */
  @Deprecated
  public static ActivityPortfolioPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPortfolioPaymentBinding)bind(component, view, R.layout.activity_portfolio_payment);
  }
}
